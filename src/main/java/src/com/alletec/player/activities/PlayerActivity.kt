package com.alletec.player.activities

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.OrientationEventListener
import android.view.View
import app.base.BaseActivity
import app.databinding.ActivityPlayerBinding
import enums.PlayerState
import app.enums.PlayerType
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.jaldevan.android.vlcplayer.models.TrackModel
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.w_2
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.TouchController
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.EpisodeAdapter
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppSettings2
import ads.VastAdManager
import tracks.TrackSelector

class PlayerActivity : BaseActivity(), StyledPlayerView.b_2,
    View.OnClickListener, VastAdManager.AdsCallback {

    var baseModel: BaseModel? = null
    var connectionInfo: ConnectionInfoModel? = null
    private var watchHistory: HistoryModel? = null
    private var mediaInfo: MediaInfoModel? = null
    var playerModel: PlayerModel? = null
    private var episodeAdapter: EpisodeAdapter? = null
    val orientationListener: OrientationEventListener by lazy {
        object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // A tilt reading that cannot be measured (device lying flat) would otherwise fall
                // through and change nothing, so it returns early.
                if (orientation == ORIENTATION_UNKNOWN) return
                // Tilts near 90° lock reverse landscape and tilts near 270° lock landscape. The
                // listener then disables itself, so the first match fixes the orientation. Other
                // angles are ignored and it keeps listening.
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

    var isDialogShowing = false
    private lateinit var binding: ActivityPlayerBinding
    var vlcPlayer: VLCPlayer? = null
    var exoPlayer: w_2? = null
    var mediaSourceFactory: TrackSelector.Factory? = null
    private var episodes: ArrayList<Episodes> = ArrayList()
    private var currentEpisode: Episodes? = null
    var controlsVisible = false
    var episodeIndex = 0
    var touchController: TouchController? = null
    private var catchupShows: ArrayList<CatchupShowModel> = ArrayList()
    var streamId: String = ""
    var seriesId: String = ""
    var categoryId: String = ""
    var catchupUrl: String = ""
    var channelNumber: String = ""
    var currentUrl: String = ""
    var mediaName: String = ""
    var channelName: String = ""
    var imageUrl: String = ""
    var streamUrl: String = ""
    var playerType: String = ""
    var whatFrom: String? = ""
    var requestCode: Int = 0
    var catchupFlag: String = ""
    var sessionId: String = ""
    private var catchUpPosition: Int = 0
    var currentIndex: Int = 0
    var pendingSeek: Long = 0L
    var autoResume = false
    var streamType: PSStreamType
    var purpleVideoView: PurpleVideoView? = null
    var adCountdown = 0
    var adProgress = 0

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private val uiHandler: Handler = Handler(Looper.getMainLooper())
    private var playerState: PlayerState

    fun readIntentExtras() {
        val bundle = intent.extras
        if (bundle == null) return
        // This stays 0 when the key is absent. It becomes -1 only when the key exists without an
        // int value.
        if (bundle.containsKey("catchUpPosition")) catchUpPosition = bundle.getInt("catchUpPosition", -1)
        if (bundle.containsKey("Switch_Player")) autoResume = bundle.getBoolean("Switch_Player", false)
        if (bundle.containsKey("PLAYER_MODEL") && bundle["PLAYER_MODEL"] != null) playerModel = bundle.getParcelable<PlayerModel>("PLAYER_MODEL")
        mediaInfo = settings.mediaInfoModel
        baseModel = settings.baseModel
        if (playerModel != null) {
            streamUrl = playerModel!!.what ?: ""
            mediaName = playerModel!!.media_name ?: ""
        }
        // When switching players, the passed URL wins. If it is empty, the model's URL is used
        // instead.
        if (autoResume) {
            streamUrl = bundle.getString("Switched_Player", "")
            if (streamUrl.isEmpty()) streamUrl = playerModel!!.what ?: ""
        }
        whatFrom = if (bundle.containsKey("whatfrom")) bundle.getString("whatfrom") else ""
        episodeIndex = bundle.getInt("position", 0)
        streamId = bundle.getString("Stream_ids", "")
        connectionInfo = settings.subscription
        if (!whatFrom.isNullOrEmpty()) {
            imageUrl = whatFrom ?: ""
            when {
                whatFrom.equals("seriesseasons") -> {
                    episodes = mediaInfo?.seriesInfoModel?.episodesList ?: arrayListOf()
                    streamType = PSStreamType.SERIES
                }
                // Unlike the series check above, this match ignores case.
                whatFrom.equals("catchup", ignoreCase = true) -> {
                    streamId = playerModel?.media_url ?: ""
                    streamType = PSStreamType.CATCHUP
                }
            }
        }
        // The type is set only when the URL equals one of the built-in player names. Any other
        // value gives an empty type.
        playerType = when (streamUrl) {
            AppSettings2.builtInPlayerName -> PlayerType.VLC.toString()
            AppSettings2.builtInExoPlayerName -> PlayerType.EXO.toString()
            AppSettings2.builtInPurplePlayerName -> PlayerType.PURPLE.toString()
            else -> ""
        }
        when {
            // This runs after the whatFrom branch, so the model's type, stream id and name
            // override the values set there.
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

    fun playOnVLCOrExo() = refreshAdsState("playOnVLCOrExo")

    /**
     * Series content uses the built-in player when useVlcPlayer is set and the Purple player
     * otherwise. VOD always uses the built-in player, and everything else uses Exo.
     */
    private fun resolvePlayerType(): String =
        if (isSeriesContent()) if (settings.useVlcPlayer) AppSettings2.builtInPlayerName else AppSettings2.builtInPurplePlayerName
        else if (isVodContent()) AppSettings2.builtInPlayerName
        else AppSettings2.builtInExoPlayerName

    fun hideControls() {
        controlsVisible = false
        binding.clPlayerController.visibility = View.GONE
        // Focus moves to the dummy view so it does not remain on the hidden controller.
        binding.dummyPlayerView.requestFocus()
    }

    fun showControls() {
        controlsVisible = true
        binding.clPlayerController.visibility = View.VISIBLE
    }

    fun hidePurpleVideo() {
        purpleVideoView!!.hideShowPlayer(true)
        purpleVideoView!!.visibility = View.GONE
        if (purpleVideoView!!.isPlaying) purpleVideoView!!.pause()
        purpleVideoView!!.setBackgroundColor(Color.BLACK)
        purpleVideoView!!.disableVolume()
    }

    /**
     * Each tick lowers the count by 1 and the progress by 25. For example, a count of 4 with
     * progress 100 gives 3/75, 2/50, 1/25 and then 0/0. At that point no further tick is posted
     * and the message replaces the countdown info.
     */
    private fun onAdCountdownTick() {
        adCountdown--
        binding.includeAdsLayout.tvAdsCountdown.text = adCountdown.toString()
        adProgress -= 25
        // The bar is only updated while progress is non-negative.
        if (adProgress >= 0) binding.includeAdsLayout.circularProgressBar.setProgressWithAnimation(adProgress)
        if (adCountdown != 0) postAdsTick()
        else {
            binding.includeAdsLayout.txtAdsMsg.visibility = View.VISIBLE
            binding.includeAdsLayout.layoutAdsInfo.visibility = View.GONE
        }
    }

    fun hideVlcPlayer() {
        vlcPlayer!!.hideShowPlayer(true)
        vlcPlayer!!.visibility = View.GONE
        if (vlcPlayer!!.isPlaying) vlcPlayer!!.pause()
        vlcPlayer!!.setBackgroundColor(Color.BLACK)
        vlcPlayer!!.disableVolume()
    }

    var handler: Handler = Handler()
    private val maxRetries: Int
    private val maxRetries2: Int
    private var handler2: Handler
    var controllerHandler: Handler
    private var hideRunnable: Runnable

    private fun scheduleHide(controlDurationMs: Long) {
        // Any pending hide is cancelled first, so repeated calls restart the delay and only one
        // hide stays queued.
        handler2.removeCallbacks(hideRunnable)
        handler2.postDelayed(hideRunnable, controlDurationMs)
    }

    private fun seekBackByOffset() {
        exoPlayer?.let { ep ->
            if (ep.duration == 0L) return
            // This steps back maxRetries milliseconds, e.g. 30000 with an offset of 10000 seeks to
            // 20000. It is skipped while the duration is 0.
            ep.seekTo((ep.currentPosition.toInt() - maxRetries).toLong())
        }
    }


    companion object {
        private fun selectTrack(activity: PlayerActivity, model: TrackModel, i: Int) {
            val player = activity.vlcPlayer
            // 0 selects a subtitle track, 1 an audio track and 2 a video track. Any other value
            // does nothing.
            when (i) {
                0 -> player!!.mMediaPlayer.setSpuTrack(model.id)
                1 -> player!!.mMediaPlayer.setAudioTrack(model.id)
                2 -> player!!.mMediaPlayer.setVideoTrack(model.id)
            }
        }
    }
}
