/*
 * Abstract typed holder for the DNS-code login form. It has fourteen final view fields: two header
 * images, a title, a submit button, a change-code button, a drop-down text view, and four edit
 * fields, each paired with its TextInputLayout. Every factory goes through ViewDataBinding, which
 * inflates or inspects fragment_dns_code_login and returns the binding registered for it, cast
 * back to this type. The overloads without a component supply DataBindingUtil's default component
 * and delegate to the deprecated Object-typed versions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvobex.player.R;

public abstract class FragmentDnsCodeLoginBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView btnDnsCodeLoginChangeCode;

  @androidx.annotation.NonNull
  public final TextView btnDnsCodeLoginSubmit;

  @androidx.annotation.NonNull
  public final TextView dnsDropDown;

  @androidx.annotation.NonNull
  public final TextInputEditText edtDnsCodeLoginPlaylistName;

  @androidx.annotation.NonNull
  public final TextInputEditText edtDnsCodeLoginPwd;

  @androidx.annotation.NonNull
  public final TextInputEditText edtDnsCodeLoginUrl;

  @androidx.annotation.NonNull
  public final TextInputEditText edtDnsCodeLoginUsername;

  @androidx.annotation.NonNull
  public final ImageView imgFragmentAppIcon;

  @androidx.annotation.NonNull
  public final ImageView imgFragmentHeaderBack;

  @androidx.annotation.NonNull
  public final TextView txtDnsCodeLogin;

  @androidx.annotation.NonNull
  public final TextInputLayout txtDnsCodeLoginPlaylistName;

  @androidx.annotation.NonNull
  public final TextInputLayout txtDnsCodeLoginPwd;

  @androidx.annotation.NonNull
  public final TextInputLayout txtDnsCodeLoginUrl;

  @androidx.annotation.NonNull
  public final TextInputLayout txtDnsCodeLoginUsername;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding tracks.
   * The view arguments are stored as given, in field order.
   */
  public FragmentDnsCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDnsCodeLoginChangeCode, TextView btnDnsCodeLoginSubmit, TextView dnsDropDown,
      TextInputEditText edtDnsCodeLoginPlaylistName, TextInputEditText edtDnsCodeLoginPwd,
      TextInputEditText edtDnsCodeLoginUrl, TextInputEditText edtDnsCodeLoginUsername,
      ImageView imgFragmentAppIcon, ImageView imgFragmentHeaderBack, TextView txtDnsCodeLogin,
      TextInputLayout txtDnsCodeLoginPlaylistName, TextInputLayout txtDnsCodeLoginPwd,
      TextInputLayout txtDnsCodeLoginUrl, TextInputLayout txtDnsCodeLoginUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDnsCodeLoginChangeCode = btnDnsCodeLoginChangeCode;
    this.btnDnsCodeLoginSubmit = btnDnsCodeLoginSubmit;
    this.dnsDropDown = dnsDropDown;
    this.edtDnsCodeLoginPlaylistName = edtDnsCodeLoginPlaylistName;
    this.edtDnsCodeLoginPwd = edtDnsCodeLoginPwd;
    this.edtDnsCodeLoginUrl = edtDnsCodeLoginUrl;
    this.edtDnsCodeLoginUsername = edtDnsCodeLoginUsername;
    this.imgFragmentAppIcon = imgFragmentAppIcon;
    this.imgFragmentHeaderBack = imgFragmentHeaderBack;
    this.txtDnsCodeLogin = txtDnsCodeLogin;
    this.txtDnsCodeLoginPlaylistName = txtDnsCodeLoginPlaylistName;
    this.txtDnsCodeLoginPwd = txtDnsCodeLoginPwd;
    this.txtDnsCodeLoginUrl = txtDnsCodeLoginUrl;
    this.txtDnsCodeLoginUsername = txtDnsCodeLoginUsername;
  }

  @androidx.annotation.NonNull
  public static FragmentDnsCodeLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // container. Use the three-argument overload when those are needed.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentDnsCodeLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes the layout resolves to a subclass of this type; a different binding class
    // would throw ClassCastException here.
    return ((FragmentDnsCodeLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dns_code_login, null, false, bindingComponent));
  }

  @androidx.annotation.NonNull
  public static FragmentDnsCodeLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentDnsCodeLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // root and attachToRoot go straight through, so layout params and attachment follow
    // LayoutInflater's rules for those two arguments.
    return ((FragmentDnsCodeLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dns_code_login, root, attachToRoot, bindingComponent));
  }

  public static FragmentDnsCodeLoginBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  public static FragmentDnsCodeLoginBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Resolves the binding through the view's layout tag, so the view must be the root of an
    // inflated fragment_dns_code_login.
    return (FragmentDnsCodeLoginBinding)bind(bindingComponent, view, R.layout.fragment_dns_code_login);
  }
}
