/*
 * Abstract typed holder for the Xstream playlist login form. It holds a submit button, a skip text
 * view, a title, the app icon, four edit fields and four TextInputLayouts. The overloads without a
 * component supply DataBindingUtil's default component. The deprecated overloads ask
 * ViewDataBinding to inflate or bind fragment_xstream_playlist_login and cast the result to this
 * type.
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

public abstract class FragmentXstreamPlaylistLoginBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView btnXstreamSubmit;

  @androidx.annotation.NonNull
  public final TextInputEditText edtXstreamPlaylistName;

  @androidx.annotation.NonNull
  public final TextInputEditText edtXstreamPwd;

  @androidx.annotation.NonNull
  public final TextInputEditText edtXstreamUrl;

  @androidx.annotation.NonNull
  public final TextInputEditText edtXstreamUsername;

  @androidx.annotation.NonNull
  public final ImageView imgFragmentAppIcon;

  @androidx.annotation.NonNull
  public final TextView txtTitleM3u;

  @androidx.annotation.NonNull
  public final TextInputLayout txtXstreamPwd;

  @androidx.annotation.NonNull
  public final TextView txtXstreamSkip;

  @androidx.annotation.NonNull
  public final TextInputLayout txtXstreamUrl;

  @androidx.annotation.NonNull
  public final TextInputLayout txtXstreamUsername;

  @androidx.annotation.NonNull
  public final TextInputLayout txtXstreamName;

  /**
   * Arguments are stored one to one, in order. The last parameter, txtXstremaName, goes into
   * txtXstreamName.
   */
  public FragmentXstreamPlaylistLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnXstreamSubmit, TextInputEditText edtXstreamPlaylistName,
      TextInputEditText edtXstreamPwd, TextInputEditText edtXstreamUrl,
      TextInputEditText edtXstreamUsername, ImageView imgFragmentAppIcon, TextView txtTitleM3u,
      TextInputLayout txtXstreamPwd, TextView txtXstreamSkip, TextInputLayout txtXstreamUrl,
      TextInputLayout txtXstreamUsername, TextInputLayout txtXstremaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnXstreamSubmit = btnXstreamSubmit;
    this.edtXstreamPlaylistName = edtXstreamPlaylistName;
    this.edtXstreamPwd = edtXstreamPwd;
    this.edtXstreamUrl = edtXstreamUrl;
    this.edtXstreamUsername = edtXstreamUsername;
    this.imgFragmentAppIcon = imgFragmentAppIcon;
    this.txtTitleM3u = txtTitleM3u;
    this.txtXstreamPwd = txtXstreamPwd;
    this.txtXstreamSkip = txtXstreamSkip;
    this.txtXstreamUrl = txtXstreamUrl;
    this.txtXstreamUsername = txtXstreamUsername;
    this.txtXstreamName = txtXstremaName;
  }

  @androidx.annotation.NonNull
  public static FragmentXstreamPlaylistLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentXstreamPlaylistLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes fragment_xstream_playlist_login maps to a subclass of this type; any other
    // binding class throws ClassCastException here.
    return ((FragmentXstreamPlaylistLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xstream_playlist_login, null, false, bindingComponent));
  }

  @androidx.annotation.NonNull
  public static FragmentXstreamPlaylistLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentXstreamPlaylistLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // root and attachToRoot are passed straight through, so attachment follows LayoutInflater's
    // rules.
    return ((FragmentXstreamPlaylistLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xstream_playlist_login, root, attachToRoot, bindingComponent));
  }

  public static FragmentXstreamPlaylistLoginBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  public static FragmentXstreamPlaylistLoginBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Resolves through the view's layout tag, so view must be the root of an inflated
    // fragment_xstream_playlist_login.
    return (FragmentXstreamPlaylistLoginBinding)bind(bindingComponent, view, R.layout.fragment_xstream_playlist_login);
  }
}
