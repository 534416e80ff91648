/*
 * Plays one stream full screen through one of three backends chosen by the player name held in
 * streamUrl: the VLC view, the PurpleVideoView or ExoPlayer, all sharing one controller panel,
 * seek bar and labels. onCreate runs setupPlayback, which fills fields from the intent and shared
 * settings in readIntentExtras; bindViews then fills the info panel and calls
 * resolveCurrentResumePoint, whose history lookup decides how playVideo starts the chosen backend.
 * Backend callbacks and the ExoPlayer tickers feed recordVodPlay and recordDuration, which keep
 * the position in catchupUrl and the length in categoryId; collectAndStoreInfo writes both to the
 * watch history before an exit, player switch or episode change. Switching players and moving to
 * another episode or catch-up show mostly launch a fresh PlayerActivity with extras and finish
 * this one, while VastAdManager callbacks mute and restore the content around ads.
 */
package com.alletec.player.activities

import android.content.Context
import android.content.DialogInterface
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.OrientationEventListener
import android.view.View
import androidx.core.view.isVisible
import app.ads.VastAdManager
import app.base.BaseActivity
import app.databinding.ActivityPlayerBinding
import app.enums.AdType
import app.enums.PlayerType
import app.enums.ScreenOrientation
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.AdjustInfo
import com.dorvobex.player.playercontrol.ITouchSystemExecute
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.player.playercontrol.MediaLightUtils
import com.dorvobex.player.playercontrol.TouchController
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.EpisodeAdapter
import com.alletec.player.adapters.SeasonAdapter
import com.alletec.player.dialogs.ConfirmDialog
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppSettings2
import android.content.pm.ActivityInfo
import android.graphics.Color
import com.jaldevan.android.vlcplayer.models.TrackModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.dialogs.TrackSelectionDialog
import com.alletec.player.extensions.setGridLayout
import com.alletec.player.utils.AppPreferences
import app.enums.PrefKey
import java.util.concurrent.TimeUnit
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.jaldevan.android.vlcplayer.models.MediaTrackModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.dorvobex.player.R
import com.alletec.player.dialogs.CustomDialogs
import com.alletec.player.extensions.setHorizontalLayout
import com.alletec.player.utils.AppSettings
import com.alletec.player.utils.UtilMethods2
import java.util.ArrayList
import java.util.Formatter
import java.util.Locale
import android.content.Intent
import com.google.android.exoplayer2.C
import com.alletec.player.extensions.isBlankOrNullText
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.prinerex.AppOpenManager
import screen.ScreenStateManager
import com.google.android.gms.ads.nativead.NativeAd
import accountinfo.NativeAdManager
import com.bumptech.glide.Glide
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.alletec.player.extensions.halfRatingText
import com.alletec.player.extensions.nullToEmpty
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.RenderersFactory
import com.alletec.player.utils.Logger2
import android.net.Uri
import android.widget.SeekBar
import com.google.android.exoplayer2.util.Util
import session.PlayerSession
import com.jaldevan.android.vlcplayer.utils.UtilMethods
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkTimedText
import java.util.HashMap

/**
 * Receives clicks from the control buttons, ExoPlayer controller visibility changes (ignored here)
 * and VastAdManager ad events, which drive setMuted and the ad refresh interval.
 */
class PlayerActivity : BaseActivity(), StyledPlayerView.ControllerVisibilityListener, View.OnClickListener, VastAdManager.Listener {
    /**
     * Ticker from progressUpdate that refreshes the ExoPlayer seek bar every 500 ms;
     * togglePlayPause, switchPlayer, finish and onDestroy dispose it.
     */
    var disposable: Disposable? = null
    var touchController: TouchController? = null
    /**
     * Set by resolveResumePoint when a history row exists for streamId; collectAndStoreInfo then
     * updates that row by historyUid instead of inserting a new one.
     */
    var hasSavedHistory: Boolean = false
    /**
     * Set true in landscape and false in portrait by onConfigurationChanged; back handling and the
     * full/small-screen buttons pass its negation to setControlsVisible, which calls
     * unlockOrientation or stopPlayback.
     */
    var isAdShown: Boolean = false
    private var playbackStarted: Boolean = false
    var currentEpisode: Episodes? = null
    private var isFullScreen: Boolean = false
    private var isAdPlaying: Boolean = false
    private var adsInitialized: Boolean = false

    var isDialogShowing: Boolean = false
    lateinit var binding: ActivityPlayerBinding
    /**
     * The three backend views are taken from the binding in bindViews and nulled in finish and
     * onDestroy, so later uses go through a null check or !!.
     */
    var vlcPlayer: VLCPlayer? = null
    var purpleVideoView: PurpleVideoView? = null
    var autoResume: Boolean = false
    /**
     * Built by initExoPlayer and dropped by releaseExoPlayer; bindViews builds it only on the
     * ExoPlayer path, and playVideo's ExoPlayer branch builds it if still null.
     */
    var exoPlayer: ExoPlayer? = null
    var playerView: StyledPlayerView? = null
    var trackSelector: DefaultTrackSelector? = null
    var baseModel: BaseModel? = null

    var playerModel: PlayerModel? = null
    var seasonAdapter: SeasonAdapter? = null
    var episodeAdapter: EpisodeAdapter? = null
    /**
     * Created in initExoPlayer, so scheduleProgressUpdate and the seek-bar listener do nothing
     * through their safe calls until the first ExoPlayer init.
     */
    var handler3: Handler? = null
    private var dialog: ConfirmDialog? = null
    private var playUrl: String? = null

    var episodeChosen: Boolean = false
    var episodeIndex: Int = 0
    /**
     * Holds a player name rather than a media address: isSeriesContent, isVodContent and
     * isLiveContent compare it with the three built-in player names, and this default selects the
     * VLC path.
     */
    var streamUrl: String = AppSettings2.builtInPlayerName
    /**
     * Last duration in ms seen by recordDuration, -1 until a positive one arrives;
     * scheduleProgressUpdates sizes the ad interval from it.
     */
    private var lastPosition: Long = -1L
    private val longTimeout: Int = 30000
    /**
     * Used as the 10000 ms seek step by seekForward and seekBackByOffset.
     */
    private val maxRetries: Int = 10000
    var streamType: PSStreamType = PSStreamType.VOD
    var adState: AdType = AdType.VISIBLE_ADS
    var playerType: String = PlayerType.VLC.toString()
    var mediaName: String = ""
    var streamId: String = ""
    var seriesId: String = ""
    var categoryId: String = ""
    private var categoryName: String = ""
    private var streamIcon: String = ""
    private var containerExtension: String = ""
    private var seasonNumber: String = ""
    private var episodeNumber: String = ""
    private var epgChannelId: String = ""
    /**
     * Millisecond timestamp as text; bindViews renews it and collectAndStoreInfo writes it as both
     * first and last watch time of a new row, or as the update time of an existing row.
     */
    var sessionId: String = System.currentTimeMillis().toString()
    private var resumePosition: Long = -1L
    private var seekPosition: Long = -1L
    var requestCode: Int = 1001
    private var lastPlayedUrl: String = ""
    /**
     * Filled from settings by setupCatchup only for catch-up streams; end-of-show handlers read
     * the entry after catchUpPosition to chain to the next show.
     */
    var catchupShows: ArrayList<CatchupShowModel> = ArrayList()
    /**
     * Aspect-ratio step for the ExoPlayer path: -1 before the first press, then 1, 2 and 3 name
     * the mode the next press of btnMovieAspectRatio applies (Fill, Fit, Zoom).
     */
    var bufferState: Int = -1
    private var pageNumber: Int = 1
    private var retryCount: Int = 1
    private val maxAdSeconds: Int = 5
    /**
     * adCountdown is the second count on the ad timer and adProgress the ring percentage;
     * startAdsCountdown resets them to 5 and 100, and each onAdCountdownTick lowers them by 1 and
     * 25.
     */
    var adCountdown: Int = 5
    var adProgress: Int = 100
    private var uiHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Clears and hides the player-name label; showCurrentPlayerLabel posts it on uiHandler 2 s
     * after each call, and setHideMessageTask can replace it.
     */
    private var hideLabelTask: Runnable = Runnable {
        binding.txtCurrentPlayer.text = ""
        binding.txtCurrentPlayer.isVisible = false
    }
    /**
     * Orientation the activity last forced; OrientationListener compares it with the sensor angle
     * and switches it to SENSOR once the device is physically turned the same way.
     */
    private var orientation: ScreenOrientation = ScreenOrientation.PORTRAIT
    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Backs the brightness and volume gestures that TouchController reports through touchCallback:
     * brightness goes to the app window via MediaLightUtils, volume to the music stream.
     */
    private var touchSystem: ITouchSystemExecute = object : ITouchSystemExecute {
        override fun changeBrightnessImpl(brightness: Float) = MediaLightUtils.setAppBrightness(brightness, this@PlayerActivity)

        override fun changeSystemVolumeImpl(volume: Float) {
            // The gesture's float is truncated to a volume step, so 7.9 sets step 7; FLAG_VIBRATE
            // is the only flag passed, so no system volume panel is requested.
            val audioManager: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                volume.toInt(),
                AudioManager.FLAG_VIBRATE
            )
        }

        override fun getBrightnessInfo(): AdjustInfo {
            return AdjustInfo(
                0f, 1f, MediaLightUtils.getActivityBrightness(this@PlayerActivity)
            )
        }

        override fun getVolumeInfo(): AdjustInfo {
            val audioManager: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The stream's minimum volume can only be queried from Android P on; older releases
            // assume 0, so TouchController gets the STREAM_MUSIC range min..max and the current
            // level.
            val minVolume: Float =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) audioManager.getStreamMinVolume(
                    AudioManager.STREAM_MUSIC
                ).toFloat() else 0f
            val maxVolume: Float = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
            val audioVolume: Float = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
            return AdjustInfo(minVolume, maxVolume, audioVolume)
        }
    }

    /**
     * Passed to TouchController in bindViews; single taps toggle the controls, the double-tap and
     * drag-seek hooks do nothing, and brightness and volume calls are forwarded to touchSystem.
     */
    var touchCallback: IVideoTouchCallback = object : IVideoTouchCallback {
        override fun onSingleTap() {
            // A tap toggles controls only on the VLC or Purple path where that view exists; on the
            // ExoPlayer path taps reach toggleControlsVisibility through the dummyPlayerView click
            // listener instead.
            if (vlcPlayer != null && isLiveContent()) {
                // Ignore the tap while the brightness/volume indicator is on screen
                if (vlcPlayer!!.rl_info_vlc_player.findViewById<View>(com.dorvobex.player.R.id.llAdjustIndicatorWrapper)?.visibility == View.VISIBLE) {
                    return
                }
                toggleControlsVisibility()
            } else if (purpleVideoView != null && isVodContent()) {
                toggleControlsVisibility()
            }
        }

        override fun onDoubleTap() {
        }

        override fun onBeforeDropSeek() {
        }

        override fun onDroppingSeek(long: Long) {
        }

        override fun onAfterDropSeek() {
        }

        override fun changeBrightnessImpl(brightness: Float) = touchSystem.changeBrightnessImpl(brightness)

        override fun changeSystemVolumeImpl(volume: Float) = touchSystem.changeSystemVolumeImpl(volume)

        override fun getBrightnessInfo(): AdjustInfo = touchSystem.getBrightnessInfo()

        override fun getVolumeInfo(): AdjustInfo = touchSystem.getVolumeInfo()
    }

    private var handler2: Handler = Handler(Looper.getMainLooper())
    var controllerHandler: Handler = Handler(Looper.getMainLooper())

    private var hideRunnable: Runnable = Runnable { hideController() }

    /**
     * Updates the position label and records the ExoPlayer position once per second; each run
     * re-posts itself through scheduleProgressUpdate, so the loop lasts until a run finds
     * exoPlayer null.
     */
    val progressRunnable: Runnable = Runnable {
        if (exoPlayer != null) {
            binding.tvSeekPosition.text = getFormattedTime(exoPlayer!!.currentPosition)
            recordVodPlay(getFormattedTime(exoPlayer!!.currentPosition), exoPlayer!!.currentPosition, false)
            scheduleProgressUpdate()
        }
    }

    private val autoHideRunnable: Runnable = Runnable { hideController() }

    /** Runs progressRunnable again in a second, replacing any run still pending. */
    private fun scheduleProgressUpdate() {
        handler3?.removeCallbacks(progressRunnable)
        handler3?.postDelayed(progressRunnable, 1000)
    }
    var connectionInfo: ConnectionInfoModel? = null
    var watchHistory: HistoryModel? = null
    var mediaInfo: MediaInfoModel? = null
    /**
     * One-shot listener: the first reading in 60..120 degrees requests reverse landscape, one in
     * 240..310 requests landscape, and either disables it; readings outside both ranges leave it
     * listening.
     */
    val orientationListener: OrientationEventListener by lazy {
        object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                if (orientation == ORIENTATION_UNKNOWN) return
                when (orientation) {
                    in 60..120 -> {
                        requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        this.disable()
                    }

                    in 240..310 -> {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        this.disable()
                    }
                }
            }
        }
    }
    /**
     * Holds the default DefaultTrackSelector.Parameters that initExoPlayer builds and applies to
     * trackSelector.
     */
    var mediaSourceFactory: DefaultTrackSelector.Parameters? = null
    var episodes: ArrayList<Episodes> = ArrayList()
    var controlsVisible = false
    /**
     * Holds the last recorded playback position in ms as text, set by recordVodPlay;
     * collectAndStoreInfo stores it as current_length, an empty value skips the history write, and
     * onResume seeks VLC to 2 s before it.
     */
    var catchupUrl: String = ""
    var channelNumber: String = ""
    var currentUrl: String = ""
    var channelName: String = ""
    var imageUrl: String = ""
    var whatFrom: String? = ""
    var catchupFlag: String = ""
    /**
     * Index of the playing show in catchupShows; each end-of-show handler increments it and passes
     * it to the next PlayerActivity.
     */
    var catchUpPosition: Int = 0
    var currentIndex: Int = 0
    /**
     * Counts ExoPlayer error retries in PlayerEventListener; retries continue while it is at most
     * maxRetries2.
     */
    var pendingSeek: Long = 0L
    private val maxRetries2: Int = 5
    var adsManager: VastAdManager? = null
    private var pendingSubscription: Disposable? = null
    private var adsMediaSource: DefaultTrackSelector? = null

    private val adTask = Runnable {
        hideController()
    }
    private lateinit var currentPlayerName: String

    /**
     * The three checks compare streamUrl with a player name ignoring case; code below branches on
     * them, so series, VOD and live here mean the ExoPlayer, Purple and VLC paths.
     */
    fun isSeriesContent() = streamUrl.equals(AppSettings2.builtInExoPlayerName, true)

    fun isVodContent() = streamUrl.equals(AppSettings2.builtInPurplePlayerName, true)

    fun isLiveContent() = streamUrl.equals(AppSettings2.builtInPlayerName, true)

    private var isChannelLocked = false
    lateinit var mediaUrl: String
    private lateinit var mediaTitle: String
    private lateinit var mediaSubtitle: String
	private lateinit var seriesTitle: String
    lateinit var channelGroup: String
    var connectionUid: Long = 0

    var catchupSeekDone = false
    /** Set by the resume dialog's neutral button (SwitchModeAction). */
    var continuePlayer: Int = 0
    var playingUrl: String = ""
    var historyUid: Long = 0
    private var hideScheduled = false
    private var streamTitle: String = ""
    /**
     * Created on first access in onCreate and enabled there; onDestroy disables it only when it
     * exists, so no listener is built just to be turned off.
     */
    private val lazyAdapter: Lazy<OrientationListener> = lazy { OrientationListener(this@PlayerActivity) }

    // Marks the episode that is playing now in the episode list
    private fun selectCurrentEpisode(episodes: ArrayList<Episodes>) {
        // Matches on both id and episode_num; when no episode matches, the index is -1,
        // setSelectedPosition receives -1 and no row is redrawn.
        val index = episodes.indexOfFirst {
            it.id == currentEpisode?.id && it.episode_num == currentEpisode?.episode_num
        }
        val adapter = episodeAdapter
        adapter?.setSelectedPosition(index)
        if (index != -1) {
            adapter!!.notifyItemChanged(index, 100)
        }
    }

    /**
     * Clears isDialogShowing so showTrackSelection can open the ExoPlayer track dialog again, and
     * returns focus to the play/pause button.
     */
    private fun onDialogDismiss(dialogInterface: DialogInterface?) {
        isDialogShowing = false
        binding.btnMoviePlayPause.requestFocus()
        binding.root.requestLayout()
    }

    /**
     * Tick from scheduleProgressUpdates; the exception is caught so a failing refresh does not end
     * the interval subscription.
     */
    private fun onAdsTick(tick: Long?) {
        try {
            refreshAdsState("initAdsObservable")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as onAdsTick, for the fixed 5 s interval used while no duration is known.
     */
    private fun onAdsDurationTick(tick: Long?) {
        try {
            refreshAdsState("initAdsobservable -1 duration")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshSeasonList() {
        if (seasonAdapter != null) {
            // Expects mediaInfo, its seriesInfoModel and seasonList to be non-null whenever
            // seasonAdapter exists. A null anywhere in that chain throws a NullPointerException.
            if (mediaInfo?.seriesInfoModel!!.seasonList!!.isNotEmpty()) {
                seasonAdapter!!.notifyItemChanged(0, 100)
            }
        }
    }

    /**
     * Returns rotation to the sensor after a forced orientation once the device itself matches it.
     * The angle is folded into 0..179: a reading of 175 or 5 counts as upright for PORTRAIT, and
     * 270 gives 90, inside 80..100, for LANDSCAPE.
     */
    internal class OrientationListener(private val activity: PlayerActivity) :
        OrientationEventListener(activity) {
        override fun onOrientationChanged(i: Int) {
            if (i != -1) {
                if (activity.orientation != ScreenOrientation.SENSOR) {
                    val angle = i % 180
                    val orientation = activity.orientation
                    // Once the device is physically turned to the forced orientation, hand rotation back to the sensor
                    if (orientation == ScreenOrientation.PORTRAIT && (angle >= 170 || angle <= 10)) {
                        activity.orientation = ScreenOrientation.SENSOR
                        // The switch is posted 300 ms later on activity.handler; stopPlayback and
                        // unlockOrientation clear that handler, so calling either within that
                        // window cancels the switch while orientation already reads SENSOR.
                        activity.handler.postDelayed({ setSensorOrientation(activity) }, 300L)
                        return
                    }
                    if (orientation == ScreenOrientation.LANDSCAPE && angle >= 80 && angle <= 100) {
                        activity.orientation = ScreenOrientation.SENSOR
                        activity.handler.postDelayed({ setSensorOrientation(activity) }, 300)
                    }
                }
            }
        }

        companion object {
            fun setSensorOrientation(activity: PlayerActivity) {
                // 4 = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                activity.requestedOrientation = 4
            }
        }
    }

    /**
     * Fills the playback fields from the intent and settings, and the order matters: playerModel
     * sets streamUrl and mediaName, a player switch (Switch_Player) then replaces streamUrl with
     * Switched_Player, playerType follows from the final streamUrl, and a selected baseModel last
     * overrides streamType, streamId and mediaName. Returns with nothing changed when the intent
     * carries no extras.
     */
    fun readIntentExtras() {
        val bundle = intent.extras
        if (bundle == null) return
        if (bundle.containsKey("catchUpPosition")) catchUpPosition = bundle.getInt("catchUpPosition", -1)
        if (bundle.containsKey("Switch_Player")) autoResume = bundle.getBoolean("Switch_Player", false)
        if (bundle.containsKey("PLAYER_MODEL") && bundle["PLAYER_MODEL"] != null) playerModel = bundle.getParcelable<PlayerModel>("PLAYER_MODEL")
        mediaInfo = settings.selectedMediaInfo
        baseModel = settings.selectedModel
        if (playerModel != null) {
            streamUrl = playerModel!!.what ?: ""
            mediaName = playerModel!!.media_name ?: ""
        }
        if (autoResume) {
            streamUrl = bundle.getString("Switched_Player", "")
            // A switched intent without a Switched_Player name falls back to the model's player,
            // which requires PLAYER_MODEL in that intent.
            if (streamUrl.isEmpty()) streamUrl = playerModel!!.what ?: ""
        }
        whatFrom = if (bundle.containsKey("whatfrom")) bundle.getString("whatfrom") else ""
        episodeIndex = bundle.getInt("position", 0)
        streamId = bundle.getString("Stream_ids", "")
        connectionInfo = settings.subscription
        if (!whatFrom.isNullOrEmpty()) {
            imageUrl = whatFrom ?: ""
            // Only seriesseasons (exact case) and catchup (any case) change the stream type here;
            // for catchup the stream id becomes the model's media URL.
            when {
                whatFrom.equals("seriesseasons") -> {
                    episodes = mediaInfo?.seriesInfoModel?.episodesList ?: arrayListOf()
                    streamType = PSStreamType.SERIES
                }
                whatFrom.equals("catchup", ignoreCase = true) -> {
                    streamId = playerModel?.media_url ?: ""
                    streamType = PSStreamType.CATCHUP
                }
            }
        }
        // Maps the final player name to the PlayerType label stored in history rows; an unknown
        // name gives an empty string.
        playerType = when (streamUrl) {
            AppSettings2.builtInPlayerName -> PlayerType.VLC.toString()
            AppSettings2.builtInExoPlayerName -> PlayerType.EXO.toString()
            AppSettings2.builtInPurplePlayerName -> PlayerType.PURPLE.toString()
            else -> ""
        }
        when {
            // baseModel wins over the intent: a SeriesModel with episodeIndex 2 and five episodes
            // takes mediaName and streamId from the third episode, while an index past the list
            // keeps the intent's values.
            baseModel is CatchupShowModel -> {
                streamType = PSStreamType.CATCHUP
                streamId = (baseModel as CatchupShowModel).stream_id ?: ""
                mediaName = (baseModel as CatchupShowModel).programTitle ?: ""
            }
            baseModel is VodModel -> {
                streamType = PSStreamType.VOD
                streamId = (baseModel as VodModel).stream_id ?: ""
                mediaName = (baseModel as VodModel).name ?: ""
            }
            baseModel is SeriesModel -> {
                streamType = PSStreamType.SERIES
                seriesId = (baseModel as SeriesModel).series_id ?: ""
                mediaInfo?.seriesInfoModel?.episodesList?.let { list ->
                    if (list.size > episodeIndex) {
                        mediaName = list[episodeIndex].title ?: ""
                        streamId = list[episodeIndex].id ?: ""
                    }
                }
            }
        }
    }

    /**
     * Only reconfigures ads through refreshAdsState; scheduleAutoHide calls it 5 s after playback
     * starts.
     */
    fun playOnVLCOrExo() = refreshAdsState("playOnVLCOrExo")

    /**
     * Picks the player the switch button moves to: ExoPlayer goes to VLC when
     * settings.useVlcPlayer is on and to Purple otherwise, Purple goes to VLC, and VLC or any
     * other name goes to ExoPlayer.
     */
    internal fun resolvePlayerType(): String =
        if (isSeriesContent()) if (settings.useVlcPlayer) AppSettings2.builtInPlayerName else AppSettings2.builtInPurplePlayerName
        else if (isVodContent()) AppSettings2.builtInPlayerName
        else AppSettings2.builtInExoPlayerName

    /**
     * Unlike hideController, this leaves dummyPlayerView's visibility alone and moves focus onto
     * it.
     */
    fun hideControls() {
        controlsVisible = false
        binding.clPlayerController.visibility = View.GONE
        binding.dummyPlayerView.requestFocus()
    }

    fun showControls() {
        controlsVisible = true
        binding.clPlayerController.visibility = View.VISIBLE
    }

    /**
     * Requires purpleVideoView; hides, pauses if playing, blacks out and silences the view without
     * releasing it.
     */
    fun hidePurpleVideo() {
        purpleVideoView!!.hideShowPlayer(true)
        purpleVideoView!!.visibility = View.GONE
        if (purpleVideoView!!.isPlaying) purpleVideoView!!.pause()
        purpleVideoView!!.setBackgroundColor(Color.BLACK)
        purpleVideoView!!.disableVolume()
    }

    /**
     * Runs once per second from postAdsTick. From 5 and 100 the ticks give 4/75, 3/50, 2/25, 1/0
     * and 0/-25, so the ring moves on the first four ticks only; at zero no further tick is posted
     * and the message replaces the countdown.
     */
    private fun onAdCountdownTick() {
        adCountdown--
        binding.includeAdsLayout.txtAdsCountdown.text = adCountdown.toString()
        adProgress -= 25
        if (adProgress >= 0) binding.includeAdsLayout.circularProgressBar.setProgressWithAnimation(adProgress.toFloat())
        if (adCountdown != 0) postAdsTick()
        else {
            binding.includeAdsLayout.txtAdsMsg.visibility = View.VISIBLE
            binding.includeAdsLayout.layoutAdsInfo.visibility = View.GONE
        }
    }

    /**
     * Requires vlcPlayer; hides, pauses if playing, blacks out and silences it without releasing
     * it.
     */
    fun hideVlcPlayer() {
        vlcPlayer!!.hideShowPlayer(true)
        vlcPlayer!!.visibility = View.GONE
        if (vlcPlayer!!.isPlaying) vlcPlayer!!.pause()
        vlcPlayer!!.setBackgroundColor(Color.BLACK)
        vlcPlayer!!.disableVolume()
    }

    /**
     * Restarts the hide delay: any pending hideRunnable is removed first, so only the latest
     * call's delay counts.
     */
    private fun scheduleHide(controlDurationMs: Long) {
        handler2.removeCallbacks(hideRunnable)
        handler2.postDelayed(hideRunnable, controlDurationMs)
    }

    /**
     * Jumps back by maxRetries ms, e.g. from 30000 to 20000; nothing happens while the duration is
     * 0. Near the start the target goes below zero, e.g. 4000 gives -6000, and is passed on as is.
     */
    private fun seekBackByOffset() {
        exoPlayer?.let { ep ->
            if (ep.duration == 0L) return
            ep.seekTo((ep.currentPosition.toInt() - maxRetries).toLong())
        }
    }

    // ═══════════════════════════════════════════
    // LISTENERS SETUP
    // ═══════════════════════════════════════════

    private fun setClickListeners() {
        binding.exoPlayer.setOnClickListener(this)
        binding.dummyPlayerView.setOnClickListener(this)
        binding.btnMoviePlayPause.setOnClickListener(this)
        binding.btnMovieRewind.setOnClickListener(this)
        binding.btnMovieFastForward.setOnClickListener(this)
        binding.btnMovieAudioTrack.setOnClickListener(this)
        binding.btnMovieVideoTrack.setOnClickListener(this)
        binding.btnMovieSubtitleTrack.setOnClickListener(this)
        binding.btnMovieSwitchPlayer.setOnClickListener(this)
        binding.btnMovieAspectRatio.setOnClickListener(this)
        binding.imgMoviePlayerToolbarBack.setOnClickListener(this)
        binding.btnMovieFullScreen.setOnClickListener(this)
        binding.btnMovieSmallScreen.setOnClickListener(this)
    }

    /**
     * Selection waits 500 ms on the grid's queue so the list submitted just before is in place
     * when selectCurrentEpisode looks it up.
     */
    private fun showEpisodeList(episodes: ArrayList<Episodes>) {
        binding.hgvEpisodes.postDelayed({ selectCurrentEpisode(episodes) }, 500)
    }

    /**
     * Switches to an episode in this activity: episodeIndex comes from indexOf (equals-based, -1
     * when absent), the model's URL is rebuilt from the episode id and extension, and
     * resolveCurrentResumePoint then checks history and calls playVideo.
     */
    private fun playEpisode(episode: Episodes) {
        mediaInfo?.seriesInfoModel?.episodesList?.let {
            episodeIndex = it.indexOf(episode)
        }
        val url = PurpleSDK.getSeriesEpisodeUrl(episode.id, episode.container_extension)
        playerModel?.media_url = url
        streamId = episode.id.orEmpty()
        resolveCurrentResumePoint()
    }

    /**
     * Which dialog opens depends on the path: ExoPlayer opens TrackSelectionDialog only when no
     * dialog is open and trackSelector has selectable tracks, VLC lists its tracks or shows a
     * toast when there are none, and the Purple path shows nothing.
     */
    private fun showTrackSelection(trackType: Int) {
        hideController()
        if (isSeriesContent()) {
            if (!isDialogShowing) {
                if (trackSelector != null && TrackSelectionDialog.hasSelectableTracks(trackSelector)
                ) {
                    isDialogShowing = true
                    val trackSelectionDialog: DialogFragment =
                        TrackSelectionDialog.newInstance(trackSelector,
                            DialogInterface.OnDismissListener { di ->
                                onDialogDismiss(di) })
                    trackSelectionDialog.show(supportFragmentManager, null)
                }
            }
        } else if (isLiveContent()) {
            vlcPlayer?.let {
                var trackInfo = it.getTrackInfo(supportFragmentManager)
                if (!trackInfo.isEmpty()) {
                    showTrackSelectionDialog(trackInfo, supportFragmentManager)
                } else {
                    Toast.makeText(this, resources.getString(com.dorvobex.player.R.string.avc_not_found), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun setupEpisodeAdapter() {
        // Episode clicks take two routes. With isAdPlaying set, a different episode plays only off
        // the Purple path and once VLC is prepared or ExoPlayer is not loading, and the row
        // selection moves with it; otherwise every click marks episodeChosen and plays the
        // episode.
        episodeAdapter = EpisodeAdapter(this) { position, episode ->
            if (isAdPlaying) {
                if (currentEpisode != episode) {

                    Logger2.logTagged(getTag(), "episode play vlc=${vlcPlayer?.isPrepared}   exo=${exoPlayer?.isLoading}")
                    if (!isVodContent()) {
                        // Switch only when VLC is prepared or ExoPlayer is present and not busy
                        if ((vlcPlayer != null && vlcPlayer!!.isPrepared)
                            || (exoPlayer != null && !exoPlayer!!.isLoading)
                        ) {
                            Logger2.logTagged(getTag(), "episode play episode")
                            currentEpisode = episode
                            playEpisode(episode)
                            episodeAdapter?.updateSelectedPosition(position)
                        }
                    }
                }

            } else {
                episodeChosen = true
                playEpisode(episode)
            }
        }
        binding.hgvEpisodes.setAdapter(episodeAdapter)
        binding.hgvEpisodes.setGridLayout(1)
    }

    /**
     * Counts plays in KEY_VAST_VOD_PLAY_DURATION and keeps the position. The counter rises
     * whenever url1 differs, ignoring case, from the last value seen (a missing key reads -1, so
     * the first rise stores 0); callers pass formatted time, so labels 00:01, 00:01, 00:02 add
     * two. Positions of 0 or less change nothing; otherwise catchupUrl becomes the position in ms.
     */
    private fun recordVodPlay(url1: String, position: Long, b: Boolean) {
        position.let {
            if (position > 0) {
                val url = url1
                if (lastPlayedUrl.isNotEmpty()) {
                    if (!lastPlayedUrl.equals(url, ignoreCase = true)) {
                        lastPlayedUrl = url
                        val count =
                            AppPreferences.getInt(PrefKey.KEY_VAST_VOD_PLAY_DURATION, -1)
                        AppPreferences.put(PrefKey.KEY_VAST_VOD_PLAY_DURATION, count + 1)
                    }
                } else {
                    lastPlayedUrl = url
                    val count =
                        AppPreferences.getInt(PrefKey.KEY_VAST_VOD_PLAY_DURATION, -1)
                    AppPreferences.put(PrefKey.KEY_VAST_VOD_PLAY_DURATION, count + 1)
                }
                catchupUrl = position.toString()
            }
        }
    }

    /**
     * Positive durations in ms go to lastPosition, which sizes the ad interval, and to categoryId,
     * which becomes the history's total_length; zero or negative values are ignored.
     */
    private fun recordDuration(url: String, duration: Long, b: Boolean) {
        if (duration > 0) {
            lastPosition = duration
            categoryId = duration.toString()
        }
    }

    private fun fetchBookmarks() {
    }

    /**
     * Copies the catch-up list from settings only when whatFrom is catchup, so end-of-show
     * handlers can chain to the show after catchUpPosition.
     */
    private fun setupCatchup() {
        if (!whatFrom.isNullOrEmpty() && whatFrom.equals("catchup", true)) {
            catchupShows = arrayListOf()
            catchupShows.addAll(settings.catchupShowList)
            catchupShows.size
        }
    }


    /**
     * A finished ad restarts the ad refresh interval in scheduleProgressUpdates.
     */
    override fun onAdCompleted() {
        scheduleProgressUpdates("onAdCompletion")
    }

    @JvmName("replaceControllerHandler")
    fun setControllerHandler(handler: Handler) {
        this.controllerHandler = handler
    }

    override fun onAdLoaded() {
    }


    /**
     * Shows the VAST view and hides the VLC view while an ad plays; onAdClosed and setMuted hide
     * the VAST view again.
     */
    override fun showAdView() {
        binding.dummyViewVast.visibility = View.VISIBLE
        binding.vlcPlayer.visibility = View.GONE
    }

    override fun onAdEnded() {

    }

    /**
     * Sets the fullscreen and hide-navigation flags for landscape; portrait calls showSystemBars
     * instead.
     */
    private fun hideSystemUi() {
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    fun setUiHandler(mHandlerUi: Handler) {
        this.uiHandler = mHandlerUi
    }


    /**
     * Hides the controller but keeps dummyPlayerView visible, so the next tap on it reaches
     * onClick and toggles the controls back.
     */
    private fun hideController() {
        controlsVisible = false
        binding.clPlayerController.visibility = View.GONE
        binding.dummyPlayerView.visibility = View.VISIBLE
    }

    /**
     * Shows a player or aspect name for 2 s; a new call removes the pending hide first, so the
     * label stays 2 s after the latest call.
     */
    private fun showCurrentPlayerLabel(currentPlayerName: String) {
        binding.txtCurrentPlayer.visibility=View.VISIBLE
        binding.txtCurrentPlayer.text = currentPlayerName
        uiHandler.removeCallbacks(hideLabelTask)
        uiHandler.postDelayed(
            hideLabelTask,
            2000
        )
    }

    fun setSeekCount(adProgress: Int) {
        this.adProgress = adProgress
    }

    fun getSeekCount(): Int {
        return adProgress
    }

    fun setCurrentPlayerName(currentPlayerName: String) {
        this.currentPlayerName = currentPlayerName
    }

    fun setHideMessageTask(hideMessageTask: Runnable) {
        this.hideLabelTask = hideMessageTask
    }

    fun getHideMessageTask(): Runnable {
        return hideLabelTask
    }

    /**
     * Restarts a 10 s timer that hides the controller; every click and configuration change calls
     * it, so controls hide 10 s after the latest one.
     */
    fun scheduleHideController(b: Boolean) {
        controllerHandler.removeCallbacks(adTask)
        controllerHandler.postDelayed(adTask, 10000)
    }

    /**
     * Schedules refreshAdsState, disposing any earlier schedule. Once a duration is known the
     * period is a quarter of it, e.g. 3,600,000 ms gives a refresh every 900,000 ms; before that
     * it runs every 5 s. The timer runs on the io scheduler and ticks are handled on the main
     * thread.
     */
    fun scheduleProgressUpdates(from: String) {
        pendingSubscription?.dispose()
        if (lastPosition != -1L) {
            pendingSubscription = Observable.interval(
                lastPosition / 4, TimeUnit.MILLISECONDS
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { time -> onAdsTick(time) }
        } else {
            pendingSubscription = Observable.interval(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { time -> onAdsDurationTick(time) }
        }
    }

    /**
     * Overwrites categoryId, which collectAndStoreInfo stores as total_length.
     */
    fun setDurationText(format: String) {
        categoryId = format
    }

    fun setSelectedTrackIndex(i: Int) {
        this.requestCode = i
    }

    /**
     * Releases every backend, ticker and the ad manager before finishing, then nulls the fields so
     * onDestroy's repeat of these steps finds nothing left to release.
     */
    override fun finish() {
        handler2.removeCallbacks(hideRunnable)
        uiHandler.removeCallbacks(hideLabelTask)
        if (vlcPlayer != null) {
            vlcPlayer!!.release()
        }
        if (pendingSubscription != null) pendingSubscription!!.dispose()
        if (purpleVideoView != null) purpleVideoView!!.release(true)
        releaseExoPlayer()
        if (disposable != null) disposable!!.dispose()
        if (adsManager != null) adsManager!!.release()
        disposable = null
        pendingSubscription = null
        adsManager = null
        vlcPlayer = null
        purpleVideoView = null
        playerView = null

        super.finish()
    }

    /**
     * Rebuilds ExoPlayer with a fresh track selector, the extension-enabled renderers and a media
     * source factory over UtilMethods2's upstream factory, with ads shown in playerView. Any
     * previous player is released before the new one is built, and the new one starts ready to
     * play at full volume on playerView.
     */
    fun initExoPlayer() {
        binding.textError.isVisible = false
        Logger2.logMessage("initExoPlayer : ")
        playerView?.setControllerVisibilityListener(this@PlayerActivity)
        val renderersFactory= createRenderersFactory()
        trackSelector = DefaultTrackSelector(this)
        val builder = DefaultTrackSelector.Parameters.Builder(this)
        mediaSourceFactory = builder.build()
        // This hands the parameters built above to the track selector before the exoPlayer is built
        // with that selector.
        mediaSourceFactory!!.let {
            trackSelector!!.setParameters(mediaSourceFactory!!)
        }
        val castContext = UtilMethods2.createUpstreamFactory(this@PlayerActivity, null)
        val castPlayer = DefaultMediaSourceFactory(castContext)
        releaseExoPlayer()
        exoPlayer = ExoPlayer.Builder(this, renderersFactory).setMediaSourceFactory(
            castPlayer.apply {
                setAdViewProvider(playerView)
            }
        ).setTrackSelector(
            trackSelector!!
        ).build()
        exoPlayer?.addListener(PlayerEventListener())
        // With handleAudioFocus true, ExoPlayer requests and follows audio focus itself.
        exoPlayer?.setAudioAttributes(AudioAttributes.DEFAULT, true)
        exoPlayer?.setPlayWhenReady(true)
        exoPlayer?.volume = 1.0f
        playerView?.player = exoPlayer
        playerView?.hideController()
        playerView?.player?.prepare()
        handler3 = Handler(Looper.getMainLooper())
    }

    /**
     * Sets up both lists of the series panel. A season click filters episodesList by matching
     * season_number to each episode's season, clears the episode selection to -1, submits the
     * filtered list and reselects the playing episode after 500 ms. The first season starts
     * selected; mediaInfo, its seriesInfoModel and seasonList must be non-null.
     */
    fun setSeasonAdapter() {
        setupEpisodeAdapter()
        seasonAdapter = SeasonAdapter(settings.isTvDevice
            ) {
            season ->
            val seasonlist = mediaInfo?.seriesInfoModel
            if (seasonlist!=null){
                val episodes : ArrayList<Episodes> = ArrayList()
                seasonlist.episodesList?.forEach { episodesAll ->
                    if (season.season_number.equals(episodesAll.season)){
                        episodes.add(episodesAll)
                    }
                }
                episodeAdapter?.apply {
                    setSelectedPosition(-1)
                    submitList(episodes)
                }
                showEpisodeList(episodes)
            }
        }
        binding.hgvSeasons.adapter = seasonAdapter
        binding.hgvSeasons.setHorizontalLayout()
        seasonAdapter?.apply {
            setSelectedPosition(0)
            submitList(ArrayList(mediaInfo?.seriesInfoModel!!.seasonList!!))
        }
        binding.hgvSeasons.postDelayed({ refreshSeasonList() }, 500)
    }

    /**
     * Rounds to the nearest second: 65,400 ms gives 65 s, shown as 01:05, and 3,725,600 ms gives
     * 3726 s, shown as 1:02:06. Hours appear only when non-zero.
     */
    fun getFormattedTime(timeMs: Long): String {
        // an unset time counts as zero
        val totalSeconds = (timeMs.takeIf { it != -9223372036854775807L } ?: 0L).let { (it + 500) / 1000 }
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600

        return if (hours > 0) {
            Formatter(StringBuilder(), Locale.getDefault()).format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            Formatter(StringBuilder(), Locale.getDefault()).format("%02d:%02d", minutes, seconds).toString()
        }
    }
    override fun onVisibilityChanged(visibility: Int) {
    }
    fun showAdsWaitToast() {
        Toast.makeText(this,resources.getString(R.string.please_wait_until_ads_complete),Toast.LENGTH_SHORT).show()
    }

    override fun onAdClosed(isMuted: Boolean) {
        setMuted(isMuted)
        binding.dummyViewVast.isVisible = false
    }

    /**
     * The position the dialog reports is passed to selectTrack as the track kind, where 0, 1 and 2
     * set the subtitle, audio and video track on VLC's media player.
     */
    fun showTrackSelectionDialog(data: ArrayList<MediaTrackModel>?, manager: FragmentManager) {

        // Nothing is shown when there is no track list or when the VLC exoPlayer or its media exoPlayer
        // is not set.
        if (data!=null){
            if (vlcPlayer != null && vlcPlayer!!.mMediaPlayer != null){
                CustomDialogs.createTrackDialog(data) { selectedTrack, position ->

                    if (vlcPlayer != null){
                        selectTrack(this, selectedTrack, position)
                    }

                }?.show(manager,null)
            }
        }
    }

    override fun onAdStateChanged(isMuted: Boolean) {
        setMuted(isMuted)
    }

    /**
     * Configures VastAdManager by whatFrom: the VOD name uses the VOD config, seriesseasons the
     * show config, and every other value, catchup included, the live-TV config. Nothing is done
     * without an ad manager or when settings.shouldShowAds() is false; otherwise adState becomes
     * VISIBLE_ADS.
     */
    fun refreshAdsState(playerType: String) {
        if (adsManager == null || !settings.shouldShowAds()) return

        if (settings.shouldShowAds()) {
            adState = AdType.VISIBLE_ADS
            when(whatFrom){
                PSStreamType.VOD.nm ->{
                    adsManager?.configureAds(
                        settings.adsConfig.app_vast_ads_s_status_vod,
                        settings.adsConfig.app_vast_ads_h_status_vod,
                        settings.adsConfig.app_vast_ads_s_vod,
                        settings.adsConfig.app_vast_ads_h_vod,
                        false,
                        "false",
                        "true",
                        false
                    )
                }
                "seriesseasons" ->{
                    adsManager?.configureAds(
                        settings.adsConfig.app_vast_ads_s_status_show,
                        settings.adsConfig.app_vast_ads_h_status_show,
                        settings.adsConfig.app_vast_ads_s_show,
                        settings.adsConfig.app_vast_ads_h_show,
                        false,
                        "false",
                        "true",
                        false
                    )
                }
                else ->{
                    adsManager?.configureAds(
                        settings.adsConfig.app_vast_ads_s_status_live_tv,
                        settings.adsConfig.app_vast_ads_h_status_live_tv,
                        settings.adsConfig.app_vast_ads_s_live_tv,
                        settings.adsConfig.app_vast_ads_h_live_tv,
                        false,
                        "false",
                        "true",
                        false
                    )
                }
            }

        } else {
            adState = AdType.HIDDEN_ADS
            when(whatFrom){
                PSStreamType.VOD.nm ->{
                    adsManager?.configureAds(
                        settings.adsConfig.app_vast_ads_s_status_vod,
                        settings.adsConfig.app_vast_ads_h_status_vod,
                        settings.adsConfig.app_vast_ads_s_vod,
                        settings.adsConfig.app_vast_ads_h_vod,
                        false,
                        "true",
                        "false",
                        false
                    )
                }
                "seriesseasons" ->{
                    adsManager?.configureAds(
                        settings.adsConfig.app_vast_ads_s_status_show,
                        settings.adsConfig.app_vast_ads_h_status_show,
                        settings.adsConfig.app_vast_ads_s_show,
                        settings.adsConfig.app_vast_ads_h_show,
                        false,
                        "true",
                        "false",
                        false
                    )
                }
                else ->{

                    adsManager?.configureAds(
                        settings.adsConfig.app_vast_ads_s_status_live_tv,
                        settings.adsConfig.app_vast_ads_h_status_live_tv,
                        settings.adsConfig.app_vast_ads_s_live_tv,
                        settings.adsConfig.app_vast_ads_h_live_tv,
                        false,
                        "true",
                        "false",
                        false
                    )
                }
            }
        }
    }

    /**
     * Starts or restarts playback setup, and the order matters: the new VastAdManager must exist
     * before bindViews initializes it, readIntentExtras must set streamUrl and streamType before
     * bindViews picks a backend, and bindViews creates the ExoPlayer the resize and scaling
     * settings then apply to. progressUpdate calls it again to move to the next episode.
     */
    fun setupPlayback() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The old ad manager is released so a repeat call does not leave two running.
        adsManager?.release()
        adsManager = VastAdManager()
        readIntentExtras()
        bindViews()
        playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
        exoPlayer?.videoScalingMode = 2
        setupCatchup()
        scheduleHideController(true)
    }

    /**
     * Resets the ad timer to 5 s and a full ring, shows the countdown and posts the first tick;
     * onPlaybackEnded starts it.
     */
    fun startAdsCountdown() {
        adCountdown = 5
        adProgress = 100
        binding.includeAdsLayout.flAdsTimer.isVisible = true
        binding.includeAdsLayout.txtAdsMsg.isVisible = false
        binding.includeAdsLayout.layoutAdsInfo.isVisible = true
        binding.includeAdsLayout.txtAdsCountdown.text = adCountdown.toString()
        binding.includeAdsLayout.circularProgressBar.progressMax = 100f
        binding.includeAdsLayout.circularProgressBar.roundBorder = true
        binding.includeAdsLayout.circularProgressBar.startAngle = 360f
        binding.includeAdsLayout.circularProgressBar.setProgressWithAnimation(100f, 1000L)
        postAdsTick()
    }

    /**
     * Each tick uses a new main-thread Handler, so a pending tick cannot be removed from
     * elsewhere; the chain ends only when adCountdown reaches 0.
     */
    fun postAdsTick() {
        Handler(Looper.getMainLooper()).postDelayed({
            onAdCountdownTick()
        }, 1000)
    }

    /**
     * VLC and Purple toggle their own controls. On the ExoPlayer path the panel and toolbar fade
     * out over 400 ms and become GONE at the end, or fade in over 10 ms and become VISIBLE at the
     * end, and showing restarts the once-per-second position update.
     */
    fun toggleControlsVisibility() {

        if (isLiveContent()) {
            vlcPlayer?.toggleControls()
        } else if (isVodContent()) {
            purpleVideoView!!.toggleControls()
        } else {
            val opt = binding.clPlayerController.animate()

            if (binding.clPlayerController.isVisible) {
                opt?.alpha(0f)
                    ?.setDuration(400)
                    ?.withEndAction {
                        binding.clPlayerController.visibility = View.GONE
                        binding.toolbarMoviePlayer.visibility = View.GONE
                    }

            } else {
                opt?.alpha(1f)
                    ?.setDuration(10)
                    ?.withEndAction {
                        binding.clPlayerController.visibility = View.VISIBLE
                        binding.toolbarMoviePlayer.visibility = View.VISIBLE
                    }

                scheduleProgressUpdate()

            }
        }


    }

    /**
     * Back goes through four checks in order: an ad on screen only shows the wait toast; visible
     * controls are hidden; in landscape (isAdShown) setControlsVisible(false) returns to portrait;
     * otherwise an exit dialog saves history through collectAndStoreInfo and finishes.
     */
    override fun onBackPressed() {
        if (adsManager?.isAdShowing() == true) showAdsWaitToast()
        else if (controlsVisible) {
            hideController()
        } else {
            if (isAdShown) setControlsVisible(!isAdShown)
            else {
                val builder = ConfirmDialog.Builder()
                builder.title = resources.getString(com.dorvobex.player.R.string.exit)
                builder.message = resources.getString(com.dorvobex.player.R.string.exit_msg_player)
                builder.setPositiveButton(resources.getString(com.dorvobex.player.R.string.exit)) {
                    collectAndStoreInfo(true, PlayerNoOpActionF)
                }.setNegativeButton(resources.getString(com.dorvobex.player.R.string.cancel), PlayerNoOpActionG).show(this)
            }
        }
    }
    /**
     * Every click first restarts the 10 s controller timer. The toolbar back button and the dummy
     * view are handled even during an ad; all other buttons are ignored while the ad manager
     * reports an ad on screen.
     */
    override fun onClick(view: View?) {
        scheduleHideController(false)
        when (view) {

            binding.imgMoviePlayerToolbarBack -> {
                if (adsManager?.isAdShowing() == true) showAdsWaitToast()
                else if (isAdShown) {
                    setControlsVisible(!isAdShown)
                } else {
                    hideController()
                    val builder = ConfirmDialog.Builder()
                    builder.title = resources.getString(com.dorvobex.player.R.string.exit)
                    builder.message = resources.getString(com.dorvobex.player.R.string.exit_msg_player)
                    builder.setPositiveButton(resources.getString(com.dorvobex.player.R.string.exit)) {
                        collectAndStoreInfo(true, PlayerNoOpActionHa)
                    }.setNegativeButton(resources.getString(com.dorvobex.player.R.string.cancel), PlayerNoOpActionI).show(this)
                }
            }

            binding.dummyPlayerView -> toggleControlsVisibility()
        }

        if (adsManager?.isAdShowing() == true) return



            when (view) {
                binding.btnMovieAudioTrack -> showTrackSelection(1)
                binding.btnMovieVideoTrack -> showTrackSelection(2)
                binding.btnMovieSubtitleTrack -> showTrackSelection(3)
                binding.btnMovieSwitchPlayer -> {
                    switchPlayer()
                }

                // Play/pause, rewind, fast-forward and aspect act on ExoPlayer or VLC only; on the
                // Purple path these buttons just restart the position update.
                binding.btnMoviePlayPause -> {
                    scheduleProgressUpdate()
                    if (isSeriesContent()) {
                        togglePlayPause()
                    } else if (isLiveContent()) {
                        vlcPlayer?.playpauseonclick()
                    }
                }

                binding.btnMovieRewind -> {
                    scheduleProgressUpdate()
                    if (isSeriesContent()) seekBackByOffset()
                    else if (isLiveContent()) {
                        vlcPlayer?.moveBackward()
                    }
                }

                binding.btnMovieFastForward -> {
                    scheduleProgressUpdate()
                    if (isSeriesContent()) {
                        seekForward()
                    } else if (isLiveContent()) {
                        vlcPlayer?.moveForward()
                    }
                }

                binding.exoPlayer -> {
                    toggleControlsVisibility()
                }


                // In landscape this passes false and returns to portrait through
                // unlockOrientation; in portrait it passes true and calls stopPlayback.
                binding.btnMovieFullScreen, binding.btnMovieSmallScreen -> setControlsVisible(!isAdShown)

                binding.btnMovieAspectRatio -> {
                    scheduleProgressUpdate()
                    if (isSeriesContent()) {
                        // Cycles Fill -> Fit -> Zoom
                        when (bufferState) {
                            1 -> {
                                showCurrentPlayerLabel("Fill")
                                playerView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                                exoPlayer!!.videoScalingMode =
                                    C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                                bufferState = 2
                            }

                            // The first press finds -1 and applies Fit; later presses go Zoom,
                            // Fill, Fit and so on.
                            2, -1 -> {
                                showCurrentPlayerLabel("Fit")
                                playerView!!.resizeMode =
                                    AspectRatioFrameLayout.RESIZE_MODE_FIT
                                exoPlayer!!.videoScalingMode =
                                    C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                                bufferState = 3
                            }

                            3 -> {
                                showCurrentPlayerLabel("Zoom")
                                playerView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                                exoPlayer!!.videoScalingMode =
                                    C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                                bufferState = 1
                            }
                        }
                    } else if (isLiveContent()) {
                        // VLC cycles its own ratio and returns the name to show; a blank result
                        // shows no label.
                        if (vlcPlayer != null) {
                            val result = vlcPlayer?.toggleVlcAspectRatio()
                            if (!result.isBlankOrNullText()) {
                                showCurrentPlayerLabel(result!!)
                            }
                        }
                    }
                }
            }

    }

    /**
     * Runs when ExoPlayer becomes ready: the seek bar's max becomes the duration in ms, the label
     * and recorded length follow, and progressUpdate starts the 500 ms ticker.
     */
    fun updateDurationUi() {
        if (isSeriesContent() && exoPlayer != null) {
            binding.seekbarMovie.max = exoPlayer!!.duration.toInt()
            binding.tvSeekDuration.text = getFormattedTime(exoPlayer!!.duration)
            recordDuration(getFormattedTime(exoPlayer!!.duration), exoPlayer!!.duration, false)
            if (isSeriesContent()) progressUpdate()
        }
    }


    /**
     * Called by the ad callbacks: true while an ad plays, false when content should come back.
     * Unmuting hides the ad layers, resumes the backend of the current path and sets
     * isChannelLocked; muting silences, hides and pauses ExoPlayer, or asks VLC or Purple to mute
     * on their own view queue.
     */
    fun setMuted(mute: Boolean) {

        if (!mute) {
            binding.adsPlayerView.visibility = View.GONE
            binding.dummyViewVast.visibility = View.GONE
            binding.includeAdsLayout.txtAdsMsg.visibility = View.GONE
            binding.includeAdsLayout.layoutAdsInfo.visibility = View.VISIBLE
            binding.includeAdsLayout.flAdsTimer.visibility = View.GONE
        }


        if (isSeriesContent()) {

            exoPlayer?.apply {
                volume = if (mute) 0f else 1f
                playerView!!.visibility = if (mute) View.GONE else View.VISIBLE
                playWhenReady = !mute
                if (!mute) {
                    isChannelLocked = true
                    binding.vlcPlayer.visibility = View.GONE
                }
            }
        } else if (isLiveContent()) {
            vlcPlayer?.apply {
                if (mute) post { setToMuteVlc() }
                else {
                    isChannelLocked = true
                    // playerView must be bound here; bindViews sets it on every path.
                    playerView!!.visibility = View.GONE
                    visibility = View.VISIBLE
                    hideShowPlayer(false)
                    // Re-runs this activity's onResume directly, which can seek VLC to 2 s before
                    // the last recorded position.
                    this@PlayerActivity.onResume()
                    start()
                    enableVolume()
                }
            } ?: kotlin.run { isChannelLocked = true }
            vlcPlayer?.hideControl(7)

        } else if (isVodContent()) {
            purpleVideoView?.apply {
                if (mute) post { setToMuteChtvVlc() }
                else {
                    isChannelLocked = true
                    playerView!!.visibility = View.GONE
                    visibility = View.VISIBLE
                    hideShowPlayer(false)
                    start()
                    enableVolume()
                }
            } ?: kotlin.run { isChannelLocked = true }
            purpleVideoView?.hideControl()
        }

    }

    fun switchPlayer() {
        // The switch happens inside collectAndStoreInfo's callback, so the current player's state is
        // handled before the new instance launches.
        collectAndStoreInfo {
            if (disposable != null) {
                disposable!!.dispose()
            }
            val intent = Intent(this, PlayerActivity::class.java).apply {
                putExtra("PLAYER_MODEL", playerModel)
                putExtra("whatfrom", whatFrom)
                putExtra("Switch_Player", true)
                putExtra("Stream_ids", streamId)
                putExtra("Switched_Player", resolvePlayerType())
                putExtra("catchUpPosition", catchUpPosition)
                putExtra("position", episodeIndex)

            }

            // Only the path whose backend exists launches the new screen; ExoPlayer is toggled
            // first, which pauses it when playing. The new activity reads Switch_Player and takes
            // its player from Switched_Player.
            if (isSeriesContent() && exoPlayer != null) {
                togglePlayPause()
                intent.putExtra("isSwitchToVlc", true)
                startActivity(intent)
                finishScreen(4)
            } else if (isLiveContent() && vlcPlayer != null) {
                intent.putExtra("isSwitchToVlc", false)
                startActivity(intent)
                finishScreen(5)

            } else if (isVodContent() && purpleVideoView != null) {
                intent.putExtra("isSwitchToVlc", false)
                startActivity(intent)
                finishScreen(6)
            }
        }
    }

	/**
	 * Landscape shows the switch, aspect and full-screen buttons, plus the track buttons on the
	 * ExoPlayer and VLC paths, hides the system bars and stretches dummyPlayerView; portrait hides
	 * them, shows the bars and shrinks the dummy view to 0 by 0. Both set isAdShown and the
	 * orientation OrientationListener compares against.
	 */
	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		scheduleHideController(true)
		when (newConfig.orientation) {
			Configuration.ORIENTATION_LANDSCAPE -> {
				ScreenStateManager.getInstance().setPortraitMode(false)
				binding!!.btnMovieSwitchPlayer.visibility = View.VISIBLE
				binding!!.btnMovieAspectRatio.visibility = View.VISIBLE
				binding!!.btnMovieFullScreen.visibility = View.VISIBLE

				if (isSeriesContent() || isLiveContent()){
					binding!!.btnMovieAudioTrack.visibility = View.VISIBLE
					binding!!.btnMovieSubtitleTrack.visibility = View.VISIBLE
					binding!!.btnMovieVideoTrack.visibility = View.VISIBLE
				}

				binding!!.btnMovieSmallScreen.visibility = View.GONE
				isAdShown = true
				orientation = ScreenOrientation.LANDSCAPE
				hideSystemUi()
				val dummyParams = binding!!.dummyPlayerView.layoutParams
				if (dummyParams != null) {
					dummyParams.width = ViewGroup.LayoutParams.MATCH_PARENT
					dummyParams.height = ViewGroup.LayoutParams.MATCH_PARENT
				}
			}

			else -> {
				ScreenStateManager.getInstance().setPortraitMode(true)
				binding!!.btnMovieSwitchPlayer.visibility = View.GONE
				binding!!.btnMovieAspectRatio.visibility = View.GONE
				binding!!.btnMovieFullScreen.visibility = View.GONE

				binding!!.btnMovieAudioTrack.visibility = View.GONE
				binding!!.btnMovieSubtitleTrack.visibility = View.GONE
				binding!!.btnMovieVideoTrack.visibility = View.GONE

				binding!!.btnMovieSmallScreen.visibility = View.VISIBLE
				isAdShown = false
				orientation = ScreenOrientation.PORTRAIT
				showSystemBars()
				val dummyParams = binding!!.dummyPlayerView.layoutParams
				if (dummyParams != null) {
					dummyParams.width = 0
					dummyParams.height = 0
				}
			}
		}
	}

	/**
	 * binding must be set before any view is touched; the orientation listener is enabled before
	 * setupPlayback starts the stream.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_player)
		lazyAdapter.value.enable()
		setupPlayback()
	}

	/**
	 * Repeats finish's release steps for a destroy that does not pass through finish; every call
	 * is guarded, so a second pass after finish does nothing.
	 */
	override fun onDestroy() {
		handler2.removeCallbacks(hideRunnable)
		uiHandler.removeCallbacks(hideLabelTask)
		vlcPlayer?.release()
		pendingSubscription?.dispose()
		purpleVideoView?.release(true)
		releaseExoPlayer()
		if (disposable != null) {
			disposable!!.dispose()

		}
		if (adsManager != null) {
			adsManager!!.release()
		}
		disposable = null
		pendingSubscription = null
		adsManager = null
		vlcPlayer = null
		purpleVideoView = null
		playerView = null
		if (lazyAdapter.isInitialized()) lazyAdapter.value.disable()
		super.onDestroy()
	}


	/**
	 * VLC is stopped rather than paused, and ExoPlayer is paused through pausePlayer; onResume
	 * restarts VLC and seeks it from catchupUrl.
	 */
	override fun onPause() {
		super.onPause()
		purpleVideoView?.pause()
		vlcPlayer?.stop()
		pausePlayer()
		if (adsManager != null) {
			if (adsManager != null) {
				adsManager!!.pause()
			}
		}
	}

	/**
	 * Nothing is resumed while AppOpenManager reports its ad on screen. A VLC whose onResume
	 * returns true is moved to 2 s before the recorded position, e.g. catchupUrl 125000 gives
	 * 123000.
	 */
	override fun onResume() {
		super.onResume()
		if (AppOpenManager.isAdShowing()) {
			return
		}
		purpleVideoView?.resume()
		adsManager?.resume()
		vlcPlayer?.let {
			if (it.onResume() && catchupUrl.isNotEmpty()) {
				it.mMediaPlayer.time = catchupUrl.toLong() - 2000
			}
		}
		if (playerView != null && exoPlayer != null) {
			showExoPlayer()
		}
	}

	/**
	 * settings.state moves from 0 to 1 and other values stay; VLC is stopped and ExoPlayer paused
	 * as in onPause.
	 */
	override fun onStop() {
		super.onStop()
		if (settings.state == 0) {
			settings.state = 1
		}
		if (vlcPlayer != null && vlcPlayer != null) {
			vlcPlayer!!.stop()
		}
		if (exoPlayer != null) {
			pausePlayer()
		}
	}


	/**
	 * Looks up history for the current streamId and the model's URL; the connection uid, 0 when
	 * absent, only appears in the lookup's log line.
	 */
	fun resolveCurrentResumePoint() {
		val mediaUrl = playerModel?.getMedia_url()
		val uid = connectionInfo?.uid ?: 0L
		resolveResumePoint(streamId, mediaUrl, uid)
	}

	/**
	 * Restarts the 500 ms ExoPlayer ticker that drives the play/pause icon, seek bar, position
	 * label, recorded position and end-of-stream handling.
	 */
	fun progressUpdate() {
		// Dispose of any existing subscription
		disposable?.dispose()
		disposable = null
		val player = exoPlayer
		// The ticker starts only if exoPlayer.isPlaying holds at this moment.
		if (player != null && player.isPlaying) {
			disposable = Observable.interval(500, TimeUnit.MILLISECONDS)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{
						try {
							if (exoPlayer != null && exoPlayer!!.isPlaying) {
								binding!!.btnMoviePlayPause.setImageResource(R.drawable.ic_epg_pause)
								val currentProgress = exoPlayer!!.getCurrentPosition()
									.toInt()
								binding!!.seekbarMovie.progress = currentProgress
								binding!!.tvSeekPosition.text =
									getFormattedTime(exoPlayer!!.getCurrentPosition())
								recordVodPlay(
									getFormattedTime(exoPlayer!!.getCurrentPosition()),
									exoPlayer!!.getCurrentPosition(),
									false
								)
								val currentPos =
									getFormattedTime(exoPlayer!!.getCurrentPosition())
								val mediaDuration =
									getFormattedTime(exoPlayer!!.duration)
								// End is detected by matching formatted times, not raw ms: with a
								// duration of 1,800,400 ms, a position of 1,799,600 ms and the
								// duration both round to 30:00. A duration that formats as 00:00
								// never counts, so unknown or sub-second lengths do not trigger
								// it.
								if (!mediaDuration.equals("00:00", ignoreCase = true)
									&& mediaDuration.equals(currentPos, ignoreCase = true)
								) {
									disposable?.dispose()
									if (exoPlayer != null) {
										togglePlayPause()
										// ExoPlayer is toggled first, pausing it. A seriesseasons
										// stream moves to the next episode in this same activity,
										// a catch-up stream starts a new activity for the next
										// show, and other streams stay paused at the end.
										if (whatFrom.equals("seriesseasons", ignoreCase = true)) {
											episodeIndex++
											if (episodes.size > episodeIndex) {
												val episode = episodes.get(episodeIndex)

												var seriesId: String? = episode.series_id ?: ""
												// A series_id containing http is used as the address
												// as it stands; otherwise the episode id becomes
												// both the stream id and the source of the built
												// URL.
												val seriesUrl = if (seriesId!!.contains("http")) {
													seriesId
												} else {
													seriesId = episode.id
													com.dorvobex.purplesdk.sdkcore.PurpleSDK.getSeriesEpisodeUrl(
														episode.id,
														episode.container_extension
													)
												}

												val episodeTitle = episode.title
												// After history is saved, the current intent's
												// extras are rewritten and setupPlayback reruns, so
												// readIntentExtras picks up the next episode without
												// a new activity.
												collectAndStoreInfo {
													// Switch playback to the next episode
													streamId = seriesId ?: ""
													playerModel = PlayerModel(
														episodeTitle,
														seriesUrl,
														null,
														playerModel?.getWhat()
													)
													intent.putExtra("PLAYER_MODEL", playerModel)
													intent.putExtra("position", episodeIndex)
													intent.putExtra("Stream_ids", streamId)
													setupPlayback()
												}
											} else {
												// Past the last episode the screen closes.
												finishScreen(2)
											}
										} else if (whatFrom.equals("catchup", ignoreCase = true)) {
											// With an empty catch-up list nothing happens;
											// otherwise the screen closes whether or not a next
											// show was started.
											if (catchupShows.isNotEmpty()) {
												catchUpPosition++
												if (catchupShows
														.size > catchUpPosition
												) {
													val catchupShow = catchupShows
														.get(catchUpPosition)

													val catchupUrl = com.dorvobex.purplesdk.sdkcore.PurpleSDK.getCatchupUrl(
														catchupShow,
														AppPreferences.getBoolean(PrefKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER)
													)

													val modelShow = PlayerModel(
														catchupShow.programTitle,
														catchupUrl,
														null,
														playerModel?.getWhat()
													)
													val intent = Intent(
														this@PlayerActivity,
														PlayerActivity::class.java
													)
													intent.putExtra("PLAYER_MODEL", modelShow)
													intent.putExtra("whatfrom", "catchup")
													intent.putExtra(
														"Stream_ids",
														catchupShow.stream_id
													)
													intent.putExtra(
														"catchUpPosition", catchUpPosition
													)
													startActivity(intent)
												}
												finishScreen(3)
											}
										}
									}
								}
							}
						} catch (e: Exception) {
							e.printStackTrace()
						}
					}
				)
		}
	}

    /**
     * Binds the player views and fills the info panels for movie, series and catch-up streams.
     */
    fun bindViews() {

        // Landscape-only controls start hidden; onConfigurationChanged shows them when the device
        // turns.
        binding.btnMovieAudioTrack.visibility = View.GONE
        binding.btnMovieVideoTrack.visibility = View.GONE
        binding.btnMovieSubtitleTrack.visibility = View.GONE
        binding.btnMovieSwitchPlayer.visibility = View.GONE
        binding.btnMovieAspectRatio.visibility = View.GONE
        binding.btnMovieFullScreen.visibility = View.GONE
        // All three backend views are bound here on every path; later code relies on them, e.g.
        // the purpleVideoView!! calls below.
        playerView = binding.exoPlayer
        vlcPlayer = binding.vlcPlayer
        purpleVideoView = binding.purplePlayer

        // streamType picks the info panel; the VOD and CATCHUP branches also start the history
        // lookup that leads to playVideo.
        when (streamType) {
            PSStreamType.VOD -> {
                binding.clMoviePlayer.visibility = View.VISIBLE
                binding.clCatchupInfo.visibility = View.GONE
                if (settings.isAdsEnabled()) {
                    // The native ad container is shown here. The callback clears the shimmer
                    // and binds the ad only when a model arrives; a null result leaves the ad view
                    // unbound.
                    binding.layoutPlayerNAd.root.visibility = View.VISIBLE
                    NativeAdManager.loadNativeAd("Player", this) { nativeAd2Model: NativeAd? ->
                        binding.layoutPlayerNAd.shimmerNativeAdg.visibility = View.GONE
                        if (nativeAd2Model != null) {
                            binding.layoutPlayerNAd.nativeAds.setVisibility(View.VISIBLE)
                            binding.layoutPlayerNAd.nativeAds.setNativeAd(
                                nativeAd2Model,
                                settings.remoteSettings.ads_native_button
                            )
                        }
                    }
                } else {
                    binding.layoutPlayerNAd.root.visibility = View.GONE
                }
                binding.txtMoviePlayerToolbar.text = resources.getString(R.string.movies)
                binding.txtTitleMoviePlayer.text = mediaInfo?.name.nullToEmpty()
                binding.hgvSeasons.visibility = View.GONE
                binding.hgvEpisodes.visibility = View.GONE
                binding.txtDescShowDetails.text = mediaInfo?.plot.nullToEmpty()

                if (mediaInfo != null) {
                    binding.ratingBarDetails.visibility = View.VISIBLE
                }
                // Commas become dots, so 7,5 is read as 7.5; a value that still fails to parse
                // shows 0.0 in both label and bar.
                try {
                    val rating = if (isBlankOrNullText(mediaInfo?.rating) || mediaInfo == null) "0.0" else
                        mediaInfo?.rating ?: "0.0"

                    val rate = rating.replace(",", ".")
                    binding.txtRating.text = "(${rate.halfRatingText()})"
                    binding.ratingBarDetails.rating = rate.halfRatingText().toFloat()
                } catch (x: NumberFormatException) {
                    binding.txtRating.text = "0.0"
                    binding.ratingBarDetails.rating = 0.0f
                }


                resolveCurrentResumePoint()
            }

            // Unlike VOD and CATCHUP, this branch does not call resolveCurrentResumePoint; an
            // episode click reaches it through playEpisode.
            PSStreamType.SERIES -> {

                binding.clMoviePlayer.visibility = View.VISIBLE
                binding.clCatchupInfo.visibility = View.GONE

                binding.txtMoviePlayerToolbar.text = resources.getString(R.string.series)

                if (baseModel is SeriesModel) {
                    binding.txtTitleMoviePlayer.text =
                        ((baseModel) as SeriesModel).name.nullToEmpty()
                    binding.txtDescShowDetails.text =
                        ((baseModel) as SeriesModel).plot.nullToEmpty()
                    binding.ratingBarDetails.visibility = View.VISIBLE
                    try {
                        val rating =
                            if (!isBlankOrNullText((baseModel as SeriesModel).rating)) (baseModel as SeriesModel).rating
                                ?: "0.0" else "0.0"

                        val rate = rating.replace(",", ".")
                        binding.txtRating.text = "(${rate.halfRatingText()})"
                        binding.ratingBarDetails.rating = rate.halfRatingText().toFloat()
                    } catch (x: NumberFormatException) {
                        binding.txtRating.text = "0.0"
                        binding.ratingBarDetails.rating = 0.0f
                    }

                }

                if (mediaInfo != null && mediaInfo?.seriesInfoModel != null && mediaInfo?.seriesInfoModel?.episodesList != null) {
                    if (mediaInfo?.seriesInfoModel?.episodesList?.isNotEmpty() == true) {
                        binding.hgvSeasons.visibility = View.VISIBLE
                        binding.hgvEpisodes.visibility = View.VISIBLE
                        val seasonSize = mediaInfo?.seriesInfoModel?.episodesList?.size
                        // episodeIndex must lie inside the episode list here; an index past the
                        // end throws.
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


                // The channel panel is filled only when the selected model is a LiveChannelModel;
                // the program title comes from the player model.
                if (baseModel is LiveChannelModel) {
                    Glide.with(binding.imgChannelLogo).load((baseModel as LiveChannelModel).stream_icon)
                        .placeholder(R.drawable.ic_loader_livetv)
                        .error(R.drawable.ic_loader_livetv)
                        .into(binding.imgChannelLogo)

                    binding.txtChannelNameMobile.text =
                        (baseModel as LiveChannelModel).name.nullToEmpty()
                    binding.txtChannelNoMobile.text =
                        "${(baseModel as LiveChannelModel).num}"
                    binding.txtCatchupProgramTitle.text = playerModel?.media_name.nullToEmpty()
                }

                resolveCurrentResumePoint()


            }
            else -> {}
        }


        // The ad area is shown for every stream type.
        binding.flAdsLayout.visibility = View.VISIBLE

        binding.dummyPlayerView.setOnClickListener(this)
        binding.clPlayerController.visibility = View.GONE


        setClickListeners()


        if (whatFrom.equals("seriesseasons")) {
        }

        // ExoPlayer is created here only for the ExoPlayer path; playVideo also creates it if it
        // is still null.
        if (!isLiveContent() && !isVodContent()){

            initExoPlayer()
        }


        // Gestures are tracked on VLC's info overlay on the VLC path and on dummyPlayerView on the
        // ExoPlayer path; the Purple path gets no TouchController here.
        if (isLiveContent() && vlcPlayer != null) {
            purpleVideoView!!.visibility = View.GONE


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
        // The Purple path shows its own view and makes the VLC view unfocusable so focus stays on
        // the Purple controls.
        if (isVodContent()) {
            purpleVideoView!!.visibility = View.VISIBLE
            vlcPlayer?.visibility = View.GONE

            vlcPlayer?.isFocusable = false
        }


        // Each bind starts a new session stamp, so history written after an episode change carries
        // the new time.
        sessionId = java.lang.Long.toString(System.currentTimeMillis())
        // catchupFlag is the text true on the VLC and Purple paths and false on the ExoPlayer
        // path.
        catchupFlag = if (isLiveContent() || isVodContent()) {
            "true"
        } else {
            "false"

        }

        // Hands the ad player view, the VAST overlay and this activity as listener to the manager
        // created in setupPlayback.
        adsManager?.initialize(
            binding.adsPlayerView,
            this,
            resources.getString(R.string.app_name),
            "4.2.3",
            packageName, binding.dummyViewVast, this
        )


    }



    /**
     * Stops playback without resetting the position, then calls prepare, which reloads the media
     * if the player had gone idle or failed.
     */
    private fun pausePlayer() {
        if (exoPlayer != null) {
            val player = exoPlayer
            player!!.setPlayWhenReady(false)
            exoPlayer!!.prepare()
        }
    }

    /**
     * Extension decoders are allowed but ranked after the built-in ones for the same track type.
     */
    private fun createRenderersFactory(): RenderersFactory {
        return DefaultRenderersFactory(this).apply {
            setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
        }
    }


    /**
     * Runs once per activity: the first call, from VLC start, a Purple resume or ExoPlayer ready,
     * schedules playOnVLCOrExo 5 s later, and later calls are dropped; from is only a tag.
     */
    private fun scheduleAutoHide(from : String) {
        if (!hideScheduled) {
            hideScheduled = true
            Handler(Looper.getMainLooper()).postDelayed({
                playOnVLCOrExo()
            }, 5000)
        }
    }
    /**
     * Toggles the panel and refreshes the play/pause icon before showing it; dummyPlayerView stays
     * visible in both states.
     */
    private fun toggleControllerVisibility() {
        if (binding.clPlayerController.visibility == View.VISIBLE) {
            controlsVisible = false
            binding.clPlayerController.visibility = View.GONE
            binding.dummyPlayerView.visibility = View.VISIBLE
        } else {
            updatePlayPauseIcon()
            controlsVisible = true
            binding.clPlayerController.visibility = View.VISIBLE
            binding.dummyPlayerView.visibility = View.VISIBLE
        }
    }

    // Looks up saved history for the stream and starts playback from it or from the beginning
    private fun resolveResumePoint(playingStreamId: String, mediaUrl: String?, connectionId: Long) {
        // Nothing happens when the media URL or stream id is empty: no history is read and
        // playVideo is not called. With a history row, a player switch (autoResume) resumes at
        // once; otherwise the saved preference decides: startover plays from the start, resume
        // plays from the row, and ask shows a dialog whose yes resumes and no starts over. An
        // unknown preference starts over, and no row means start from the beginning.
        hasSavedHistory = false
        val isSomethingNull =
            if (mediaUrl.isNullOrEmpty() || playingStreamId.isEmpty()) true else false

        Logger2.logTagged(
            getTag(),
            "checkIfExist: getMedia_url=${mediaUrl}    playingStreamId=${playingStreamId}    isSomethingNull=${isSomethingNull}    connectionId=${connectionId}"
        )

        if (!isSomethingNull) {
            PurpleSDK.db.history().getHistoryByStreamId(
                playingStreamId
            ) { model ->
                watchHistory = model
                watchHistory?.let { h ->
                    historyUid = h.uid
                    hasSavedHistory = true

                    if (autoResume) {
                        playVideo(h)
                    } else {
                        // load saved resume choice
                        val userChoice = AppPreferences.getString(
                            PrefKey.KEY_USER_REMEMBERED_CHOICE,
                            "ask at video startup"
                        )

                        when (userChoice) {
                            "startover" -> playVideo(null)
                            "resume" -> playVideo(h)
                            "ask at video startup" -> {
                                Logger2.logTagged(getTag(), "checkIfExist: open dialog")
                                ConfirmDialog.ConfirmDialogBuilder().apply {
                                    title = resources.getString(R.string.resume)
                                    message = resources.getString(R.string.resume_player_msg)
                                }
                                    .setPositiveButton(
                                        resources.getString(R.string.yes),
                                        PlayHistoryAction(this, h)
                                    )
                                    .setNegativeButton(
                                        resources.getString(R.string.no),
                                        PlayWithoutHistoryAction(this)
                                    )
                                    .setNeutralButton(
                                        SwitchModeAction(
                                            this
                                        )
                                    ).show(this)
                            }

                            else -> playVideo(null)
                        }
                    }
                } ?: run {
                    hasSavedHistory = false
                    playVideo(null)
                }
            }
        }
    }



    @JvmName("applyControlsVisible")
    private fun setControlsVisible(visible: Boolean) {
        if (visible) {
            stopPlayback()
        } else {
            unlockOrientation()
        }
    }

    /**
     * An ad error restarts the ad refresh interval, as a completed ad does.
     */
    override fun onAdError(message: String?) {
        message.equals("from initVisibleAdsLoader onAdError")
        scheduleProgressUpdates("onAdError-->$message")
    }

    /**
     * Writes the watch position before onComplete runs. With no recorded position (catchupUrl
     * empty) it completes at once. Without a history row it inserts one, e.g. position 125000 of
     * 5400000 ms stores current_length 125000 and total_length 5400000; with a row it updates
     * position and last-watch time by historyUid. When historyUid is -1 neither write happens and
     * onComplete is not called. isFinish shows the progress bar during the write and finishes
     * afterwards.
     */
    fun collectAndStoreInfo(isFinish: Boolean = false, onComplete: () -> Unit) {
        // Catchup playback stores no history. On this path onComplete runs at once, and the
        // screen only closes when isFinish is set.
        if (whatFrom != null && whatFrom.equals("catchup", true)) {
            onComplete()
            if (isFinish) {
                finishScreen(8)
            }
        } else {
            if (isFinish) {
                binding.progressBarPlayer.visibility = View.VISIBLE
            }

            if (!catchupUrl.equals("", true)) {
                if (!hasSavedHistory) {
                    // connectionId comes from settings.connectionInfo, while the connectionInfo
                    // field is read from settings.subscription.
                    val model = HistoryModel().apply {
                        connectionId = settings.connectionInfo.uid
                        stream_type = streamType.name
                        stream_id = streamId
                        series_id = seriesId
                        play_name = mediaName
                        first_watch_at = sessionId
                        last_watch_at = sessionId
                        total_length = categoryId
                        current_length = catchupUrl
                        playing_url = playingUrl
                        player_type = playerType
                    }
                    PurpleSDK.db.history().insert(model) {
                        binding.progressBarPlayer.visibility = View.GONE
                        onComplete()
                        if (isFinish) {
                            finishScreen(9)
                        }
                    }
                } else {
                    // if history already exists, just update it
                    if (historyUid != -1L) {
                        PurpleSDK.db.history().updateMovieSeriesHistory(
                            historyUid, catchupUrl, sessionId
                        ) {
                            binding.progressBarPlayer.visibility = View.GONE
                            onComplete()
                            if (isFinish) {
                                finishScreen(10)
                            }
                        }
                    }
                }
            } else {
                binding.progressBarPlayer.visibility = View.GONE
                onComplete()
                if (isFinish) {
                    finishScreen(11)
                }
            }
        }
    }

    /**
     * Only acts on the ExoPlayer path. Pausing clears keep-screen-on and disposes the ticker;
     * playing sets keep-screen-on and calls progressUpdate, which starts its ticker only if the
     * player already reports isPlaying.
     */
    private fun togglePlayPause() {
        if (isSeriesContent()) {
            exoPlayer?.let { player ->
                if (player.isPlaying) {
                    player.setPlayWhenReady(false)
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    disposeSubscription()
                    binding.btnMoviePlayPause.setImageResource(R.drawable.ic_epg_play)
                } else {
                    player.setPlayWhenReady(true)
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    progressUpdate()
                    binding.btnMoviePlayPause.setImageResource(R.drawable.ic_epg_pause)
                }
            }
        }
    }

    // Updates the play/pause icon from the current player state
    private fun updatePlayPauseIcon() {
        // ExoPlayer
        if (isSeriesContent()) {
            // Returns after the ExoPlayer check, so the VLC check is skipped; when neither player
            // is available the icon is left as it is.
            exoPlayer?.let { player ->
                if (player.isPlaying) {
                    binding.btnMoviePlayPause.setImageResource(R.drawable.ic_epg_pause)
                } else if (!player.isPlaying) {
                    binding.btnMoviePlayPause.setImageResource(R.drawable.ic_epg_play)
                }
                return
            }
        }

        // VLC
        if (isLiveContent()) {
            vlcPlayer?.let { vlc ->
                if (vlc.mMediaPlayer != null) {
                    if (vlc.mMediaPlayer!!.isPlaying) {
                        binding.btnMoviePlayPause.setImageResource(R.drawable.ic_epg_pause)
                    } else if (!vlc.mMediaPlayer!!.isPlaying) {
                        binding.btnMoviePlayPause.setImageResource(R.drawable.ic_epg_play)
                    }
                    return
                }
            }
        }

        isVodContent()
    }

  
    /**
     * Moves one episode back or forward, but only for seriesseasons streams. A valid index saves
     * history, then launches a new PlayerActivity for that episode and closes this one; an index
     * out of range, e.g. going back from 0, just closes the screen. Switch_Player is false, so the
     * new screen keeps the player named in the model's what, the current streamUrl.
     */
    fun playPrevOrNextEpisode(prev: Boolean, from: Int) {
        Logger2.logTagged(getTag(), "playPrevOrNextSeriesEpisode:$from  $prev")
        if ("seriesseasons".equals(whatFrom, ignoreCase = true)) {
            if (prev) {
                --episodeIndex
            } else {
                ++episodeIndex
            }
            Logger2.logTagged(getTag(), "playPrevOrNextSeriesEpisode:$episodeIndex  ${episodes.size}")
            if (episodes.size > episodeIndex && episodeIndex >= 0) {
                // valid index
                val episode = episodes[episodeIndex]
                // A series_id containing http is used directly as the URL; otherwise the URL is
                // built from the episode id and extension, and that id becomes the stream id.
                var id = episode.series_id ?: ""
                var url = id
                if (!url.contains("http")) {
                    id = episode.id ?: ""
                    url = PurpleSDK.getSeriesEpisodeUrl(
                        episode.id,
                        episode.container_extension
                    ) ?: ""
                }

                val model = PlayerModel()
                model.media_name = episode.title

                model.media_url = url
                model.user_agent = null
                model.stream_type = getString(R.string.series)
                model.media_info = episode.plot
                model.what=streamUrl
                collectAndStoreInfo {
                    NoOpActionOne.doNothing()
                    val intent = Intent(this, PlayerActivity::class.java)
                    intent.putExtra("PLAYER_MODEL", model)
                    intent.putExtra("whatfrom", "seriesseasons")
                    intent.putExtra("Stream_ids", id)
                    intent.putExtra("Switch_Player", false)
                    intent.putExtra("isSwitchToVlc", false)
                    intent.putExtra(
                        "Switched_Player",
                        resolvePlayerType()
                    )
                    intent.putExtra("catchUpPosition", catchUpPosition)
                    intent.putExtra("position", episodeIndex)
                    startActivity(intent)
                    finishScreen(13)
                }
            } else {
                finishScreen(14)
            }
        }
    }



    /**
     * Requires exoPlayer; shows and records its duration without touching the seek bar.
     */
    fun updateTimeLabels() {

        binding.tvSeekDuration.text = getFormattedTime(exoPlayer!!.duration)
        val formattedTime = getFormattedTime(exoPlayer!!.duration)
        recordDuration(formattedTime, exoPlayer!!.duration, false)
    }


    /**
     * VastAdManager.Listener callback that starts the ad countdown timer.
     */
    override fun onPlaybackEnded() {
        startAdsCountdown()
    }

    
    /**
     * Disposes the ExoPlayer ticker but keeps the reference; progressUpdate replaces it.
     */
    fun disposeSubscription() {
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    
    /**
     * Starts the backend chosen by streamUrl; a non-null history row means resume. Nothing plays
     * without a player model and media URL. channelName and channelNumber become text flags for
     * whether the URL contains movie or series. The seek-bar listener is attached on every path:
     * drags seek ExoPlayer at once, and releasing the thumb seeks VLC when it is prepared.
     */
    fun playVideo(model: HistoryModel?) {
        binding.textError.visibility = View.GONE
        Logger2.logTagged(getTag(), "playVideo >> $streamUrl")
        val param = model != null
        if (playerModel != null) {
            val params = HashMap<String, String>()
            params["User-Agent"] = "alletec"
            if (playerModel!!.media_url != null) {
                mediaUrl = playerModel!!.media_url!!
                channelName = if (mediaUrl.contains("movie")) "true" else "false"
                channelNumber = if (mediaUrl.contains("series")) "true" else "false"
                mediaName = playerModel!!.media_name ?: ""
                if (connectionInfo != null) connectionUid = connectionInfo!!.uid
                if (isLiveContent()) {
                    startVlcPlayback(param, params, mediaUrl)
                }
                else if (isVodContent()) {
                    startPlayback(param, params, mediaUrl)
                }else {

                    showCurrentPlayerLabel(getString(R.string.exo_player))
                    vlcPlayer?.visibility = View.GONE
                    purpleVideoView?.visibility = View.GONE
                    playerView?.visibility = View.VISIBLE
                    if (exoPlayer == null) {
                        initExoPlayer()
                    }

                    exoPlayer?.setPlayWhenReady(true)
                    scheduleProgressUpdate()

                    val uri = Uri.parse(playerModel!!.media_url)
                    val mediaUrl = playerModel!!.media_url
                    val url = mediaUrl!!
                    // Util.inferContentType recognises DASH, HLS and SmoothStreaming addresses;
                    // for anything else the adaptive MIME type is null, which leaves ExoPlayer to
                    // detect the format itself.
                    val contentType = Util.inferContentType(Uri.parse(url), null)
                    val type = Util.getAdaptiveMimeTypeForContentType(contentType)
                    val builder = MediaItem.Builder()
                    builder.setUri(uri)
                    val metadataBuilder = MediaMetadata.Builder()
                    metadataBuilder.setTitle("tesss")
                    val metadata = metadataBuilder.build()
                    builder.setMediaMetadata(metadata)
                    builder.setMimeType(type)
                    val mediaSource = builder.build()
                    // resetPosition true starts from the beginning; the history seek below then
                    // moves it.
                    exoPlayer?.setMediaItem(mediaSource, true)
                    exoPlayer?.prepare()
                    playerView?.hideController()

                    if (model!=null){
                        if(!model.current_length.isNullOrEmpty() ){

                            // Seeks once per activity, 2 s before the saved position, e.g. 125000
                            // goes to 123000, then refreshes the position label 200 ms later.
                            exoPlayer?.let { player ->
                                if (!catchupSeekDone) {
                                    catchupSeekDone = true
                                    // Resume two seconds before the saved position
                                    player.seekTo(model.current_length!!.toLong() - 2000)
                                    handler3?.removeCallbacks(progressRunnable)
                                    handler3?.postDelayed(progressRunnable, 200)
                                    scheduleProgressUpdate()
                                }
                            }

                        }
                    }

                }
                binding.seekbarMovie.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        scheduleProgressUpdate()
                        // Only user drags seek; programmatic progress set by the tickers also
                        // arrives here but only restarts the 1 s update.
                        if (fromUser) {
                            exoPlayer?.let { player ->
                                player.seekTo(progress.toLong())
                                handler3?.removeCallbacks(progressRunnable)
                                handler3?.postDelayed(progressRunnable, 200)
                            }

                        }
                    }
                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        if ((vlcPlayer?.isPrepared == true)) {
                            vlcPlayer?.let { player ->
                               seekBar?.let { player.seekBarUpdate(it.progress.toLong()) }
                            }
                        }
                    }
                })
            }
        }
    }



  

    /**
     * from identifies the caller in the log only.
     */
    fun finishScreen(from: Int) {
        Logger2.logTagged(getTag(), "finishScreen:$from")
        finish()
    }
    
    /**
     * Plays through PurpleVideoView: hides the other views, fills the overlay texts from
     * playerModel, which must be non-null, sets the source with the given User-Agent or a default
     * and starts it, then wires the listener.
     */
    fun startPlayback(resumePlayback: Boolean, headers: HashMap<String, String>, url: String) {
        // Local extension so the listener closes over resumePlayback and this activity's fields.
        fun PurpleVideoView.attachListeners(hideDummy: Boolean) {
            setPlayerListener(object : PurpleVideoView.PurpleListener {
                // Duration and running time feed recordDuration and recordVodPlay as on the other
                // paths.
                override fun TotalTime(length: String, difftime: Long) {
                    recordDuration(length, difftime, hideDummy)
                }

                override fun RunningTime(time: String, difftime: Long) {
                    recordVodPlay(time, difftime, hideDummy)
                }

                override fun onExit(isPlaying: Boolean) {
                    exitPlayer(isPlaying)
                }

                override fun onNext() {
                    playPrevOrNextEpisode(false, 6)
                }

                override fun onPrevious() {
                    playPrevOrNextEpisode(true, 5)
                }

                fun exitPlayer(isPlaying: Boolean) {
                    collectAndStoreInfo(isPlaying, PlayerNoOpActionMa)
                }

                override fun onHideController() {
                    if (settings.showDummyView) {
                        binding.dummyPlayerView.visibility = View.VISIBLE
                    }
                }

                // Unlike switchPlayer, the new screen starts right away instead of inside
                // collectAndStoreInfo's callback.
                override fun onSwitchPlayer() {
                    collectAndStoreInfo(false, PlayerNoOpActionNa)
                    purpleVideoView?.let {
                        startActivity(
                            Intent(this@PlayerActivity, PlayerActivity::class.java).apply {
                                putExtra("PLAYER_MODEL", playerModel)
                                putExtra("whatfrom", whatFrom)
                                putExtra("Switch_Player", true)
                                putExtra("Stream_ids", streamId)
                                putExtra("isSwitchToVlc", false)
                                putExtra("Switched_Player", resolvePlayerType())
                                putExtra("catchUpPosition", catchUpPosition)
                                putExtra("position", episodeIndex)
                            }
                        )
                        finishScreen(20)
                    }
                }

                // At the end, series play the next episode; catch-up starts the next show if there
                // is one and closes, while an empty catch-up list does nothing; anything else
                // closes the screen.
                override fun onCompletion(player: IMediaPlayer?) {
                    UtilMethods.convertMiliToTime(purpleVideoView?.currentPosition?.toLong() ?: 0L)
                    UtilMethods.convertMiliToTime(purpleVideoView?.duration?.toLong() ?: 0L)
                    when {
                        whatFrom.equals("seriesseasons", true) -> playPrevOrNextEpisode(false, 4)
                        whatFrom.equals("catchup", true) -> {
                            if (catchupShows.isNotEmpty()) {
                                // Continue with the next catch-up show, if there is one
                                catchUpPosition++
                                if (catchupShows.size > catchUpPosition) {
                                    val catchupModel = catchupShows[catchUpPosition]
                                    val catchUpUrl = PurpleSDK.getCatchupUrl(
                                        catchupModel,
                                        AppPreferences.getBoolean(PrefKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER)
                                    )
                                    val playModel = PlayerModel(catchupModel.programTitle, catchUpUrl, "", playerModel!!.what)
                                    startActivity(
                                        Intent(this@PlayerActivity, PlayerActivity::class.java).apply {
                                            putExtra("PLAYER_MODEL", playModel)
                                            putExtra("whatfrom", "catchup")
                                            putExtra("Stream_ids", catchupModel.stream_id)
                                            putExtra("catchUpPosition", catchUpPosition)
                                        }
                                    )
                                }
                                finishScreen(18)
                            }
                        }
                        else -> finishScreen(19)
                    }
                }

                // Seeks once, only when a resume was requested and the history row has a position;
                // only this case starts the 5 s ad scheduling on the Purple path.
                override fun onPrepared(player: IMediaPlayer?) {
                    // Resume once from the position saved in the watch history
                    if (resumePlayback && watchHistory != null && !watchHistory?.current_length.isNullOrEmpty() && !catchupSeekDone) {
                        catchupSeekDone = true
                        purpleVideoView?.mediaPLayer?.seekTo(watchHistory!!.current_length!!.toString().toLong() - 2000)
                        scheduleAutoHide("PURPLE")
                    }
                }

                override fun onBufferingUpdate(player: IMediaPlayer?, percent: Int) {}
                override fun onSeekComplete(player: IMediaPlayer?) {}
                override fun onPlaying(vararg params: Any?) {}
                override fun onVideoSizeChanged(
                    player: IMediaPlayer?, width: Int,
                    height: Int, sarNum: Int, sarDen: Int
                ) {}

                override fun onError(player: IMediaPlayer?, what: Int, extra: Int): Boolean = false
                override fun onTimedText(iMediaPlayer: IMediaPlayer?, ijkTimedText: IjkTimedText?) {}
                override fun onInfo(iMediaPlayer: IMediaPlayer?, i: Int, i1: Int): Boolean = false
            })
        }

        showCurrentPlayerLabel(resources.getString(com.dorvobex.player.R.string.purple_player))
        vlcPlayer?.visibility = View.GONE
        playerView?.visibility = View.GONE
        purpleVideoView?.apply {
            visibility = View.VISIBLE
            mediaNameTextView?.text = playerModel!!.media_name.nullToEmpty()
            mediaTypeTextView?.text = playerModel!!.stream_type.nullToEmpty()
            mediaInfoTextView?.text = playerModel!!.media_info.nullToEmpty()
            val userAgent = if (headers.containsKey("User-Agent")) headers["User-Agent"] else "Purple IJK Player"
            setVideoPath(url, userAgent)
            start()
            enableSwitchPlayer(true)
            enableAudioTracks(false)
            enableBackwardButton(true)
            enableForwardButton(true)
            enableSubTitle(false)
            // Previous/next buttons appear only for seriesseasons streams.
            setPrevNextButton(whatFrom == "seriesseasons")
            attachListeners(hideDummy = true)
        }
    }

    /**
     * Marks the session inactive, drops every pending callback on handler, including a pending
     * switch to sensor orientation, and sets requestedOrientation to 0.
     */
    fun stopPlayback() {
        PlayerSession.getInstance().setActive(false)
        handler.removeCallbacksAndMessages(null)
        requestedOrientation = 0
    }

    /**
     * Plays through VLC. The parameter autoResume shadows the field: onPlaying reads the
     * parameter, which playVideo sets when a history row was passed. A playing VLC is stopped and
     * reset before initPlayer; catch-up hides the controller and marks the player as catch-up.
     */
    fun startVlcPlayback(
        autoResume: Boolean, headers: HashMap<String, String>?, mrl: String?
    ) {
        val playerName = resources.getString(com.dorvobex.player.R.string.vlc_player)
        showCurrentPlayerLabel(playerName)

        vlcPlayer?.apply {
            isVisible  = true
            playerKit?.isVisible = false
            playerView?.isVisible = false
            if (isPlaying) {
                stop()
                reset()
            }
            initPlayer(this, null, false)
            setLiveContent(false)
            setPrevNextButton(whatFrom == "seriesseasons")
            whatFrom?.let {
                if (it == "catchup") {
                    hideControllerForCatchup()
                }
                setIsCatchup(it.equals("catchup", true))
            }
            // The listener feeds the shared seek bar and labels and handles end of stream,
            // previous/next, switching and exit.
            setSource(Uri.parse(mrl), headers, object : VLCPlayer.VlcEventChangeListener {
                override fun RunningTime(time: String, i: Long) {
                    binding.seekbarMovie.progress = i.toInt()
                    binding.tvSeekPosition.text = time
                    recordVodPlay(time, i, true)
                }

                override fun TotalTime(length: String, l: Long) {
                    binding.seekbarMovie.max = l.toInt()
                    binding.tvSeekDuration.text = length
                    recordDuration(length, l, true)
                }

                override fun onVOut() {}

                override fun onStarted() {
                    scheduleAutoHide("VLC")
                }

                override fun onStopped() {}

                // An end with 5 s or more left replays through playVideo(watchHistory): with end
                // 3,600,000 ms, a stop at 1,200,000 replays, while one at 3,597,000 moves on.
                // Otherwise series go to the next episode and catch-up chains to the next show.
                override fun onEndReached() {
                    val player = vlcPlayer ?: return

                    Logger2.d(this@PlayerActivity.getTag(), "VLC -> onEndReached    $mrl   $currentEpisode")

                    // More than 5 s left: play the history item again
                    if ((player.getEndtime() - player.getCurrentProgress()) >= 5000) {
                        playVideo(watchHistory)
                        return
                    }

                    if (whatFrom.equals(
                            "seriesseasons",
                            ignoreCase = true
                        )
                    ) {
                        playPrevOrNextEpisode(false, 1)
                    } else if (whatFrom.equals("catchup", ignoreCase = true)) {
                        // An empty catch-up list returns without closing the screen.
                        if (catchupShows.isEmpty()) return
                        // Chain to the next catch-up show, if any
                        catchUpPosition++
                        if (catchupShows.size > catchUpPosition) {
                            val nextShowModel = catchupShows[catchUpPosition]
                            val url = PurpleSDK.getCatchupUrl(
                                nextShowModel,
                                AppPreferences.getBoolean(PrefKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER)
                            )
                            val p = PlayerModel(
                                nextShowModel.programTitle,
                                url,
                                "",
                                playerModel!!.what,
                                playerModel!!.stream_type,
                                nextShowModel.description
                            )
                            startActivity(
                                Intent(this@PlayerActivity, PlayerActivity::class.java)
                                    .putExtra("PLAYER_MODEL", p)
                                    .putExtra("whatfrom", "catchup")
                                    .putExtra("Stream_ids", nextShowModel.stream_id)
                                    .putExtra("catchUpPosition", catchUpPosition)
                            )
                        }
                        finishScreen(15)
                    } else {
                        // Other streams close at their end.
                        finishScreen(16)
                    }
                }

                override fun onHideController() {
                    if (settings.dummyViewEnabled) {
                        binding.dummyPlayerView.isVisible = true
                    }
                }

                override fun onPrevious() {
                    playPrevOrNextEpisode(true, 2)
                }

                override fun onNext() {
                    playPrevOrNextEpisode(false, 3)
                }

                override fun onPausePlaying() {
                    updatePlayPauseIcon()
                }

                // Reads the autoResume parameter, not the field; an empty current_length ends the
                // check without seeking.
                override fun onPlaying(vararg objects: Any?) {
                    if (autoResume && watchHistory != null) {
                        val mediaPlayer = mMediaPlayer
                        val current_length = watchHistory!!.current_length
                        if (current_length.isNullOrEmpty()) return
                        // Resume once, 2 s before the saved position
                        if (mediaPlayer != null && !catchupSeekDone) {
                            catchupSeekDone = true
                            mediaPlayer.setTime(current_length.toLong() - 2_000)
                        }
                    }
                }

                // As on the Purple path, the new screen launches without waiting for the history
                // write.
                override fun onSwitchPlayer() {
                    collectAndStoreInfo(false, PlayerNoOpActionMb)
                    vlcPlayer?.let {
                        startActivity(
                            Intent(
                                this@PlayerActivity,
                                PlayerActivity::class.java
                            ).putExtra("PLAYER_MODEL", playerModel)
                                .putExtra("whatfrom", whatFrom)
                                .putExtra("Switch_Player", true)
                                .putExtra("Stream_ids", streamId)
                                .putExtra("isSwitchToVlc", false)
                                .putExtra("Switched_Player", resolvePlayerType())
                                .putExtra("catchUpPosition", catchUpPosition)
                                .putExtra("position", episodeIndex)
                        )
                        finishScreen(17)
                    }
                }

                // tempExit must be non-null; it is passed on as isFinish.
                override fun onExit(tempExit: Boolean?) {
                    collectAndStoreInfo(tempExit!!, PlayerNoOpActionNb)
                }
            })
            // Overlay texts are filled after the source is set; playerModel must be non-null.
            mediaNameTextView.text  = playerModel!!.media_name.nullToEmpty()
            mediaTypeTextView.text  = playerModel!!.stream_type.nullToEmpty()
            mediaInfoTextView.text  = playerModel!!.media_info.nullToEmpty()
        }
    }

    /**
     * Same as stopPlayback but locks the screen to portrait.
     */
    fun unlockOrientation() {
        PlayerSession.getInstance().setActive(false)
        handler.removeCallbacksAndMessages(null)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Nulling the field makes progressRunnable and the other guarded calls skip the released
     * player.
     */
    fun releaseExoPlayer() {
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * The sum is passed without checking it against the duration.
     */
    fun seekForward() {
        exoPlayer?.let { player ->
            val seekMs = maxRetries
            // For example, at 30000 ms with maxRetries of 10000 this seeks to 40000.
            player.seekTo((player.currentPosition.toInt() + seekMs).toLong())
        }
    }

    /**
     * Brings ExoPlayer back on resume: hides the VAST overlay and VLC, resumes playerView and
     * plays.
     */
    fun showExoPlayer() {
        exoPlayer?.let {
            binding.dummyViewVast.isVisible = false
            vlcPlayer?.isVisible            = false
            playerView!!.onResume()
            it.setPlayWhenReady(true)
            it.prepare()
        }
    }

    /**
     * ExoPlayer events: becoming ready schedules the ad refresh and starts the duration UI and
     * ticker, every state change refreshes the play/pause icon, and errors retry by preparing
     * again.
     */
    inner class PlayerEventListener : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // 3: ready
            if (playbackState == 3) {
                scheduleAutoHide("EXO")
                updateDurationUi()
            }
            updatePlayPauseIcon()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            playerView?.hideController()
        }

        override fun onPlayerError(error: PlaybackException) {
            error.printStackTrace()
            // pendingSeek starts at 0 and the check is inclusive, so up to six retries (0 through
            // 5) are made before the error text shows.
            if (pendingSeek <= maxRetries2) {
                Toast.makeText(
                    this@PlayerActivity,
                    "Please wait we are trying ($pendingSeek) to play channel",
                    Toast.LENGTH_SHORT
                ).show()
                pendingSeek++
                playerView?.hideController()
                binding.textError.isVisible = false
                exoPlayer?.prepare()
            } else {
                binding.textError.isVisible = true
                playerView?.hideController()
            }
        }
    }



    /**
     * Applies a chosen VLC track by kind: 0 subtitles, 1 audio, 2 video; other values do nothing.
     * vlcPlayer must be non-null.
     */
    companion object {
        private fun selectTrack(activity: PlayerActivity, model: TrackModel, i: Int) {
            val player = activity.vlcPlayer
            when (i) {
                0 -> player!!.mMediaPlayer.setSpuTrack(model.id)
                1 -> player!!.mMediaPlayer.setAudioTrack(model.id)
                2 -> player!!.mMediaPlayer.setVideoTrack(model.id)
            }
        }
    }
}
