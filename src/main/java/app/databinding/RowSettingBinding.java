/*
 * Declares the view fields of a settings row and the static entry points that create its binding
 * through the data binding runtime. The inflateView overloads route through
 * inflateViewWithComponent with DataBindingUtil's default component into
 * ViewDataBinding.inflateInternal for row_setting. bindView routes through bind in the same way.
 * The subclass instance returned passes the found views to the constructor.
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

public abstract class RowSettingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgSettingIcon;

  @NonNull
  public final ConstraintLayout layoutSettingItem;

  @NonNull
  public final TextView txtSetting;

  @NonNull
  public final View viewBgSettingMobile;

  /**
   * The views are stored as passed; _localFieldCount goes to ViewDataBinding to size its tracking
   * of observable fields.
   */
  public RowSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSettingIcon, ConstraintLayout layoutSettingItem, TextView txtSetting,
      View viewBgSettingMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSettingIcon = imgSettingIcon;
    this.layoutSettingItem = layoutSettingItem;
    this.txtSetting = txtSetting;
    this.viewBgSettingMobile = viewBgSettingMobile;
  }

  @NonNull
  public static RowSettingBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSettingBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params, and the row joins it only when attachToRoot is true.
    return ViewDataBinding.<RowSettingBinding>inflateInternal(inflater, R.layout.row_setting, root, attachToRoot, component);
  }

  @NonNull
  public static RowSettingBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSettingBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and no parent layout params.
    return ViewDataBinding.<RowSettingBinding>inflateInternal(inflater, R.layout.row_setting, null, false, component);
  }

  public static RowSettingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSettingBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_setting.
    return (RowSettingBinding)bind(component, view, R.layout.row_setting);
  }
}
