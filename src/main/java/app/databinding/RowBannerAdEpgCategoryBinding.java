/*
 * Gives adapter code typed access to the views of the row_banner_ad_epg_category layout: a
 * container, an included banner-ad layout and a divider. The static inflate and bind factories
 * pass that layout id to ViewDataBinding, which builds the concrete subclass and hands the views
 * to the constructor in argument order. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public abstract class RowBannerAdEpgCategoryBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout categoryAdapterLayout;

  /**
   * This holds the binding of an included layout, not a View; the banner views are reached through
   * it.
   */
  @androidx.annotation.NonNull
  public final LayoutBannerAdRowBinding bannerAd;

  @androidx.annotation.NonNull
  public final View divider;

  /**
   * Argument order decides the mapping: clNativeAdEpgCategoryAdapter goes to
   * categoryAdapterLayout, layoutBannerAd to bannerAd and viewDivider to divider.
   */
  public RowBannerAdEpgCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNativeAdEpgCategoryAdapter,
      LayoutBannerAdRowBinding layoutBannerAd, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryAdapterLayout = clNativeAdEpgCategoryAdapter;
    this.bannerAd = layoutBannerAd;
    this.divider = viewDivider;
  }

  @androidx.annotation.NonNull
  public static RowBannerAdEpgCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller, typically an adapter, must add getRoot() where it
    // belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RowBannerAdEpgCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static RowBannerAdEpgCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Every inflate path ends in inflateInternal with row_banner_ad_epg_category; a non-null root
    // supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<RowBannerAdEpgCategoryBinding>inflateInternal(inflater, R.layout.row_banner_ad_epg_category, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static RowBannerAdEpgCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<RowBannerAdEpgCategoryBinding>inflateInternal(inflater, R.layout.row_banner_ad_epg_category, null, false, component);
  }

  public static RowBannerAdEpgCategoryBinding bind(@androidx.annotation.NonNull View view) {
    // This binds a view that is already inflated from row_banner_ad_epg_category, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBannerAdEpgCategoryBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the base lookup returning this layout's binding type.
    return (RowBannerAdEpgCategoryBinding)bind(component, view, R.layout.row_banner_ad_epg_category);
  }
}
