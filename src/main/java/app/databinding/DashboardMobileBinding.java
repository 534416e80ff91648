/*
 * Gives typed access to the mobile dashboard layout: a root ConstraintLayout, a ViewPager2 and a
 * bubble navigation bar with four toggle items, for home, search, favorite and settings. As an
 * abstract ViewDataBinding, instances come only from inflateLayout or bindFromView. Both pass
 * activity_dashboard_mobile to the data binding library, and when the caller gives no component
 * they substitute DataBindingUtil.getDefaultComponent(). The constructor sets all fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.gauravk.bubblenavigation.BubbleToggleView;
import com.dorvobex.player.R;

public abstract class DashboardMobileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDashRoot;

  @NonNull
  public final BubbleToggleView navDashFavorite;

  @NonNull
  public final BubbleToggleView navDashHome;

  @NonNull
  public final BubbleToggleView navDashSearch;

  @NonNull
  public final BubbleToggleView navDashSettings;

  @NonNull
  public final BubbleNavigationLinearView navigationDash;

  @NonNull
  public final ViewPager2 vpDash;

  /**
   * A concrete subclass calls this with the views it resolved. _localFieldCount is passed through
   * for the observable fields that the superclass tracks.
   */
  public DashboardMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDashRoot, BubbleToggleView navDashFavorite, BubbleToggleView navDashHome,
      BubbleToggleView navDashSearch, BubbleToggleView navDashSettings,
      BubbleNavigationLinearView navigationDash, ViewPager2 vpDash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDashRoot = clDashRoot;
    this.navDashFavorite = navDashFavorite;
    this.navDashHome = navDashHome;
    this.navDashSearch = navDashSearch;
    this.navDashSettings = navDashSettings;
    this.navigationDash = navigationDash;
    this.vpDash = vpDash;
  }

  @NonNull
  public static DashboardMobileBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back unattached.
    return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardMobileBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardMobileBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic result is cast to this type without a check. A wrong layout ID surfaces only at
    // the call site.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard_mobile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DashboardMobileBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached, with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard_mobile, null, false, component);
  }

  public static DashboardMobileBinding bindFromView(@NonNull View view) {
    return bindFromView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardMobileBinding bindFromView(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_dashboard_mobile for this cast to hold. No @NonNull is
    // declared on the result.
    return (DashboardMobileBinding)bind(component, view, R.layout.activity_dashboard_mobile);
  }
}
