/*
 * Holds typed, final references to the thirteen views of the activity_splash layout. These include
 * two Lottie loaders, a full-screen video view, two app icons, two ConstraintLayouts, an agreement
 * checkbox with its message and button, and an exit button. Callers obtain it through the static
 * inflate methods, which inflate that layout, or through bind, which wraps a view already inflated
 * from it. The public overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones. Being abstract, the class only stores the views that the concrete binding for
 * the layout passes to its constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvobex.player.R;
import com.alletec.player.views.FullScreenVideoView;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnIAgree;

  @NonNull
  public final AppCompatCheckBox checkBoxIAgree;

  @NonNull
  public final ConstraintLayout clSplashRoot;

  @NonNull
  public final ConstraintLayout grpIAgree;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgAppIcon2;

  @NonNull
  public final LottieAnimationView shieldLoader;

  @NonNull
  public final LottieAnimationView splashLoader;

  @NonNull
  public final TextView txtAdsShowingMsg;

  @NonNull
  public final TextView txtHeaderLayoutTitle;

  @NonNull
  public final TextView txtIAgreeMsg;

  @NonNull
  public final FullScreenVideoView videoView;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExit, TextView btnIAgree, AppCompatCheckBox checkBoxIAgree,
      ConstraintLayout clSplashRoot, ConstraintLayout grpIAgree, ImageView imgAppIcon,
      ImageView imgAppIcon2, LottieAnimationView shieldLoader, LottieAnimationView splashLoader,
      TextView txtAdsShowingMsg, TextView txtHeaderLayoutTitle, TextView txtIAgreeMsg,
      FullScreenVideoView videoView) {
    // The assignments rely on the caller passing views in this exact parameter order. Swapping two
    // views of the same type, such as the two loaders or the two icons, would compile but bind the
    // wrong widget.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.btnIAgree = btnIAgree;
    this.checkBoxIAgree = checkBoxIAgree;
    this.clSplashRoot = clSplashRoot;
    this.grpIAgree = grpIAgree;
    this.imgAppIcon = imgAppIcon;
    this.imgAppIcon2 = imgAppIcon2;
    this.shieldLoader = shieldLoader;
    this.splashLoader = splashLoader;
    this.txtAdsShowingMsg = txtAdsShowingMsg;
    this.txtHeaderLayoutTitle = txtHeaderLayoutTitle;
    this.txtIAgreeMsg = txtIAgreeMsg;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so every inflate path ends in inflateInternal with the
    // activity_splash layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the caller must attach the returned
    // root, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view whose layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through; attaching happens only when root is non-null.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from activity_splash, such as one already set as an activity's
    // content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the binding class by layout id; the cast assumes that class is this one or
    // a subclass.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
