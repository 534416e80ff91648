package com.alletec.player.activities

import admodels.NativeAdModel2
import accountinfo.NativeAdManager
import android.os.Handler
import android.view.View
import app.base.BaseActivity
import app.databinding.ActivityPlayerBinding
import app.enums.AdType
import com.bumptech.glide.Glide
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.w
import com.dorvobex.player.R
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.ITouchSystemExecute
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.player.playercontrol.TouchController
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.EpisodeAdapter
import com.alletec.player.adapters.SeasonAdapter
import com.alletec.player.extensions.halfRatingText
import com.alletec.player.extensions.isBlankOrNullText
import com.alletec.player.extensions.nullToEmpty
import com.alletec.player.models.PlayerModel
import tracks.TrackSelector
import vast.VastAdManager

class PlayerActivity : BaseActivity(), StyledPlayerView.b, View.OnClickListener, VastAdManager.AdListener {

    var touchController: TouchController? = null

    lateinit var binding: ActivityPlayerBinding
    var vlcPlayer: VLCPlayer? = null
    var purpleVideoView: PurpleVideoView? = null
    var exoPlayer: w? = null
    var playerView: StyledPlayerView? = null
    var trackSelector: TrackSelector.Parameters? = null
    var baseModel: BaseModel? = null
    var playerModel: PlayerModel? = null
    var mediaInfo: MediaInfoModel? = null
    var seasonAdapter: SeasonAdapter? = null
    var episodeAdapter: EpisodeAdapter? = null
    /**
     * Must be assigned before bindViews runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var streamType: PSStreamType
    var episodeIndex = 0
    var currentEpisode: Episodes? = null
    var episodeChosen = false
    var whatFrom: String? = null
    lateinit var streamUrl: String
    var connectionInfo: ConnectionInfoModel? = null
    lateinit var adState: AdType
    lateinit var episodes: ArrayList<Episodes>
    lateinit var catchupUrl: String
    lateinit var channelName: String
    lateinit var channelNumber: String
    lateinit var channelGroup: String

    lateinit var sessionId: String
    var connectionUid: Long = 0
    lateinit var catchupFlag: String

    var catchupSeekDone = false

    var isAdShown = false

    var watchHistory: HistoryModel? = null
    var adsManager: VastAdManager? = null

    lateinit var touchSystemExecute: ITouchSystemExecute
    lateinit var touchCallback: IVideoTouchCallback
    lateinit var handler: Handler

    /**
     * Binds the player views and fills the info panels for movie, series and catch-up streams.
     */
    fun bindViews() {

        // Track, player-switch, aspect and full-screen buttons start hidden for every stream type.
        binding.btnMovieAudioTrack.visibility = View.GONE
        binding.btnMovieVideoTrack.visibility = View.GONE
        binding.btnMovieSubtitleTrack.visibility = View.GONE
        binding.btnMovieSwitchPlayer.visibility = View.GONE
        binding.btnMovieAspectRatio.visibility = View.GONE
        binding.btnMovieFullScreen.visibility = View.GONE
        playerView = binding.exoPlayerView
        vlcPlayer = binding.vlcPlayer
        purpleVideoView = binding.purplePlayer

        when (streamType) {
            PSStreamType.VOD -> {
                binding.clMoviePlayer.visibility = View.VISIBLE
                binding.clCatchupInfo.visibility = View.GONE
                if (appConfig.isAdsEnabled()) {
                    // The native ad container stays hidden here. The callback clears the shimmer
                    // and binds the ad only when a model arrives; a null result leaves the ad view
                    // unbound.
                    binding.layoutPlayerNAd.root.visibility = View.GONE
                    NativeAdManager.loadNativeAd("Player", this) { nativeAd2Model: NativeAdModel2? ->
                        binding.layoutPlayerNAd.shimmerNativeAdg.visibility = View.GONE
                        if (nativeAd2Model != null) {
                            binding.layoutPlayerNAd.nativeAds.setVisibility(View.VISIBLE)
                            binding.layoutPlayerNAd.nativeAds.bindNativeAd(
                                nativeAd2Model,
                                appConfig.remoteSettings.ads_native_button
                            )
                        }
                    }
                } else {
                    binding.layoutPlayerNAd.root.visibility = View.GONE
                }
                binding.txtMoviePlayerToolbar.text = resources.getString(R.string.movies)
                binding.txtTitleMoviePlayer.text = nullToEmpty(mediaInfo?.name)
                binding.hgvSeasons.visibility = View.GONE
                binding.hgvEpisodes.visibility = View.GONE
                binding.txtDescShowDetails.text = nullToEmpty(mediaInfo?.plot)

                if (mediaInfo != null) {
                    binding.ratingBarDetails.visibility = View.VISIBLE
                }
                try {
                    // A missing mediaInfo or a blank rating both fall back to "0.0".
                    val rating = if (isBlankOrNullText(mediaInfo?.rating) || mediaInfo == null) "0.0" else
                        mediaInfo?.rating ?: "0.0"

                    // A comma decimal is normalised before parsing, so "7,5" becomes "7.5" and
                    // toFloat accepts it.
                    val rate = rating.replace(",", ".")
                    binding.txtRating.text = "(${halfRatingText(rate)})"
                    binding.ratingBarDetails.rating = halfRatingText(rate).toFloat()
                } catch (x: NumberFormatException) {
                    binding.txtRating.text = "0.0"
                    binding.ratingBarDetails.rating = 0.0f
                }


                // VOD and catch-up start playback here once their info panels are filled; the
                // series branch does not call replayCurrent.
                replayCurrent()
            }

            PSStreamType.SERIES -> {

                binding.clMoviePlayer.visibility = View.VISIBLE
                binding.clCatchupInfo.visibility = View.GONE

                binding.txtMoviePlayerToolbar.text = resources.getString(R.string.series)

                // Title, plot and rating are only filled when baseModel is a SeriesModel;
                // otherwise the views keep their earlier content.
                if (baseModel is SeriesModel) {
                    binding.txtTitleMoviePlayer.text =
                        nullToEmpty(((baseModel) as SeriesModel).name)
                    binding.txtDescShowDetails.text =
                        nullToEmpty(((baseModel) as SeriesModel).plot)
                    binding.ratingBarDetails.visibility = View.VISIBLE
                    try {
                        val rating =
                            if (!isBlankOrNullText((baseModel as SeriesModel).rating)) (baseModel as SeriesModel).rating
                                ?: "0.0" else "0.0"

                        val rate = rating.replace(",", ".")
                        binding.txtRating.text = "(${halfRatingText(rate)})"
                        binding.ratingBarDetails.rating = halfRatingText(rate).toFloat()
                    } catch (x: NumberFormatException) {
                        binding.txtRating.text = "0.0"
                        binding.ratingBarDetails.rating = 0.0f
                    }

                }

                // The season and episode rows appear only for a non-empty episode list.
                // episodeIndex must be within that list, or get throws IndexOutOfBoundsException.
                if (mediaInfo != null && mediaInfo?.seriesInfoModel != null && mediaInfo?.seriesInfoModel?.episodesList != null) {
                    if (mediaInfo?.seriesInfoModel?.episodesList?.isNotEmpty() == true) {
                        binding.hgvSeasons.visibility = View.VISIBLE
                        binding.hgvEpisodes.visibility = View.VISIBLE
                        val seasonSize = mediaInfo?.seriesInfoModel?.episodesList?.size
                        currentEpisode =
                            mediaInfo?.seriesInfoModel?.episodesList?.get(episodeIndex)

                        setSeasonAdapter()
                    }
                }


            }

            PSStreamType.CATCHUP -> {

                binding.clMoviePlayer.visibility = View.GONE
                binding.clCatchupInfo.visibility = View.VISIBLE
                binding.txtMoviePlayerToolbar.text = resources.getString(R.string.catch_up)


                // The catch-up panel is filled only when baseModel is a LiveChannelModel. Glide
                // shows the loader drawable while loading and when the icon fails.
                if (baseModel is LiveChannelModel) {
                    Glide.with(binding.imgChannelLogo).load((baseModel as LiveChannelModel).stream_icon)
                        .placeholder(R.drawable.ic_loader_livetv)
                        .error(R.drawable.ic_loader_livetv)
                        .into(binding.imgChannelLogo)

                    binding.txtChannelNameMobile.text =
                        nullToEmpty((baseModel as LiveChannelModel).name)
                    binding.txtChannelNoMobile.text =
                        "${(baseModel as LiveChannelModel).num}"
                    binding.txtCatchupProgramTitle.text = nullToEmpty(playerModel?.media_name)
                }

                replayCurrent()


            }
            else -> {}
        }


        // The ad layout is made visible for every stream type.
        binding.flAdsLayout.visibility = View.VISIBLE

        binding.dummyPlayerView.setOnClickListener(this)
        binding.playerControlsClPlayer.visibility = View.GONE


        setClickListeners()


        if (whatFrom.equals("seriesseasons")) {
        }

        // ExoPlayer is created only for streams that are neither live nor VOD.
        if (!isLiveContent() && !isVodContent()){

            initExoPlayer()
        }


        if (isLiveContent() && vlcPlayer != null) {
            // Safe to dereference because purpleVideoView was taken from the binding above.
            purpleVideoView!!.visibility = View.GONE


            // For live content, touch gestures go to the VLC info layout. For series, they go to
            // the dummy view instead.
            touchController = vlcPlayer?.let {
                TouchController(
                    touchCallback,
                    it.rl_info_vlc_player
                )
            }
        } else if (isSeriesContent()) {
            purpleVideoView!!.visibility = View.GONE
            touchController =
                TouchController(touchCallback, binding.dummyPlayerView)
        }
        if (isVodContent()) {
            purpleVideoView!!.visibility = View.VISIBLE
            vlcPlayer?.visibility = View.GONE

            // The hidden VLC view is made unfocusable so it cannot take focus while VOD plays in
            // purpleVideoView.
            vlcPlayer?.isFocusable = false
        }


        // The session id is the current time in milliseconds as a decimal string, such as
        // "1700000000000". It is new on every call.
        sessionId = java.lang.Long.toString(System.currentTimeMillis())
        // "true" for live or VOD and "false" for every other type, catch-up included.
        catchupFlag = if (isLiveContent() || isVodContent()) {
            "true"
        } else {
            "false"

        }

        // Ad setup is skipped when adsManager is null. This activity is passed both as the host
        // and as the listener.
        adsManager?.initialize(
            binding.adsPlayerView,
            this,
            resources.getString(R.string.app_name),
            "4.2.3",
            packageName, binding.dummyViewVast, this
        )


    }

}
