/*
 * Holds direct references to the views of the activity_epg_guide layout, so callers can reach the
 * guide grid, the player, the toolbar and the channel-info controls without looking each one up by
 * id. Instances come only from the static inflate and bind methods, which pass the layout resource
 * to ViewDataBinding. The base class then returns the binding instance, whose constructor receives
 * every view and stores it in a final field. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take it
 * explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldevan.android.vlcplayer.VLCPlayer;
import com.dorvobex.player.R;
import com.alletec.player.epg.EPGView;

/**
 * The class is abstract, so it cannot be created with new. Each field is set once in the
 * constructor and never reassigned, so it keeps pointing at the view found when the layout was
 * bound.
 */
public abstract class ActivityEpgGuideBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView epgGuideLoading;

  @NonNull
  public final TextView epgNowIndicator;

  @NonNull
  public final EPGView epgView;

  @NonNull
  public final ImageView imgChannelLogo;

  @NonNull
  public final ImageView imgEpgGuideToolbarBack;

  @NonNull
  public final ImageView imgLiveTvAudio;

  @NonNull
  public final ImageView imgLiveTvChannelEpg;

  @NonNull
  public final ImageView imgLiveTvFavorite;

  @NonNull
  public final ImageView imgLiveTvFullScreen;

  @NonNull
  public final ImageView imgLiveTvFullScreen1;

  @NonNull
  public final ImageView imgLiveTvParentalControl;

  @NonNull
  public final ImageView imgLiveTvRatio;

  @NonNull
  public final ImageView imgLiveTvReminder;

  @NonNull
  public final ImageView imgLiveTvSubtitle;

  @NonNull
  public final ImageView imgRefreshEpg;

  @NonNull
  public final Toolbar toolbarEpgGuide;

  @NonNull
  public final TextView txtChannelNameMobile;

  @NonNull
  public final TextView txtChannelNoMobile;

  @NonNull
  public final AppCompatTextView txtEpgGuideToolbar;

  @NonNull
  public final TextView txtPlayingProgramTime;

  @NonNull
  public final TextView txtPlayingProgramTitle;

  @NonNull
  public final TextView txtRatioType;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ConstraintLayout viewEpgChannelInfo;

  @NonNull
  public final View viewForPlayer;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final VLCPlayer vlcPlayer;

  /**
   * Stores each view exactly as passed. Three parameters land in fields with other names:
   * viewDevider becomes viewDivider, viewEPgChannelInfo becomes viewEpgChannelInfo and
   * vlcPlayerEpgGuide becomes vlcPlayer. Wiring is purely positional, so swapping two arguments of
   * the same type, such as two ImageViews, still compiles but attaches the wrong view to the
   * field.
   */
  public ActivityEpgGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView epgGuideLoading, TextView epgNowIndicator, EPGView epgView,
      ImageView imgChannelLogo, ImageView imgEpgGuideToolbarBack, ImageView imgLiveTvAudio,
      ImageView imgLiveTvChannelEpg, ImageView imgLiveTvFavorite, ImageView imgLiveTvFullScreen,
      ImageView imgLiveTvFullScreen1, ImageView imgLiveTvParentalControl,
      ImageView imgLiveTvRatio, ImageView imgLiveTvReminder, ImageView imgLiveTvSubtitle,
      ImageView imgRefreshEpg, Toolbar toolbarEpgGuide, TextView txtChannelNameMobile,
      TextView txtChannelNoMobile, AppCompatTextView txtEpgGuideToolbar,
      TextView txtPlayingProgramTime, TextView txtPlayingProgramTitle, TextView txtRatioType,
      View viewDevider, ConstraintLayout viewEPgChannelInfo, View viewForPlayer,
      View viewLineBottom, VLCPlayer vlcPlayerEpgGuide) {
    // _localFieldCount tells the base class how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.epgGuideLoading = epgGuideLoading;
    this.epgNowIndicator = epgNowIndicator;
    this.epgView = epgView;
    this.imgChannelLogo = imgChannelLogo;
    this.imgEpgGuideToolbarBack = imgEpgGuideToolbarBack;
    this.imgLiveTvAudio = imgLiveTvAudio;
    this.imgLiveTvChannelEpg = imgLiveTvChannelEpg;
    this.imgLiveTvFavorite = imgLiveTvFavorite;
    this.imgLiveTvFullScreen = imgLiveTvFullScreen;
    this.imgLiveTvFullScreen1 = imgLiveTvFullScreen1;
    this.imgLiveTvParentalControl = imgLiveTvParentalControl;
    this.imgLiveTvRatio = imgLiveTvRatio;
    this.imgLiveTvReminder = imgLiveTvReminder;
    this.imgLiveTvSubtitle = imgLiveTvSubtitle;
    this.imgRefreshEpg = imgRefreshEpg;
    this.toolbarEpgGuide = toolbarEpgGuide;
    this.txtChannelNameMobile = txtChannelNameMobile;
    this.txtChannelNoMobile = txtChannelNoMobile;
    this.txtEpgGuideToolbar = txtEpgGuideToolbar;
    this.txtPlayingProgramTime = txtPlayingProgramTime;
    this.txtPlayingProgramTitle = txtPlayingProgramTitle;
    this.txtRatioType = txtRatioType;
    this.viewDivider = viewDevider;
    this.viewEpgChannelInfo = viewEPgChannelInfo;
    this.viewForPlayer = viewForPlayer;
    this.viewLineBottom = viewLineBottom;
    this.vlcPlayer = vlcPlayerEpgGuide;
  }

  @NonNull
  public static ActivityEpgGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEpgGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEpgGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ActivityEpgGuideBinding>inflateInternal(inflater, R.layout.activity_epg_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEpgGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityEpgGuideBinding>inflateInternal(inflater, R.layout.activity_epg_guide, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_epg_guide instead of inflating a new tree.
   */
  public static ActivityEpgGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEpgGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this type.
    return (ActivityEpgGuideBinding)bind(component, view, R.layout.activity_epg_guide);
  }
}
