/*
 * Holds references to the row layout that shows a native ad in the EPG category list. The fields
 * are its root ConstraintLayout, a nested binding for the included medium ad layout, and a divider
 * view. The static inflate and bind methods pass R.layout.row_native_ad_epg_category to
 * ViewDataBinding, which returns the binding instance. The overloads without a component fill in
 * DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public abstract class RowNativeAdEpgCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout categoryLayout;

  /**
   * A nested binding for the included ad layout rather than a view; the ad's own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutNativeAdMediumBinding epgCategoryNAd;

  @NonNull
  public final View viewDivider;

  /**
   * Parameter names differ from the fields: clNativeAdEpgCategoryAdapter is stored as
   * categoryLayout and layoutEpgCategoryNAd as epgCategoryNAd.
   */
  public RowNativeAdEpgCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNativeAdEpgCategoryAdapter,
      LayoutNativeAdMediumBinding layoutEpgCategoryNAd, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLayout = clNativeAdEpgCategoryAdapter;
    this.epgCategoryNAd = layoutEpgCategoryNAd;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static RowNativeAdEpgCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNativeAdEpgCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNativeAdEpgCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type.
    return ViewDataBinding.<RowNativeAdEpgCategoryBinding>inflateInternal(inflater, R.layout.row_native_ad_epg_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowNativeAdEpgCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNativeAdEpgCategoryBinding>inflateInternal(inflater, R.layout.row_native_ad_epg_category, null, false, component);
  }

  /**
   * Binds an already-inflated row view instead of inflating a new one.
   */
  public static RowNativeAdEpgCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNativeAdEpgCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (RowNativeAdEpgCategoryBinding)bind(component, view, R.layout.row_native_ad_epg_category);
  }
}
