/*
 * Gives the live TV player activity typed references to every view in the activity_live_tv_player
 * layout, so activity code never has to look views up by id. The static inflate and bind factories
 * pass that layout id to the ViewDataBinding machinery. That machinery builds the concrete
 * subclass, which hands each located view to the constructor in argument order. The fields are
 * final and set once, so they keep pointing at the views of the hierarchy the binding was made
 * for. Overloads that take no component fill in DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that do.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevan.android.vlcplayer.VLCPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dorvobex.player.R;
import com.dorvobex.player.media.PurpleVideoView;

/**
 * Abstract, so it is never built directly: inflate and bind return the concrete subclass the data
 * binding library registers for this layout id.
 */
public abstract class ActivityLiveTvPlayerBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final StyledPlayerView adsPlayerView;

  @androidx.annotation.NonNull
  public final View dummyView;

  @androidx.annotation.NonNull
  public final StyledPlayerView exoPlayer;

  @androidx.annotation.NonNull
  public final FrameLayout adsLayout;

  @androidx.annotation.NonNull
  public final FrameLayout castLayout;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references and overrides visibility set on those views one by one.
   */
  @androidx.annotation.NonNull
  public final Group epgInfoGroup;

  @androidx.annotation.NonNull
  public final RecyclerView epgChannelGrid;

  @androidx.annotation.NonNull
  public final ImageView channelLogo;

  @androidx.annotation.NonNull
  public final ImageView audioImage;

  @androidx.annotation.NonNull
  public final ImageView channelEpgImage;

  @androidx.annotation.NonNull
  public final ImageView favoriteImage;

  @androidx.annotation.NonNull
  public final ImageView fullScreenImage;

  @androidx.annotation.NonNull
  public final ImageView fullScreenImageAlt;

  @androidx.annotation.NonNull
  public final ImageView parentalControlImage;

  @androidx.annotation.NonNull
  public final ImageView toolbarBackImage;

  @androidx.annotation.NonNull
  public final ImageView castOffImage;

  @androidx.annotation.NonNull
  public final ImageView castOnImage;

  @androidx.annotation.NonNull
  public final ImageView ratioImage;

  @androidx.annotation.NonNull
  public final ImageView reminderImage;

  @androidx.annotation.NonNull
  public final ImageView subtitleImage;

  /**
   * This holds the binding of an included layout, not a View: reach the included views through
   * this object and its getRoot().
   */
  @androidx.annotation.NonNull
  public final AdsLoadingBinding adsLayoutInclude;

  /**
   * This is also the binding of an included layout rather than a View; its views are reached
   * through it.
   */
  @androidx.annotation.NonNull
  public final NativeAdSmallScreenBinding playerAdLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout showDetailsLayout;

  @androidx.annotation.NonNull
  public final MediaRouteButton castButton;

  /**
   * This is one of three player views stored alongside exoPlayer and vlcPlayer; the binding only
   * keeps them and takes no part in choosing which one plays.
   */
  @androidx.annotation.NonNull
  public final PurpleVideoView playerView;

  @androidx.annotation.NonNull
  public final AppCompatSeekBar programmeSeekBar;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final TextView channelNameText;

  @androidx.annotation.NonNull
  public final TextView channelNumberText;

  @androidx.annotation.NonNull
  public final AppCompatTextView toolbarTitle;

  @androidx.annotation.NonNull
  public final TextView nextText;

  @androidx.annotation.NonNull
  public final TextView nextTimeText;

  @androidx.annotation.NonNull
  public final TextView nextTitleText;

  @androidx.annotation.NonNull
  public final TextView nowText;

  @androidx.annotation.NonNull
  public final TextView nowDescriptionText;

  @androidx.annotation.NonNull
  public final TextView nowTimeText;

  @androidx.annotation.NonNull
  public final TextView nowTitleText;

  @androidx.annotation.NonNull
  public final TextView ratioTypeText;

  @androidx.annotation.NonNull
  public final ConstraintLayout channelInfoView;

  @androidx.annotation.NonNull
  public final View playerOverlayView;

  @androidx.annotation.NonNull
  public final VLCPlayer vlcPlayer;

  /**
   * Parameter names follow the layout ids while field names differ, so the pairing rests on
   * argument order alone: the sixth view argument, groupEpgInfo, lands in epgInfoGroup. Many
   * neighbouring parameters share a type (two StyledPlayerViews, runs of ImageViews and
   * TextViews), so swapping two still compiles but binds the wrong view.
   */
  public ActivityLiveTvPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StyledPlayerView adsPlayerViewLiveTv, View dummyViewVastLiveTv,
      StyledPlayerView exoPlayerChannel, FrameLayout flAdsLayoutLiveTv,
      FrameLayout flLiveTvCast, Group groupEpgInfo, RecyclerView hgvEpgChannel,
      ImageView imgChannelLogo, ImageView imgLiveTvAudio, ImageView imgLiveTvChannelEpg,
      ImageView imgLiveTvFavorite, ImageView imgLiveTvFullScreen,
      ImageView imgLiveTvFullScreen1, ImageView imgLiveTvParentalControl,
      ImageView imgLiveTvPlayerToolbarBack, ImageView imgLiveTvPlayerToolbarCastOff,
      ImageView imgLiveTvPlayerToolbarCastOn, ImageView imgLiveTvRatio,
      ImageView imgLiveTvReminder, ImageView imgLiveTvSubtitle,
      AdsLoadingBinding includeAdsLayoutLiveTv, NativeAdSmallScreenBinding layoutLiveTvPlayerNAd,
      ConstraintLayout layoutShowDetails, MediaRouteButton mediaRouteButton,
      PurpleVideoView purplePlayerChannel, AppCompatSeekBar seekbarProgrammeProgress,
      Toolbar toolbarLiveTvPlayer, TextView txtChannelNameMobile, TextView txtChannelNoMobile,
      AppCompatTextView txtLiveTvPlayerToolbar, TextView txtNext, TextView txtNextTime,
      TextView txtNextTitle, TextView txtNow, TextView txtNowProgrammeDesc,
      TextView txtNowTime, TextView txtNowTitle, TextView txtRatioType,
      ConstraintLayout viewChannelInfo, View viewForPlayer, VLCPlayer vlcPlayerChannel) {
    // The base class keeps the component, the root view and the count of observed local fields;
    // the assignments below store the views as given, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsPlayerView = adsPlayerViewLiveTv;
    this.dummyView = dummyViewVastLiveTv;
    this.exoPlayer = exoPlayerChannel;
    this.adsLayout = flAdsLayoutLiveTv;
    this.castLayout = flLiveTvCast;
    this.epgInfoGroup = groupEpgInfo;
    this.epgChannelGrid = hgvEpgChannel;
    this.channelLogo = imgChannelLogo;
    this.audioImage = imgLiveTvAudio;
    this.channelEpgImage = imgLiveTvChannelEpg;
    this.favoriteImage = imgLiveTvFavorite;
    this.fullScreenImage = imgLiveTvFullScreen;
    // imgLiveTvFullScreen1 is a second full-screen image view in the layout, kept apart from
    // imgLiveTvFullScreen above, so callers must pick the right one of the two fields.
    this.fullScreenImageAlt = imgLiveTvFullScreen1;
    this.parentalControlImage = imgLiveTvParentalControl;
    this.toolbarBackImage = imgLiveTvPlayerToolbarBack;
    this.castOffImage = imgLiveTvPlayerToolbarCastOff;
    this.castOnImage = imgLiveTvPlayerToolbarCastOn;
    this.ratioImage = imgLiveTvRatio;
    this.reminderImage = imgLiveTvReminder;
    this.subtitleImage = imgLiveTvSubtitle;
    this.adsLayoutInclude = includeAdsLayoutLiveTv;
    this.playerAdLayout = layoutLiveTvPlayerNAd;
    this.showDetailsLayout = layoutShowDetails;
    this.castButton = mediaRouteButton;
    this.playerView = purplePlayerChannel;
    this.programmeSeekBar = seekbarProgrammeProgress;
    this.toolbar = toolbarLiveTvPlayer;
    this.channelNameText = txtChannelNameMobile;
    this.channelNumberText = txtChannelNoMobile;
    this.toolbarTitle = txtLiveTvPlayerToolbar;
    this.nextText = txtNext;
    this.nextTimeText = txtNextTime;
    this.nextTitleText = txtNextTitle;
    this.nowText = txtNow;
    this.nowDescriptionText = txtNowProgrammeDesc;
    this.nowTimeText = txtNowTime;
    this.nowTitleText = txtNowTitle;
    this.ratioTypeText = txtRatioType;
    this.channelInfoView = viewChannelInfo;
    this.playerOverlayView = viewForPlayer;
    this.vlcPlayer = vlcPlayerChannel;
  }

  @androidx.annotation.NonNull
  public static ActivityLiveTvPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and does not attach, so
    // the caller must place getRoot() in its window itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityLiveTvPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityLiveTvPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Every inflate path ends here: inflateInternal inflates activity_live_tv_player through
    // DataBindingUtil and returns the binding for its root. A non-null root lends its layout
    // params even when attachToRoot is false.
    return ViewDataBinding.<ActivityLiveTvPlayerBinding>inflateInternal(inflater, R.layout.activity_live_tv_player, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityLiveTvPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent, the layout params of the layout's root element are not applied until the
    // view is added to some parent.
    return ViewDataBinding.<ActivityLiveTvPlayerBinding>inflateInternal(inflater, R.layout.activity_live_tv_player, null, false, component);
  }

  public static ActivityLiveTvPlayerBinding bind(@androidx.annotation.NonNull View view) {
    // This binds a view that is already inflated instead of inflating a new one; the view must be
    // the root of activity_live_tv_player.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveTvPlayerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast relies on that lookup
    // yielding this type.
    return (ActivityLiveTvPlayerBinding)bind(component, view, R.layout.activity_live_tv_player);
  }
}
