/*
 * Holds typed references to the views of include_controller_player_button_exo and offers factories
 * that bind an existing view or inflate the layout. All factories go through ViewDataBinding.bind
 * or inflateInternal with that layout id. The layout has five buttons: aspect, audio track,
 * subtitle track, switch to player and video track. Each button has a FrameLayout, an ImageView
 * icon and a TextView. The non-deprecated factories pass DataBindingUtil's default component, and
 * the deprecated ones accept any component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

/**
 * Declared abstract: a concrete subclass supplies the views through the constructor, and this
 * class stores them and provides the static factories.
 */
public abstract class IncludeControllerPlayerButtonExoBinding extends ViewDataBinding {
  /**
   * The FrameLayout btnAspectExo, the icon btnAspectExoIcon and the text txtAspectExo belong to
   * one button, and the other four buttons follow the same three-field pattern.
   */
  @androidx.annotation.NonNull
  public final FrameLayout btnAspectExo;

  @androidx.annotation.NonNull
  public final ImageView btnAspectExoIcon;

  @androidx.annotation.NonNull
  public final FrameLayout btnAudioTrackExo;

  @androidx.annotation.NonNull
  public final ImageView btnAudioTrackExoIcon;

  @androidx.annotation.NonNull
  public final FrameLayout btnSubtitleTrackExo;

  @androidx.annotation.NonNull
  public final ImageView btnSubtitleTrackExoIcon;

  @androidx.annotation.NonNull
  public final FrameLayout btnSwitchtoplayerExo;

  @androidx.annotation.NonNull
  public final ImageView btnSwitchtoplayerExoIcon;

  @androidx.annotation.NonNull
  public final FrameLayout btnVideoTrackExo;

  @androidx.annotation.NonNull
  public final ImageView btnVideoTrackExoIcon;

  @androidx.annotation.NonNull
  public final TextView txtAspectExo;

  @androidx.annotation.NonNull
  public final TextView txtAudioTrackExo;

  @androidx.annotation.NonNull
  public final TextView txtSubtitleTrackExo;

  /**
   * The switch-player text is named txtSwitchPlayerExoExo, with a doubled suffix, while its
   * container is btnSwitchtoplayerExo; code must use these spellings exactly.
   */
  @androidx.annotation.NonNull
  public final TextView txtSwitchPlayerExoExo;

  @androidx.annotation.NonNull
  public final TextView txtVideoTrackExo;

  /**
   * Stores each argument in the like-named field without checks, so arguments of the same type,
   * such as the five TextViews, can be swapped by a caller and still compile. The first three
   * arguments go to ViewDataBinding unchanged.
   */
  public IncludeControllerPlayerButtonExoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnAspectExo, ImageView btnAspectExoIcon,
      FrameLayout btnAudioTrackExo, ImageView btnAudioTrackExoIcon, FrameLayout btnSubtitleTrackExo,
      ImageView btnSubtitleTrackExoIcon, FrameLayout btnSwitchtoplayerExo,
      ImageView btnSwitchtoplayerExoIcon, FrameLayout btnVideoTrackExo,
      ImageView btnVideoTrackExoIcon, TextView txtAspectExo, TextView txtAudioTrackExo,
      TextView txtSubtitleTrackExo, TextView txtSwitchPlayerExoExo, TextView txtVideoTrackExo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAspectExo = btnAspectExo;
    this.btnAspectExoIcon = btnAspectExoIcon;
    this.btnAudioTrackExo = btnAudioTrackExo;
    this.btnAudioTrackExoIcon = btnAudioTrackExoIcon;
    this.btnSubtitleTrackExo = btnSubtitleTrackExo;
    this.btnSubtitleTrackExoIcon = btnSubtitleTrackExoIcon;
    this.btnSwitchtoplayerExo = btnSwitchtoplayerExo;
    this.btnSwitchtoplayerExoIcon = btnSwitchtoplayerExoIcon;
    this.btnVideoTrackExo = btnVideoTrackExo;
    this.btnVideoTrackExoIcon = btnVideoTrackExoIcon;
    this.txtAspectExo = txtAspectExo;
    this.txtAudioTrackExo = txtAudioTrackExo;
    this.txtSubtitleTrackExo = txtSubtitleTrackExo;
    this.txtSwitchPlayerExoExo = txtSwitchPlayerExoExo;
    this.txtVideoTrackExo = txtVideoTrackExo;
  }

  public static IncludeControllerPlayerButtonExoBinding bind(@androidx.annotation.NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} with
   *     {@link #bind(View)}
   */
  @Deprecated
  public static IncludeControllerPlayerButtonExoBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes view was inflated from include_controller_player_button_exo; a binding of
    // another type here throws ClassCastException.
    return (IncludeControllerPlayerButtonExoBinding)bind(component, view, R.layout.include_controller_player_button_exo);
  }

  @androidx.annotation.NonNull
  public static IncludeControllerPlayerButtonExoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent, so the top view's layout_ attributes are ignored until the view is placed in a
    // container.
    return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static IncludeControllerPlayerButtonExoBinding inflateWithRoot(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; root supplies LayoutParams even when not
    // attaching.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static IncludeControllerPlayerButtonExoBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout into root and binds the views it created.
    return (IncludeControllerPlayerButtonExoBinding)inflateInternal(inflater, R.layout.include_controller_player_button_exo, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static IncludeControllerPlayerButtonExoBinding inflateNoRoot(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Null root and no attachment, matching inflate(LayoutInflater) apart from the component.
    return (IncludeControllerPlayerButtonExoBinding)inflateInternal(inflater, R.layout.include_controller_player_button_exo, null, false, component);
  }
}
