/*
 * Keeps typed references to the views of the dialog_reminder layout: a background ConstraintLayout
 * and a title background view, title, message and button text, three pairs of TextViews for
 * activation, current plan and expiry, and a frame for ads. Two fields hold nested bindings for
 * included banner and native ad layouts instead of plain views. A subclass passes all of them to
 * the constructor. The static inflate and bind methods create or wrap the view tree, and they fill
 * in DataBindingUtil's default component when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogReminderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dialogMainBg;

  @NonNull
  public final View dialogTitleBg;

  @NonNull
  public final TextView activatedOnText;

  @NonNull
  public final TextView currentPlanText;

  @NonNull
  public final TextView expiredOnText;

  @NonNull
  public final FrameLayout adsLayoutReminderDialog;

  /**
   * This field is a nested binding object, not a view, so the banner's own views are reached
   * through its fields.
   */
  @NonNull
  public final BannerAdBinding layoutBannerAdsReminderDialog;

  @NonNull
  public final NativeAdSmallDialogBinding layoutNativeAdsReminderDialog;

  @NonNull
  public final TextView txtActivatedOn;

  @NonNull
  public final TextView txtCurrentPlan;

  @NonNull
  public final TextView txtDialogBtn1;

  @NonNull
  public final TextView txtDialogMsg;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextView txtExpiredOn;

  /**
   * Some parameter names differ from the fields they fill: edtActivatedOn, edtCurrentPlan and
   * edtExpiredOn go to activatedOnText, currentPlanText and expiredOnText, and
   * flAdsLayoutReminderDialog goes to adsLayoutReminderDialog. Keep this mapping when reordering
   * arguments.
   */
  public DialogReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogMainBg, View dialogTitleBg, TextView edtActivatedOn,
      TextView edtCurrentPlan, TextView edtExpiredOn, FrameLayout flAdsLayoutReminderDialog,
      BannerAdBinding layoutBannerAdsReminderDialog,
      NativeAdSmallDialogBinding layoutNativeAdsReminderDialog, TextView txtActivatedOn,
      TextView txtCurrentPlan, TextView txtDialogBtn1, TextView txtDialogMsg,
      TextView txtDialogTitle, TextView txtExpiredOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMainBg = dialogMainBg;
    this.dialogTitleBg = dialogTitleBg;
    this.activatedOnText = edtActivatedOn;
    this.currentPlanText = edtCurrentPlan;
    this.expiredOnText = edtExpiredOn;
    this.adsLayoutReminderDialog = flAdsLayoutReminderDialog;
    this.layoutBannerAdsReminderDialog = layoutBannerAdsReminderDialog;
    this.layoutNativeAdsReminderDialog = layoutNativeAdsReminderDialog;
    this.txtActivatedOn = txtActivatedOn;
    this.txtCurrentPlan = txtCurrentPlan;
    this.txtDialogBtn1 = txtDialogBtn1;
    this.txtDialogMsg = txtDialogMsg;
    this.txtDialogTitle = txtDialogTitle;
    this.txtExpiredOn = txtExpiredOn;
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent using the default component, so the caller attaches the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_reminder; attachToRoot adds the new view to root only when root is
    // non-null.
    return ViewDataBinding.<DialogReminderBinding>inflateInternal(inflater, R.layout.dialog_reminder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReminderBinding>inflateInternal(inflater, R.layout.dialog_reminder, null, false, component);
  }

  public static DialogReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that ViewDataBinding maps R.layout.dialog_reminder to this class, so the
    // view must be that layout's root.
    return (DialogReminderBinding)bind(component, view, R.layout.dialog_reminder);
  }
}
