/*
 * Gives typed, final references to the ten views of the fragment_activate_device_login layout: a
 * code field, a TextInputLayout, submit and skip buttons, app and QR images, and several text
 * views. Instances come only from the static inflate and bind methods. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding. The class is abstract: the concrete
 * binding that the mapper builds for this layout passes the views up, and the constructor only
 * stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvobex.player.R;

public abstract class ActivateDeviceLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLoginCodeSubmit;

  @NonNull
  public final TextView btnLoginSkip;

  @NonNull
  public final TextInputEditText edtLoginActiveCode;

  @NonNull
  public final ImageView imgFragmentAppIcon;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final TextInputLayout txtActiveCode;

  @NonNull
  public final TextView txtQRLink;

  @NonNull
  public final TextView txtScanQr;

  @NonNull
  public final TextView txtScanQrMsg;

  @NonNull
  public final TextView txtSteps;

  public ActivateDeviceLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoginCodeSubmit, TextView btnLoginSkip, TextInputEditText edtLoginActiveCode,
      ImageView imgFragmentAppIcon, ImageView imgQrCode, TextInputLayout txtActiveCode,
      TextView txtQRLink, TextView txtScanQr, TextView txtScanQrMsg, TextView txtSteps) {
    // The superclass records the binding component, the root view and how many observable fields
    // the binding tracks; each view is then stored once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginCodeSubmit = btnLoginCodeSubmit;
    this.btnLoginSkip = btnLoginSkip;
    this.edtLoginActiveCode = edtLoginActiveCode;
    this.imgFragmentAppIcon = imgFragmentAppIcon;
    this.imgQrCode = imgQrCode;
    this.txtActiveCode = txtActiveCode;
    this.txtQRLink = txtQRLink;
    this.txtScanQr = txtScanQr;
    this.txtScanQrMsg = txtScanQrMsg;
    this.txtSteps = txtSteps;
  }

  @NonNull
  public static ActivateDeviceLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards, so the public overloads share the deprecated
    // four-argument inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivateDeviceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivateDeviceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is attached to nothing; the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivateDeviceLoginBinding>inflateInternal(inflater, R.layout.fragment_activate_device_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivateDeviceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: attachToRoot only adds the view when root is non-null.
    return ViewDataBinding.<ActivateDeviceLoginBinding>inflateInternal(inflater, R.layout.fragment_activate_device_login, root, attachToRoot, component);
  }

  public static ActivateDeviceLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivateDeviceLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the mapper for the binding registered under this layout id for a view that is already
    // inflated; the cast holds only if that registration is this class.
    return (ActivateDeviceLoginBinding)bind(component, view, R.layout.fragment_activate_device_login);
  }
}
