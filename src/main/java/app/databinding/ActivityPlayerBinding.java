/*
 * Holds typed references to views of the activity_player layout, so callers reach them as fields
 * instead of looking them up by id. A concrete subclass maps the inflated tree and passes each
 * view to the constructor. The static inflate and bind methods create or attach that subclass
 * through the data binding base class. Each overload without a component delegates to the matching
 * one that takes a component, filling in DataBindingUtil's default. Two fields are bindings of
 * included layouts rather than views, so their inner views are reached through those objects.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldevan.android.vlcplayer.VLCPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dorvobex.player.R;
import com.dorvobex.player.media.PurpleVideoView;
import com.alletec.player.customviews.SvgRatingBar;

public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adjustIconExo;

  @NonNull
  public final ProgressBar adjustProgressBarExo;

  /**
   * Shares its type with exoPlayer below, so code that drives one of them must pick the field by
   * name; the type alone does not tell them apart.
   */
  @NonNull
  public final StyledPlayerView adsPlayerView;

  @NonNull
  public final ImageView btnMovieAspectRatio;

  @NonNull
  public final ImageView btnMovieAudioTrack;

  @NonNull
  public final ImageView btnMovieFastForward;

  @NonNull
  public final ImageView btnMovieFullScreen;

  @NonNull
  public final ImageView btnMoviePlayPause;

  @NonNull
  public final ImageView btnMovieRewind;

  @NonNull
  public final ImageView btnMovieSmallScreen;

  @NonNull
  public final ImageView btnMovieSubtitleTrack;

  @NonNull
  public final ImageView btnMovieSwitchPlayer;

  @NonNull
  public final ImageView btnMovieVideoTrack;

  @NonNull
  public final ConstraintLayout clCatchupInfo;

  @NonNull
  public final ConstraintLayout clMoviePlayer;

  @NonNull
  public final ConstraintLayout clPlayerController;

  /**
   * Typed only as View, so without a cast only base View methods such as visibility or click
   * listeners apply; the same holds for dummyViewVast.
   */
  @NonNull
  public final View dummyPlayerView;

  @NonNull
  public final View dummyViewVast;

  @NonNull
  public final StyledPlayerView exoPlayer;

  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final RecyclerView hgvEpisodes;

  @NonNull
  public final RecyclerView hgvSeasons;

  @NonNull
  public final ImageView imgChannelLogo;

  @NonNull
  public final ImageView imgMoviePlayerToolbarBack;

  @NonNull
  public final ImageView imgMoviePlayerToolbarCast;

  @NonNull
  public final ImageView imgNameTitlePlayer;

  /**
   * A binding of an included layout, not a View: its own views are fields of that object, and its
   * root view is reached through its getRoot().
   */
  @NonNull
  public final AdsLoadingBinding includeAdsLayout;

  /**
   * Also an included-layout binding, reached the same way as includeAdsLayout.
   */
  @NonNull
  public final NativeAdSmallScreenBinding layoutPlayerNAd;

  @NonNull
  public final ConstraintLayout layoutShowDetails;

  @NonNull
  public final LinearLayout llAdjustIndicatorWrapperExo;

  @NonNull
  public final ProgressBar progressBarPlayer;

  @NonNull
  public final PurpleVideoView purplePlayer;

  @NonNull
  public final SvgRatingBar ratingBarDetails;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final AppCompatSeekBar seekbarMovie;

  @NonNull
  public final TextView textError;

  @NonNull
  public final Toolbar toolbarMoviePlayer;

  @NonNull
  public final TextView tvSeekDuration;

  @NonNull
  public final TextView tvSeekPosition;

  @NonNull
  public final TextView txtCatchupProgramTitle;

  @NonNull
  public final TextView txtChannelNameMobile;

  @NonNull
  public final TextView txtChannelNoMobile;

  @NonNull
  public final TextView txtCurrentPlayer;

  @NonNull
  public final TextView txtDescShowDetails;

  @NonNull
  public final AppCompatTextView txtMoviePlayerToolbar;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtRatioType;

  @NonNull
  public final TextView txtTitleMoviePlayer;

  @NonNull
  public final VLCPlayer vlcPlayer;

  /**
   * Parameters come in the same order as the fields, and many share a type (fifteen are
   * ImageViews), so a subclass that passes two of them swapped still compiles but wires the wrong
   * view into each field.
   */
  public ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adjustIconExo, ProgressBar adjustProgressBarExo, StyledPlayerView adsPlayerView,
      ImageView btnMovieAspectRatio, ImageView btnMovieAudioTrack, ImageView btnMovieFastForward,
      ImageView btnMovieFullScreen, ImageView btnMoviePlayPause, ImageView btnMovieRewind,
      ImageView btnMovieSmallScreen, ImageView btnMovieSubtitleTrack,
      ImageView btnMovieSwitchPlayer, ImageView btnMovieVideoTrack, ConstraintLayout clCatchupInfo,
      ConstraintLayout clMoviePlayer, ConstraintLayout clPlayerController, View dummyPlayerView,
      View dummyViewVast, StyledPlayerView exoPlayer, FrameLayout flAdsLayout,
      RecyclerView hgvEpisodes, RecyclerView hgvSeasons, ImageView imgChannelLogo,
      ImageView imgMoviePlayerToolbarBack, ImageView imgMoviePlayerToolbarCast,
      ImageView imgNameTitlePlayer, AdsLoadingBinding includeAdsLayout,
      NativeAdSmallScreenBinding layoutPlayerNAd, ConstraintLayout layoutShowDetails,
      LinearLayout llAdjustIndicatorWrapperExo, ProgressBar progressBarPlayer,
      PurpleVideoView purplePlayer, SvgRatingBar ratingBarDetails, LinearLayout ratingLayout,
      AppCompatSeekBar seekbarMovie, TextView textError, Toolbar toolbarMoviePlayer,
      TextView tvSeekDuration, TextView tvSeekPosition, TextView txtCatchupProgramTitle,
      TextView txtChannelNameMobile, TextView txtChannelNoMobile, TextView txtCurrentPlayer,
      TextView txtDescShowDetails, AppCompatTextView txtMoviePlayerToolbar, TextView txtRating,
      TextView txtRatioType, TextView txtTitleMoviePlayer, VLCPlayer vlcPlayer) {
    // The base class receives the component, the root view and the number of observable fields the
    // subclass tracks; the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustIconExo = adjustIconExo;
    this.adjustProgressBarExo = adjustProgressBarExo;
    this.adsPlayerView = adsPlayerView;
    this.btnMovieAspectRatio = btnMovieAspectRatio;
    this.btnMovieAudioTrack = btnMovieAudioTrack;
    this.btnMovieFastForward = btnMovieFastForward;
    this.btnMovieFullScreen = btnMovieFullScreen;
    this.btnMoviePlayPause = btnMoviePlayPause;
    this.btnMovieRewind = btnMovieRewind;
    this.btnMovieSmallScreen = btnMovieSmallScreen;
    this.btnMovieSubtitleTrack = btnMovieSubtitleTrack;
    this.btnMovieSwitchPlayer = btnMovieSwitchPlayer;
    this.btnMovieVideoTrack = btnMovieVideoTrack;
    this.clCatchupInfo = clCatchupInfo;
    this.clMoviePlayer = clMoviePlayer;
    this.clPlayerController = clPlayerController;
    this.dummyPlayerView = dummyPlayerView;
    this.dummyViewVast = dummyViewVast;
    this.exoPlayer = exoPlayer;
    this.flAdsLayout = flAdsLayout;
    this.hgvEpisodes = hgvEpisodes;
    this.hgvSeasons = hgvSeasons;
    this.imgChannelLogo = imgChannelLogo;
    this.imgMoviePlayerToolbarBack = imgMoviePlayerToolbarBack;
    this.imgMoviePlayerToolbarCast = imgMoviePlayerToolbarCast;
    this.imgNameTitlePlayer = imgNameTitlePlayer;
    this.includeAdsLayout = includeAdsLayout;
    this.layoutPlayerNAd = layoutPlayerNAd;
    this.layoutShowDetails = layoutShowDetails;
    this.llAdjustIndicatorWrapperExo = llAdjustIndicatorWrapperExo;
    this.progressBarPlayer = progressBarPlayer;
    this.purplePlayer = purplePlayer;
    this.ratingBarDetails = ratingBarDetails;
    this.ratingLayout = ratingLayout;
    this.seekbarMovie = seekbarMovie;
    this.textError = textError;
    this.toolbarMoviePlayer = toolbarMoviePlayer;
    this.tvSeekDuration = tvSeekDuration;
    this.tvSeekPosition = tvSeekPosition;
    this.txtCatchupProgramTitle = txtCatchupProgramTitle;
    this.txtChannelNameMobile = txtChannelNameMobile;
    this.txtChannelNoMobile = txtChannelNoMobile;
    this.txtCurrentPlayer = txtCurrentPlayer;
    this.txtDescShowDetails = txtDescShowDetails;
    this.txtMoviePlayerToolbar = txtMoviePlayerToolbar;
    this.txtRating = txtRating;
    this.txtRatioType = txtRatioType;
    this.txtTitleMoviePlayer = txtTitleMoviePlayer;
    this.vlcPlayer = vlcPlayer;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns the component set app-wide through DataBindingUtil, or null if
    // none was set, and it is passed on unchanged.
    return ActivityPlayerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component delegation as the one-argument form, keeping the caller's parent and
    // attach choice.
    return ActivityPlayerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent still supplies layout params for the inflated root but
    // the view is not added to it; with true it is added.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one and is left for the
    // caller to place.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }

  public static ActivityPlayerBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return ActivityPlayerBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the given layout id; the cast assumes the view was
    // inflated from activity_player, the layout passed here.
    return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
  }
}
