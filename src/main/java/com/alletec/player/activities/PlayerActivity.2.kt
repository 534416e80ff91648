package com.alletec.player.activities

import ads.VastAdManager
import android.content.DialogInterface
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.base.BaseActivity
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.w_2
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.alletec.player.adapters.EpisodeAdapter
import com.alletec.player.dialogs.TrackSelectionDialog
import com.alletec.player.extensions.setGridLayout
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger
import app.databinding.ActivityPlayerBinding
import app.enums.PrefKey
import jg.m_2
import java.util.concurrent.TimeUnit
import yr.k0_2
import zr.f_2

class PlayerActivity : BaseActivity(), StyledPlayerView.b_2, View.OnClickListener,
    VastAdManager.Listener {

    private lateinit var streamUrl: String
    private lateinit var mediaName: String
    private var lastPosition: Long = 0L
    private var whatFrom: String? = null
    private lateinit var categoryId: String
    lateinit var binding: ActivityPlayerBinding

    private var vlcPlayer: VLCPlayer? = null
    private var purpleVideoView: PurpleVideoView? = null
    private var exoPlayer: w_2? = null
    private var playerView: StyledPlayerView? = null

    private var baseModel: BaseModel? = null
    var playerModel: PlayerModel? = null

    var mediaInfo: MediaInfoModel? = null
    private var adsManager: VastAdManager? = null
    private var episodeAdapter: EpisodeAdapter? = null
    private var disposable: f_2? = null
    private var pendingSubscription: f_2? = null

    private lateinit var streamId: String
    private var currentEpisode: Episodes? = null
    private var mediaSourceFactory: m_2.d_2? = null

    private var episodeIndex = 0
    private var controlsVisible = false
    private var episodeChosen = false

    // Handlers
    private lateinit var controllerHandler: Handler
    private lateinit var uiHandler: Handler

    private var requestCode = -1
    private lateinit var catchupUrl: String
    private lateinit var catchupFlag: String
    private var hideRunnable: Runnable = Runnable { hideController() }
    private var lastPlayedUrl: String = ""
    private var adsMediaSource: m_2? = null
    private var isDialogShowing = false
    private var catchUpPosition = 0
    private lateinit var handler2: Handler

    private var adProgress = 0

    private val adTask = Runnable {
        hideController()
    }

    private var watchHistory: HistoryModel? = null
    private lateinit var currentPlayerName: String
    private lateinit var hideLabelTask: Runnable
    private lateinit var catchupShows: ArrayList<CatchupShowModel>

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

    private fun showEpisodeList(episodeList: ArrayList<Episodes>) {
        binding.hgvEpisodes.postDelayed({ scrollToCurrentEpisode(episodeList, this) }, 500)
    }

    private fun playEpisode(episode: Episodes) {
        mediaInfo?.seriesInfoModel?.episodesList?.let {
            // indexOf gives -1 when the episode is not in the list. If the series has no episode
            // list, episodeIndex keeps its old value.
            episodeIndex = it.indexOf(episode)
        }
        val url = PurpleSDK.getSeriesEpisodeUrl(episode.id, episode.container_extension)
        playerModel?.media_url = url
        // A null episode id becomes an empty streamId.
        streamId = episode.id.orEmpty()
        replayCurrent()
    }

    private fun showTrackSelection(trackType: Int) {
        hideController()
        if (isSeriesContent()) {
            // isDialogShowing is set below and blocks a second track dialog while one is open.
            if (!isDialogShowing) {
                if (adsMediaSource != null && TrackSelectionDialog.hasSelectableTracks(adsMediaSource)
                ) {
                    isDialogShowing = true
                    val trackSelectionDialog: DialogFragment =
                        TrackSelectionDialog.newInstance(adsMediaSource,
                            DialogInterface.OnDismissListener { di ->
                                onDialogDismiss(this, di) })
                    trackSelectionDialog.show(supportFragmentManager, null)
                }
            }
        } else if (isLiveContent()) {
            vlcPlayer?.let {
                var trackInfo = it.getTrackInfo(supportFragmentManager)
                // An empty track list shows a toast instead of an empty dialog.
                if (!trackInfo.isEmpty()) {
                    showTrackSelectionDialog(trackInfo, supportFragmentManager)
                } else {
                    Toast.makeText(this, resources.getString(com.dorvobex.player.R.string.avc_not_found), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun setupEpisodeAdapter() {
        episodeAdapter = EpisodeAdapter(this) { position, episode ->
            if (isAdPlaying(this)) {
                // Tapping the episode already playing does nothing.
                if (currentEpisode != episode) {

                    Logger.logTagged(TAG, "episode play vlc=${vlcPlayer?.isPrepared}   exo=${exoPlayer?.a()}")
                    if (!isVodContent()) {
                        // Switch only when VLC is prepared or ExoPlayer is present and not busy
                        if ((vlcPlayer != null && vlcPlayer!!.isPrepared)
                            || (exoPlayer != null && !exoPlayer!!.a())
                        ) {
                            Logger.logTagged(TAG, "episode play episode")
                            // currentEpisode and the adapter selection change only when the switch
                            // actually happens, so a tap refused while the player is busy can be
                            // retried.
                            currentEpisode = episode
                            playEpisode(episode)
                            episodeAdapter?.updateSelectedPosition(position)
                        }
                    }
                }

            } else {
                // This branch plays at once without checking player readiness and without updating
                // currentEpisode or the adapter selection.
                episodeChosen = true
                playEpisode(episode)
            }
        }
        binding.hgvEpisodes.setAdapter(episodeAdapter)
        setGridLayout(binding.hgvEpisodes, 1)
    }

    private fun recordVodPlay(url1: String, position: Long, b: Boolean) {
        position.let {
            // Zero or negative positions are ignored, so lastPlayedUrl and the count stay
            // unchanged.
            if (position > 0) {
                val url = url1
                if (lastPlayedUrl.isNotEmpty()) {
                    if (!lastPlayedUrl.equals(url, ignoreCase = true)) {
                        lastPlayedUrl = url
                        // The count defaults to -1, so the first play ever stores 0. A URL is
                        // counted only when it differs, ignoring case, from the last one counted.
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

    private fun recordDuration(url: String, duration: Long, b: Boolean) {
        // Durations of zero or less keep the previous lastPosition. That matters because
        // scheduleProgressUpdates divides it and treats -1 specially.
        if (duration > 0) {
            lastPosition = duration
            categoryId = duration.toString()
        }
    }

    private fun fetchBookmarks() {
    }

    private fun setupCatchup() {
        // The match ignores case, so "Catchup" also enables catch-up.
        if (!whatFrom.isNullOrEmpty() && whatFrom.equals("catchup", true)) {
            // A fresh list, so later adds or clears on the shared AppState list do not change
            // catchupShows.
            catchupShows = arrayListOf()
            catchupShows.addAll(AppState.catchupShowList)
            catchupShows.size
        }
    }


    override fun onAdCompleted() {
        scheduleProgressUpdates("onAdCompletion")
    }

    fun setControllerHandler(handler: Handler) {
        this.controllerHandler = handler
    }

    override fun onAdLoaded() {
    }


    override fun showAdView() {
        // The ad view and the VLC view are swapped so only one of them is visible.
        binding.dummyViewVast.visibility = View.VISIBLE
        binding.vlcPlayer.visibility = View.GONE
    }

    override fun onAdEnded() {

    }

    private fun hideSystemUi() {
        // Assignment replaces every earlier flag rather than adding these two.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    fun setUiHandler(mHandlerUi: Handler) {
        this.uiHandler = mHandlerUi
    }


    private fun hideController() {
        controlsVisible = false
        binding.clPlayerController.visibility = View.GONE
        // dummyPlayerView takes the controller's place and has its own click listener, so taps
        // still reach onClick while the controls are hidden.
        binding.dummyPlayerView.visibility = View.VISIBLE
    }

    private fun showCurrentPlayerLabel(currentPlayerName: String) {
        binding.txtCurrentPlayer.visibility=View.VISIBLE
        binding.txtCurrentPlayer.text = currentPlayerName
        // Restart the 2-second hide so quick player switches keep the label up for a full 2
        // seconds after the last one.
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

    fun scheduleHideController(b: Boolean) {
        // Remove before posting so each call restarts one 10-second hide instead of stacking
        // several.
        controllerHandler.removeCallbacks(adTask)
        controllerHandler.postDelayed(adTask, 10000)
    }

    fun scheduleProgressUpdates(from: String) {
        // Dispose any earlier subscription first, so repeated calls such as each onAdCompleted
        // leave only one pending.
        pendingSubscription?.dispose()
        // lastPosition of -1 marks an unknown duration and takes the fixed 5-second path below.
        // Otherwise the delay is a quarter of lastPosition in milliseconds, by integer division:
        // 40000 gives 10000 ms.
        if (lastPosition != -1L) {
            pendingSubscription = k0_2.r3(
                lastPosition / 4, TimeUnit.MILLISECONDS
            )
                .e6(ls.b_2.e())
                .p4(wr.b_2.e())
                .a6 { time -> onAdsSubscribed(this, time) }
        } else {
            pendingSubscription = k0_2.r3(5, TimeUnit.SECONDS)
                .e6(ls.b_2.e())
                .p4(wr.b_2.e())
                .a6 { time -> onAdsDurationError(this, time) }
        }
    }

    fun setDurationText(format: String) {
        categoryId = format
    }

    fun setSelectedTrackIndex(i: Int) {
        this.requestCode = i
    }

    override fun finish() {
        // handler2, uiHandler and hideLabelTask are lateinit and must be assigned before finish
        // runs, because reading them unassigned throws.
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
        // References are cleared after release so the released players and subscriptions are not
        // held or reused.
        disposable = null
        pendingSubscription = null
        adsManager = null
        vlcPlayer = null
        purpleVideoView = null
        playerView = null

        super.finish()
    }


}
