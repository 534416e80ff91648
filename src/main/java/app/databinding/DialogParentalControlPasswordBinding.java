/*
 * Holds the views of the dialog_parental_control_password layout on top of the data-binding base
 * class. Besides plain view fields it exposes two nested bindings, one for a banner ad layout and
 * one for a small native ad layout, so the children of those included layouts are reached through
 * them. Callers obtain an instance from the inflate overloads, which all reach inflateInternal
 * with this layout id, or from bind for an already inflated view. The runtime creates the concrete
 * subclass, which supplies every field through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvobex.player.R;

public abstract class DialogParentalControlPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final TextView btnPCPwdCancel;

  @NonNull
  public final TextView btnPCPwdSubmit;

  /**
   * Typed as ConstraintLayout here, unlike the plain View with the same name in
   * DialogPairingBinding, so code shared between the two dialogs cannot rely on one type.
   */
  @NonNull
  public final ConstraintLayout dialogMainBg;

  @NonNull
  public final View dialogTitleBg;

  @NonNull
  public final TextInputEditText edtPCPwd;

  @NonNull
  public final FrameLayout flAdsLayoutPcPwdDialog;

  /**
   * An included layout exposed as its own binding object; its child views are fields of this
   * object, not of the dialog binding.
   */
  @NonNull
  public final BannerAdBinding layoutBannerAdsPcPwdDialog;

  @NonNull
  public final NativeAdSmallDialogBinding layoutNativeAdsPcPwdDialog;

  @NonNull
  public final TextView txtChangePwdTitle;

  @NonNull
  public final TextInputLayout txtPCPwd;

  public DialogParentalControlPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityMain, TextView btnPCPwdCancel,
      TextView btnPCPwdSubmit, ConstraintLayout dialogMainBg, View dialogTitleBg,
      TextInputEditText edtPCPwd, FrameLayout flAdsLayoutPcPwdDialog,
      BannerAdBinding layoutBannerAdsPcPwdDialog, NativeAdSmallDialogBinding layoutNativeAdsPcPwdDialog,
      TextView txtChangePwdTitle, TextInputLayout txtPCPwd) {
    // The local field count tells the base class how many observable fields the concrete subclass
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.btnPCPwdCancel = btnPCPwdCancel;
    this.btnPCPwdSubmit = btnPCPwdSubmit;
    this.dialogMainBg = dialogMainBg;
    this.dialogTitleBg = dialogTitleBg;
    this.edtPCPwd = edtPCPwd;
    this.flAdsLayoutPcPwdDialog = flAdsLayoutPcPwdDialog;
    this.layoutBannerAdsPcPwdDialog = layoutBannerAdsPcPwdDialog;
    this.layoutNativeAdsPcPwdDialog = layoutNativeAdsPcPwdDialog;
    this.txtChangePwdTitle = txtChangePwdTitle;
    this.txtPCPwd = txtPCPwd;
  }

  @NonNull
  public static DialogParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the globally set default component, which is null when none has been configured.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogParentalControlPasswordBinding>inflateInternal(inflater, R.layout.dialog_parental_control_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller is responsible for attaching the result, for
    // example as dialog content.
    return ViewDataBinding.<DialogParentalControlPasswordBinding>inflateInternal(inflater, R.layout.dialog_parental_control_password, null, false, component);
  }

  public static DialogParentalControlPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogParentalControlPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a hierarchy that already exists rather than inflating; the cast relies on the runtime
    // producing this binding type for the given layout id.
    return (DialogParentalControlPasswordBinding)bind(component, view, R.layout.dialog_parental_control_password);
  }
}
