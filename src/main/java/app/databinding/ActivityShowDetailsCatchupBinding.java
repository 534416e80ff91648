/*
 * Holds typed references to the views of the catch-up show-details layout: a Lottie progress
 * animation, a toolbar with back and search icons and a title, a no-data message, and two
 * RecyclerViews. The class is abstract, so callers never construct it directly. They get an
 * instance from inflateLayout or bindFromView, which hand the layout ID
 * activity_showdetails_catchup to the data binding library. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvobex.player.R;

public abstract class ActivityShowDetailsCatchupBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView catchUpProgress;

  @NonNull
  public final ImageView imgCatchUpToolbarBack;

  @NonNull
  public final ImageView imgCatchUpToolbarSearch;

  @NonNull
  public final ConstraintLayout layoutShowDetails;

  @NonNull
  public final Toolbar toolbarCatchUp;

  @NonNull
  public final AppCompatTextView txtCatchUpToolbar;

  @NonNull
  public final TextView txtNoDataForCatchUpDesc;

  @NonNull
  public final RecyclerView vgvCatchupDate;

  @NonNull
  public final RecyclerView vgvCatchupDesc;

  /**
   * Subclasses call this with the views they resolved from the layout. Each reference is stored as
   * given, and _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  public ActivityShowDetailsCatchupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView catchUpProgress, ImageView imgCatchUpToolbarBack,
      ImageView imgCatchUpToolbarSearch, ConstraintLayout layoutShowDetails, Toolbar toolbarCatchUp,
      AppCompatTextView txtCatchUpToolbar, TextView txtNoDataForCatchUpDesc,
      RecyclerView vgvCatchupDate, RecyclerView vgvCatchupDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catchUpProgress = catchUpProgress;
    this.imgCatchUpToolbarBack = imgCatchUpToolbarBack;
    this.imgCatchUpToolbarSearch = imgCatchUpToolbarSearch;
    this.layoutShowDetails = layoutShowDetails;
    this.toolbarCatchUp = toolbarCatchUp;
    this.txtCatchUpToolbar = txtCatchUpToolbar;
    this.txtNoDataForCatchUpDesc = txtNoDataForCatchUpDesc;
    this.vgvCatchupDate = vgvCatchupDate;
    this.vgvCatchupDesc = vgvCatchupDesc;
  }

  @NonNull
  public static ActivityShowDetailsCatchupBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root, because the component overload below inflates with a null parent
    // and attachToRoot false.
    return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowDetailsCatchupBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowDetailsCatchupBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal is generic, so the cast to this type is unchecked. A layout ID whose binding
    // is not an ActivityShowDetailsCatchupBinding fails only where the result is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_showdetails_catchup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShowDetailsCatchupBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no parent layout params are applied to the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_showdetails_catchup, null, false, component);
  }

  public static ActivityShowDetailsCatchupBinding bindFromView(@NonNull View view) {
    return bindFromView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowDetailsCatchupBinding bindFromView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_showdetails_catchup. Unlike inflateLayout,
    // this result carries no @NonNull.
    return (ActivityShowDetailsCatchupBinding)bind(component, view, R.layout.activity_showdetails_catchup);
  }
}
