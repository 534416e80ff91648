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
import com.google.android.exoplayer2.w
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
import jg.m
import zr.f

class PlayerActivity : BaseActivity(), StyledPlayerView.b, View.OnClickListener, VastAdManager.Listener {
    private var disposable: f? = null
    private var touchController: TouchController? = null
    private var hasSavedHistory: Boolean = false
    private var isAdShown: Boolean = false
    private var playbackStarted: Boolean = false
    private var currentEpisode: Episodes? = null
    private var isFullScreen: Boolean = false
    private var historyModel: HistoryModel? = null
    private var isAdPlaying: Boolean = false
    private var adManager: VastAdManager? = null
    private var adsInitialized: Boolean = false
    private var adsDisposable: f? = null

    private var isDialogShowing: Boolean = false
    private lateinit var binding: ActivityPlayerBinding
    private var vlcPlayer: VLCPlayer? = null
    private var purpleVideoView: PurpleVideoView? = null
    private var autoResume: Boolean = false
    private var exoPlayer: w? = null
    private var playerView: StyledPlayerView? = null
    private var trackSelector: m? = null
    private var trackParameters: m.d? = null
    private var baseModel: BaseModel? = null

    private var playerModel: PlayerModel? = null
    private var mediaInfoModel: MediaInfoModel? = null
    private var seasonAdapter: SeasonAdapter? = null
    private var episodeAdapter: EpisodeAdapter? = null
    private var connectionInfoModel: ConnectionInfoModel? = null
    private var handler3: Handler? = null
    private var dialog: ConfirmDialog? = null
    private var playUrl: String? = null

    private var episodeChosen: Boolean = false
    private var episodeIndex: Int = 0
    private var streamUrl: String = AppSettings2.builtInPlayerName
    private var lastPosition: Long = -1L
    private val longTimeout: Int = 30000
    private val maxRetries: Int = 10000
    private var streamType: PSStreamType = PSStreamType.VOD
    private var adState: AdType = AdType.VISIBLE_ADS
    private var playerType: String = PlayerType.VLC.toString()
    private var episodeList: ArrayList<Episodes> = ArrayList()
    private var mediaName: String = ""
    private var streamId: String = ""
    private var seriesId: String = ""
    private var categoryId: String = ""
    private var categoryName: String = ""
    private var streamIcon: String = ""
    private var containerExtension: String = ""
    private var seasonNumber: String = ""
    private var episodeNumber: String = ""
    private var epgChannelId: String = ""
    /**
     * Millisecond timestamp taken when the activity instance is constructed.
     */
    private var sessionId: String = System.currentTimeMillis().toString()
    private var resumePosition: Long = -1L
    private var seekPosition: Long = -1L
    private var requestCode: Int = 1001
    private var lastPlayedUrl: String = ""
    private var catchupShows: ArrayList<CatchupShowModel> = ArrayList()
    private var bufferState: Int = -1
    private var pageNumber: Int = 1
    private var retryCount: Int = 1
    private val maxAdSeconds: Int = 5
    private var adCountdown: Int = 5
    private var adProgress: Int = 100
    private var uiHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Clears the label text before hiding it, so it does not briefly show stale text when made
     * visible again.
     */
    private var hideLabelTask: Runnable = Runnable {
        binding.txtCurrentPlayer.text = ""
        binding.txtCurrentPlayer.isVisible = false
    }
    private var orientation: ScreenOrientation = ScreenOrientation.PORTRAIT
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * The listener is created only on first access to lazyAdapter.
     */
    private val lazyAdapter: Lazy<OrientationListener> = lazy { OrientationListener(this@PlayerActivity) }

    private var touchSystem: ITouchSystemExecute = object : ITouchSystemExecute {
        override fun changeBrightnessImpl(f1: Float) = MediaLightUtils.setAppBrightness(f1, this@PlayerActivity)

        override fun changeSystemVolumeImpl(f1: Float) {
            val audioManager: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                f1.toInt(),
                AudioManager.FLAG_VIBRATE
            )
        }

        override fun getBrightnessInfo(): AdjustInfo {
            // Brightness is reported on a 0 to 1 scale together with the activity's current level.
            return AdjustInfo(
                0f, 1f, MediaLightUtils.getActivityBrightness(this@PlayerActivity)
            )
        }

        override fun getVolumeInfo(): AdjustInfo {
            val audioManager: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val minVolume: Float =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) audioManager.getStreamMinVolume(
                    AudioManager.STREAM_MUSIC
                ).toFloat() else 0f
            // Returned values are stream index steps, not fractions. getStreamMinVolume exists
            // only on API 28 and later; older versions use a floor of 0.
            val maxVolume: Float = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
            val audioVolume: Float = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
            return AdjustInfo(minVolume, maxVolume, audioVolume)
        }
    }

    private var touchCallback: IVideoTouchCallback = object : IVideoTouchCallback {
        override fun onSingleTap() {
            // Taps toggle controls only for live content on the VLC player or VOD content on the
            // video view. Any other combination ignores the tap.
            if (vlcPlayer != null && isLiveContent()) {
                // Ignore the tap while the brightness/volume indicator is on screen
                if (vlcPlayer!!.rl_info_vlc_player.findViewById<View>(com.dorvobex.player.R.id.llAdjustIndicatorWrapper)?.visibility == View.VISIBLE) {
                    return
                }
                toggleControls()
            } else if (purpleVideoView != null && isVodContent()) {
                toggleControls()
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

        // The touch callback delegates to touchSystem, so gesture adjustments and direct calls
        // share one implementation.
        override fun changeBrightnessImpl(f1: Float) = touchSystem.changeBrightnessImpl(f1)

        override fun changeSystemVolumeImpl(f1: Float) = touchSystem.changeSystemVolumeImpl(f1)

        override fun getBrightnessInfo(): AdjustInfo = touchSystem.getBrightnessInfo()

        override fun getVolumeInfo(): AdjustInfo = touchSystem.getVolumeInfo()
    }

    private var handler2: Handler = Handler(Looper.getMainLooper())
    private var controllerHandler: Handler = Handler(Looper.getMainLooper())

    private var hideRunnable: Runnable = Runnable { runDelayedHide() }

    /**
     * This runnable reschedules itself on every run while exoPlayer is set. Once exoPlayer becomes
     * null, the next run skips scheduleProgressUpdate and the loop stops.
     */
    private val progressRunnable: Runnable = Runnable {
        if (exoPlayer != null) {
            binding.txtCurrentPosition.text = getFormattedTime(exoPlayer!!.currentPosition)
            onProgressUpdate(getFormattedTime(exoPlayer!!.currentPosition), exoPlayer!!.currentPosition, false)
            scheduleProgressUpdate()
        }
    }

    private val autoHideRunnable: Runnable = Runnable { runDelayedHide() }

    // Marks the episode that is playing now in the episode list
    private fun selectCurrentEpisode(episodes: ArrayList<Episodes>) {
        // Match needs both id and episode_num. With no current episode, only entries whose id and
        // episode_num are both null can match. indexOfFirst returns -1 when nothing matches.
        val index = episodes.indexOfFirst {
            it.id == currentEpisode?.id && it.episode_num == currentEpisode?.episode_num
        }
        val adapter = episodeAdapter
        // Set even when index is -1, so a missing episode clears any earlier highlight.
        adapter?.selectedPosition = index
        // Only a real row is redrawn. 100 is passed as a RecyclerView payload, which allows a
        // partial rebind of that row.
        if (index != -1) {
            adapter!!.notifyItemChanged(index, 100)
        }
    }

    private fun onDialogDismiss(dialogInterface: DialogInterface?) {
        isDialogShowing = false
        // Focus returns to the play/pause button so key navigation has a target after the dialog
        // closes.
        binding.btnPlayPause.requestFocus()
        binding.playerLayout.requestLayout()
    }

    private fun onAdsTick(tick: Long?) {
        // Failures are caught and printed so an exception from an ad request is not thrown out of
        // the tick callback. The tick value is unused.
        try {
            requestAd("initAdsObservable")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onAdsDurationTick(tick: Long?) {
        try {
            initAds("initAdsobservable -1 duration")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshSeasonList() {
        if (seasonAdapter != null) {
            // Expects mediaInfoModel, its seriesInfoModel and seasonList to be non-null whenever
            // seasonAdapter exists. A null anywhere in that chain throws a NullPointerException.
            if (mediaInfoModel?.seriesInfoModel!!.seasonList!!.isNotEmpty()) {
                // Only the first season row is rebound, using the same payload as episode
                // selection.
                seasonAdapter!!.notifyItemChanged(0, 100)
            }
        }
    }

    inner class OrientationListener(context: Context?) : OrientationEventListener(context) {
        /**
         * Orientation changes are received but ignored.
         */
        override fun onOrientationChanged(orientation: Int) {
        }
    }
}
