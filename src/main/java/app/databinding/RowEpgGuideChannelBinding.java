/*
 * Declares the view fields for an EPG guide channel row and the static entry points that create
 * its binding through the data binding runtime. Both inflateView overloads pass DataBindingUtil's
 * default component to the matching inflateViewWithComponent. That method calls
 * ViewDataBinding.inflateInternal with the row_epg_guide_channel layout; bindView follows the same
 * route through bind. The class is abstract, so the object returned is a subclass instance that
 * hands the found views to this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public abstract class RowEpgGuideChannelBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clEpgGuideChannelRoot;

  @NonNull
  public final ImageView imgEpgGuideChannel;

  @NonNull
  public final TextView txtEpgGuideChannelDivider;

  @NonNull
  public final TextView txtEpgGuideChannelName;

  @NonNull
  public final TextView txtEpgGuideChannelNo;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views are
   * stored exactly as passed, with no null checks.
   */
  public RowEpgGuideChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEpgGuideChannelRoot, ImageView imgEpgGuideChannel,
      TextView txtEpgGuideChannelDivider, TextView txtEpgGuideChannelName,
      TextView txtEpgGuideChannelNo, View viewBg, View viewBg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEpgGuideChannelRoot = clEpgGuideChannelRoot;
    this.imgEpgGuideChannel = imgEpgGuideChannel;
    this.txtEpgGuideChannelDivider = txtEpgGuideChannelDivider;
    this.txtEpgGuideChannelName = txtEpgGuideChannelName;
    this.txtEpgGuideChannelNo = txtEpgGuideChannelNo;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
  }

  @NonNull
  public static RowEpgGuideChannelBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches calling the component overload with
    // DataBindingUtil.getDefaultComponent().
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEpgGuideChannelBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root supplies layout params to the row, and the row is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<RowEpgGuideChannelBinding>inflateInternal(inflater, R.layout.row_epg_guide_channel, root, attachToRoot, component);
  }

  @NonNull
  public static RowEpgGuideChannelBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEpgGuideChannelBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the row is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<RowEpgGuideChannelBinding>inflateInternal(inflater, R.layout.row_epg_guide_channel, null, false, component);
  }

  public static RowEpgGuideChannelBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEpgGuideChannelBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind finds the binding for the given layout id; the cast assumes view was inflated from
    // row_epg_guide_channel.
    return (RowEpgGuideChannelBinding)bind(component, view, R.layout.row_epg_guide_channel);
  }
}
