/*
 * A base binding for the row_home_livetv layout. It keeps final references to the row's views,
 * which a concrete subclass passes in once ViewDataBinding has mapped them, and it offers static
 * factories. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads
 * end in ViewDataBinding.bind, each with the row_home_livetv layout ID. Overloads without a
 * component use DataBindingUtil's default one.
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

public abstract class RowHomeLivetvBinding extends ViewDataBinding {
  @NonNull
  public final View bgChannel;

  @NonNull
  public final View cardBorder;

  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final ImageView imgFavoriteHomeLivetv;

  @NonNull
  public final ImageView imgLockHomeLiveTv;

  @NonNull
  public final ConstraintLayout layoutMainChannel;

  @NonNull
  public final ConstraintLayout layoutRowChannel;

  @NonNull
  public final TextView txtChannelDivider;

  @NonNull
  public final TextView txtChannelName;

  @NonNull
  public final TextView txtChannelNo;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Assigns every view once and never again. _localFieldCount goes to ViewDataBinding to size its
   * table of observed fields.
   */
  public RowHomeLivetvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgChannel, View cardBorder, ImageView imgChannel, ImageView imgFavoriteHomeLivetv,
      ImageView imgLockHomeLiveTv, ConstraintLayout layoutMainChannel,
      ConstraintLayout layoutRowChannel, TextView txtChannelDivider, TextView txtChannelName,
      TextView txtChannelNo, View viewLeft, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgChannel = bgChannel;
    this.cardBorder = cardBorder;
    this.imgChannel = imgChannel;
    this.imgFavoriteHomeLivetv = imgFavoriteHomeLivetv;
    this.imgLockHomeLiveTv = imgLockHomeLiveTv;
    this.layoutMainChannel = layoutMainChannel;
    this.layoutRowChannel = layoutRowChannel;
    this.txtChannelDivider = txtChannelDivider;
    this.txtChannelName = txtChannelName;
    this.txtChannelNo = txtChannelNo;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @NonNull
  public static RowHomeLivetvBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, so no parent is used and the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHomeLivetvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeLivetvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_home_livetv and returns the binding that the mapper registered for it. When
    // attachToRoot is true, the tree is added to root before binding.
    return ViewDataBinding.<RowHomeLivetvBinding>inflateInternal(inflater, R.layout.row_home_livetv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowHomeLivetvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params on the XML root are dropped, so a list adapter that
    // needs them should use the overload that takes the parent.
    return ViewDataBinding.<RowHomeLivetvBinding>inflateInternal(inflater, R.layout.row_home_livetv, null, false, component);
  }

  public static RowHomeLivetvBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeLivetvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns a binding of this type for row_home_livetv.
    return (RowHomeLivetvBinding)bind(component, view, R.layout.row_home_livetv);
  }
}
