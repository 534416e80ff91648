/*
 * Abstract data binding for the fragment_dash_row layout, exposing its one ConstraintLayout. The
 * static helpers either bind an existing view or inflate the layout. Each short overload passes
 * DataBindingUtil's default component to a longer overload. That overload calls ViewDataBinding's
 * bind or inflateInternal with the fixed layout id and casts the result to this type.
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

public abstract class DashRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragMainLayout;

  public DashRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given; the concrete subclass supplies this view from its bindings array.
    this.fragMainLayout = fragMainLayout;
  }

  public static DashRowBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds using the given binding component instead of the default one.
   */
  @Deprecated
  public static DashRowBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_dash_row inflation, because bind chooses the binding
    // class from the layout id.
    return (DashRowBinding)bind(component, view, R.layout.fragment_dash_row);
  }

  @NonNull
  public static DashRowBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashRowBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates using the given binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static DashRowBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DashRowBinding)inflateInternal(inflater, R.layout.fragment_dash_row, root, attachToRoot, component);
  }

  /**
   * Inflates using the given binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static DashRowBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag inflate the row detached, so no parent layout
    // parameters are applied.
    return (DashRowBinding)inflateInternal(inflater, R.layout.fragment_dash_row, null, false, component);
  }
}
