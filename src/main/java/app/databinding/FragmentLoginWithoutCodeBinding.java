/*
 * Gives typed access to the fragment_login_without_code layout, which has five ImageView and
 * TextView pairs sharing the suffixes M3u8, WithCode, WithMacKey, WithQRCode and Xstream. The
 * abstract class only stores the views a subclass passes in. Static inflate methods build the
 * layout, and bind methods wrap a root that is already inflated. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentLoginWithoutCodeBinding extends ViewDataBinding {
  /**
   * Image and text fields are matched by suffix, so imgLoginWithCode goes with txtLoginWithCode;
   * add or remove both together when changing the set of options.
   */
  @NonNull
  public final ImageView imgLoginM3u8;

  @NonNull
  public final ImageView imgLoginWithCode;

  @NonNull
  public final ImageView imgLoginWithMacKey;

  @NonNull
  public final ImageView imgLoginWithQRCode;

  @NonNull
  public final ImageView imgLoginXstream;

  @NonNull
  public final TextView txtLoginM3u8;

  @NonNull
  public final TextView txtLoginWithCode;

  @NonNull
  public final TextView txtLoginWithMacKey;

  @NonNull
  public final TextView txtLoginWithQRCode;

  @NonNull
  public final TextView txtLoginXstream;

  /**
   * Stores each argument in the field of the same name, with the images first and then the texts,
   * in the same suffix order.
   */
  public FragmentLoginWithoutCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLoginM3u8, ImageView imgLoginWithCode,
      ImageView imgLoginWithMacKey, ImageView imgLoginWithQRCode, ImageView imgLoginXstream,
      TextView txtLoginM3u8, TextView txtLoginWithCode, TextView txtLoginWithMacKey,
      TextView txtLoginWithQRCode, TextView txtLoginXstream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoginM3u8 = imgLoginM3u8;
    this.imgLoginWithCode = imgLoginWithCode;
    this.imgLoginWithMacKey = imgLoginWithMacKey;
    this.imgLoginWithQRCode = imgLoginWithQRCode;
    this.imgLoginXstream = imgLoginXstream;
    this.txtLoginM3u8 = txtLoginM3u8;
    this.txtLoginWithCode = txtLoginWithCode;
    this.txtLoginWithMacKey = txtLoginWithMacKey;
    this.txtLoginWithQRCode = txtLoginWithQRCode;
    this.txtLoginXstream = txtLoginXstream;
  }

  @NonNull
  public static FragmentLoginWithoutCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to inflate(inflater, component), so the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginWithoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component on every call, so a component set later through DataBindingUtil
    // is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginWithoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginWithoutCodeBinding>inflateInternal(inflater, R.layout.fragment_login_without_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginWithoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent and no attach, the returned root has no container layout params
    // until it is added somewhere.
    return ViewDataBinding.<FragmentLoginWithoutCodeBinding>inflateInternal(inflater, R.layout.fragment_login_without_code, null, false, component);
  }

  public static FragmentLoginWithoutCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWithoutCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_login_without_code, and the cast assumes the
    // binding found for that id is of this class.
    return (FragmentLoginWithoutCodeBinding)bind(component, view, R.layout.fragment_login_without_code);
  }
}
