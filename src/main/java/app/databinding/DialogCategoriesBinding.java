/*
 * Gives dialog code typed access to the views of the dialog_categories layout, among them its
 * category list, its title and its ad areas. The static inflate and bind factories pass
 * R.layout.dialog_categories to ViewDataBinding, which builds the concrete subclass. That subclass
 * hands the located views to the constructor in argument order. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to those that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

/**
 * Abstract; instances come only from inflate or bind, which return the subclass registered for
 * dialog_categories.
 */
public abstract class DialogCategoriesBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final SkyRoundCornerLayout adView;

  @androidx.annotation.NonNull
  public final View backgroundView;

  @androidx.annotation.NonNull
  public final FrameLayout nativeAdContainer;

  @androidx.annotation.NonNull
  public final TextView adsText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final RecyclerView categoryList;

  /**
   * Field names differ from parameter names, for example vgvCategory lands in categoryList and
   * dialogMainBg in backgroundView. The two TextView parameters sit side by side, so swapping
   * txtAdsCategoryDialog and txtCategoryDialogTitle would compile but swap adsText and titleText.
   */
  public DialogCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkyRoundCornerLayout adViewCategoryDialog, View dialogMainBg,
      FrameLayout nativeAdViewDialog, TextView txtAdsCategoryDialog,
      TextView txtCategoryDialogTitle, RecyclerView vgvCategory) {
    // The base class keeps the component, the root and the observed-field count; the views are
    // then stored as passed, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adViewCategoryDialog;
    this.backgroundView = dialogMainBg;
    this.nativeAdContainer = nativeAdViewDialog;
    this.adsText = txtAdsCategoryDialog;
    this.titleText = txtCategoryDialogTitle;
    this.categoryList = vgvCategory;
  }

  @androidx.annotation.NonNull
  public static DialogCategoriesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with no parent and no attach, so the caller must put
    // getRoot() into the dialog itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogCategoriesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogCategoriesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Every inflate path ends in inflateInternal with dialog_categories; a non-null root supplies
    // layout params even when attachToRoot is false.
    return ViewDataBinding.<DialogCategoriesBinding>inflateInternal(inflater, R.layout.dialog_categories, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogCategoriesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<DialogCategoriesBinding>inflateInternal(inflater, R.layout.dialog_categories, null, false, component);
  }

  public static DialogCategoriesBinding bind(@androidx.annotation.NonNull View view) {
    // This is for a view already inflated from dialog_categories; the default component is filled
    // in before the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCategoriesBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast assumes that binding is
    // this type.
    return (DialogCategoriesBinding)bind(component, view, R.layout.dialog_categories);
  }
}
