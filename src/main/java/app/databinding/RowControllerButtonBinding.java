/*
 * Holds typed references to the three views of the row_controller_button layout, which a concrete
 * subclass passes to the constructor. The static inflate and bind methods create that subclass
 * through the data binding base class. Each overload without a component delegates to the one that
 * takes a component, supplying DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvobex.player.R;

public abstract class RowControllerButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgControllerButton;

  @NonNull
  public final ConstraintLayout layoutControllerButton;

  @NonNull
  public final TextView txtControllerButton;

  public RowControllerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgControllerButton, ConstraintLayout layoutControllerButton,
      TextView txtControllerButton) {
    // The base class receives the component, root and observable-field count; the three view
    // fields are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgControllerButton = imgControllerButton;
    this.layoutControllerButton = layoutControllerButton;
    this.txtControllerButton = txtControllerButton;
  }

  @NonNull
  public static RowControllerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was set app-wide through DataBindingUtil, or null if none
    // was set.
    return RowControllerButtonBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowControllerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return RowControllerButtonBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowControllerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // row_controller_button is the layout id the base class inflates; with attachToRoot false the
    // parent only supplies layout params.
    return ViewDataBinding.<RowControllerButtonBinding>inflateInternal(inflater, R.layout.row_controller_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowControllerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no layout params from one and the caller must attach it.
    return ViewDataBinding.<RowControllerButtonBinding>inflateInternal(inflater, R.layout.row_controller_button, null, false, component);
  }

  public static RowControllerButtonBinding bind(@NonNull View view) {
    return RowControllerButtonBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowControllerButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_controller_button, the layout id passed to
    // the base bind.
    return (RowControllerButtonBinding)bind(component, view, R.layout.row_controller_button);
  }
}
