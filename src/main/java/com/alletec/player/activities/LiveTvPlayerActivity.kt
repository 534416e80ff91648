/*
 * Plays one live TV channel, the one stored in settings.selectedModel, in one of three players
 * picked by a saved preference: an ExoPlayer built per stream, the VLCPlayer view or
 * PurpleVideoView. onCreate runs initData, which wires the views, asks EpgViewModel for the
 * channel's programme guide and reads the player choice. onResume then calls playChannel, which
 * fills the channel header and passes through startPlayback and startPlaybackWithHeaders to the
 * chosen player. The guide comes back through observeEpg into onEpgModel, which fills the now/next
 * block and the index used by the guide strip. VAST ads, casting and device rotation report
 * through listener callbacks that hide, mute or restart local playback, while several main-looper
 * Handlers time out the toolbar, the guide strip and the aspect-ratio label.
 */
package com.alletec.player.activities

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.base.BaseActivity
import cast.CastCallbacks
import com.bumptech.glide.Glide
import com.castsdk.service.command.CastCommand
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.jaldevan.android.vlcplayer.models.MediaTrackModel
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.Util
import com.dorvobex.player.R
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.EpgDescAdapter
import com.alletec.player.dialogs.ConfirmDialog
import com.alletec.player.dialogs.CustomDialogs
import com.alletec.player.dialogs.TrackSelectionDialog
import com.alletec.player.extensions.scaleOutVertical
import com.alletec.player.extensions.setHorizontalLayout
import com.alletec.player.extensions.isEmptyOrNullText
import com.alletec.player.extensions.launchPinEntry
import com.alletec.player.extensions.scaleInVerticalBottom
import com.alletec.player.extensions.nullToEmpty
import com.alletec.player.extensions.toTimeFormat12
import com.alletec.player.extensions.toTimeFormat24
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AppSettings2
import com.alletec.player.utils.CastUtils
import com.alletec.player.utils.Logger2
import com.alletec.player.utils.MyApplication
import com.alletec.player.utils.UtilMethods2
import com.alletec.player.viewmodels.EpgViewModel
import app.databinding.ActivityLiveTvPlayerBinding
import app.enums.AdType
import app.enums.PlayerType
import app.enums.PrefKey
import app.enums.ScreenOrientation
import accountinfo.NativeAdManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.ScreenStateManager
import app.ads.VastAdManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LiveTvPlayerActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
    StyledPlayerView.ControllerVisibilityListener, CastCallbacks, VastAdManager.AdsListener {

    companion object {
        /**
         * Lives in the companion, so it is shared across instances. onEpgModel sets it to null at
         * the start of each guide load and then to the first programme that has not yet ended, so
         * it holds the programme of the most recently loaded channel, or null.
         */
        var currentEpg: EPGModelDescription? = null
    }

    private lateinit var binding: ActivityLiveTvPlayerBinding
    /**
     * Built on first use by EpgViewModelProducer. The lazy has no locking, so the first access
     * must happen on one thread; here every use is in a lifecycle method or an observer callback.
     */
    private val viewModel: EpgViewModel by lazy(LazyThreadSafetyMode.NONE, EpgViewModelProducer(this))

    /**
     * Blocks showTrackSelection from opening a second dialog. The callback passed to
     * TrackSelectionDialog clears it again.
     */
    private var trackDialogShown = false
    private var castUtils: CastUtils? = null
    /**
     * Set by onDeviceReady and cleared by onDeviceDisconnected or onConnectionFailed. While it is
     * true, onResume does not restart local playback.
     */
    private var isCasting = false

    var epgAdapter: EpgDescAdapter? = null

    private var adsControllerLiveTv: VastAdManager? = null
    private var adsType: AdType = AdType.VISIBLE_ADS

    /**
     * Countdown state for showAds and tickAdsCountdown. Each one-second tick takes 1 from the
     * count and 25 from the ring's progress.
     */
    private var countDownTimerLiveTv = 5
    private var progressStatus = 100

    private var disposable: io.reactivex.rxjava3.disposables.Disposable? = null
    private var currentLiveTvChannelData: LiveChannelModel? = null

    private var liveTvAdsCounter = 0

    private var maxSize = 3
    /**
     * Time of the last click that got past the 500 ms debounce in onClick.
     */
    private var lastClickTime: Long = 0
    private var m3u_type: String = PSStreamType.LIVE.nm
    private var vlcPlayerType: String = PlayerType.VLC.toString()

    private var pVLCVideoView: PurpleVideoView? = null
    private var vlcPlayer: VLCPlayer? = null

    /**
     * Posts hideControlsRunnable on the main thread. showControls cancels and reposts it on every
     * call.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val hideControlsRunnable = Runnable { hideControlsForFullscreen() }

    /**
     * Shared with OrientationListener. It is PORTRAIT or LANDSCAPE right after a forced switch,
     * and becomes SENSOR once the device is physically held that way and rotation is handed back
     * to the sensor.
     */
    private var currentScreenOrientation: ScreenOrientation = ScreenOrientation.PORTRAIT

    /**
     * Holds the delayed request that switches back to sensor rotation. enterLandscape and
     * enterPortrait clear it, so a pending request cannot override a newly forced orientation.
     */
    private val orientationHandler = Handler(Looper.getMainLooper())

    // Orientation detection Listener
    private val orientationEventListener by lazy {
        // Enabled in onCreate and disabled in onDestroy. It keeps a reference to this activity in
        // the meantime.
        OrientationListener(this)
    }

    /**
     * Hides the aspect-ratio label 2 s after a VLC ratio change. Each new change restarts the
     * delay.
     */
    private val hideRatioTextHandler = Handler(Looper.getMainLooper())
    private val hideRatioTextRunnable = Runnable { hideRatioText() }

    private val hideToolbarHandler = Handler(Looper.getMainLooper())

    /**
     * Despite its name, this runnable only collapses the guide strip. It fires 10 s after the last
     * scheduleHideToolbar call.
     */
    private val hideToolbarRunnable = Runnable { hideEpgInfo() }

    private var isLandscape = false

    private var exoPlayer: ExoPlayer? = null
    private var playerView: StyledPlayerView? = null

    private var trackSelector: DefaultTrackSelector? = null
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null

    /**
     * Channel last passed to playChannel. Playback takes its stream id and user agent from here,
     * and casting takes its name and icon.
     */
    private var currentU: LiveChannelModel? = null

    /**
     * The latest URL returned by the SDK, which may be null. currentStreamUrl keeps the last
     * non-null value and is the one sent to the cast device.
     */
    private var streamUrl: String? = null
    private var currentStreamUrl: String = ""
    var streamHasData = true

    private var mediaItem: MediaItem? = null

    /**
     * The model selected before this screen opened, read from settings.selectedModel in initData.
     * It is either a LiveChannelWithEpgModel or a LiveChannelModel, and currentChannel unwraps it.
     */
    private var tmp_mCurrentLiveTvChannelData: BaseModel? = null
    private var epgModel: List<EPGModelDescription>? = null
    /**
     * Index of the current programme in the sorted epgModel, or -1 if none has been found. Both
     * the guide strip's first scroll and later reopenings use it.
     */
    private var scrollPosition = -1
    /**
     * The saved player name. onResume reads it again, and isExoPlayer, isVlcPlayer and
     * isVideoViewPlayer compare against it.
     */
    private var playertypeVision: String = AppSettings2.builtInPlayerName
    private var isepgnotNull = false
    private var stopState = false
    private var retry = 1
    private val maxRetry = 5
    private val playerListener = PlayerListener()

    /**
     * Binds the three player views and shows either VLC or the video view according to the saved
     * player. The ExoPlayer view stays hidden until startExoPlayback. It also sets the cast icon
     * from the current connection and hands the ad views to the ad manager. initData must set
     * castUtils and adsControllerLiveTv before calling this; otherwise the ads are not initialised
     * and the cast icon shows the off state.
     */
    fun initViews() {
        binding.audioImage.isSelected = true
        binding.epgInfoGroup.isVisible = false
        binding.epgChannelGrid.scaleOutVertical()
        binding.channelNameText.isSelected = true
        binding.nowTitleText.isSelected = true
        binding.nextTitleText.isSelected = true
        isepgnotNull = false
        // Consuming every touch makes the programme seek bar display-only.
        binding.programmeSeekBar.setOnTouchListener { _, _ -> true }
        // Touching the guide strip restarts its 10 s hide timer. Returning false lets the list
        // still receive the touch and scroll.
        binding.epgChannelGrid.setOnTouchListener { _, _ ->
            scheduleHideToolbar()
            false
        }
        vlcPlayer = binding.vlcPlayer
        pVLCVideoView = binding.playerView
        playerView = binding.exoPlayer
        pVLCVideoView?.setLiveContent(true)
        vlcPlayer?.let { it.initPlayer(it, null, false) }
        vlcPlayer?.setLiveContent(true)
        vlcPlayer?.setOnClickListener(null)
        playerView?.visibility = View.GONE
        if (isVlcPlayer()) {
            pVLCVideoView?.visibility = View.GONE
            vlcPlayer?.visibility = View.VISIBLE
        } else if (isVideoViewPlayer()) {
            pVLCVideoView?.visibility = View.VISIBLE
            vlcPlayer?.visibility = View.GONE
        }
        showControls(true)
        if (castUtils != null && castUtils!!.isDeviceConnected()) {
            binding.castOnImage.visibility = View.VISIBLE
            binding.castOffImage.visibility = View.GONE
        } else {
            binding.castOnImage.visibility = View.GONE
            binding.castOffImage.visibility = View.VISIBLE
        }
        // Ad playback is drawn into adsPlayerView, and dummyView serves as the backdrop shown
        // behind it.
        adsControllerLiveTv?.initAds(
            binding.adsPlayerView,
            this,
            resources.getString(R.string.app_name),
            "4.2.3",
            packageName,
            binding.dummyView,
            this
        )
    }

    /**
     * Restarts local playback of the selected channel after a cast ends or fails. On ExoPlayer it
     * clears the cast message from the view; on VLC and the video view it marks the view as no
     * longer casting. It then calls playChannel. Nothing happens if no channel is stored, or if
     * the chosen player's view is null.
     */
    fun replayCurrentChannel() {
        if (tmp_mCurrentLiveTvChannelData != null) {
            if (isExoPlayer()) {
                playerView!!.setCustomErrorMessage(null)
                playChannel(currentChannel(), 2)
            } else if (isVlcPlayer()) {
                vlcPlayer?.let {
                    it.playingoncast(false)
                    playChannel(currentChannel(), 2)
                }
            } else if (isVideoViewPlayer()) {
                pVLCVideoView?.let {
                    it.playingoncast(false)
                    playChannel(currentChannel(), 2)
                }
            }
        }
    }

    // The stored model is either a channel with EPG or a plain channel
    private fun currentChannel(): LiveChannelModel {
        // The !! throws if nothing is stored. replayCurrentChannel, onEndReached and onResume
        // check tmp_mCurrentLiveTvChannelData before calling this.
        return if (tmp_mCurrentLiveTvChannelData!! is LiveChannelWithEpgModel) {
            (tmp_mCurrentLiveTvChannelData as LiveChannelWithEpgModel).liveChannelModel
        } else {
            tmp_mCurrentLiveTvChannelData as LiveChannelModel
        }
    }

    /**
     * Stops whichever player is selected so it does not play next to the cast. On ExoPlayer the
     * view shows the cast message; VLC and the video view are marked as playing on cast.
     */
    fun pausePlaybackForCast() {
        if (isExoPlayer()) {
            playerView!!.setCustomErrorMessage(resources.getString(R.string.currently_playing_on_cast))
            playerView!!.onPause()
            exoPlayer?.let {
                it.playWhenReady = false
                exoPlayer!!.stop()
            }
        } else if (isVlcPlayer()) {
            vlcPlayer?.let {
                it.stop()
                vlcPlayer!!.playingoncast(true)
            }
        } else if (isVideoViewPlayer()) {
            pVLCVideoView?.let {
                it.stopPlayback()
                pVLCVideoView!!.playingoncast(true)
            }
        }
    }

    /**
     * With EXTENSION_RENDERER_MODE_ON, ExoPlayer adds any extension renderers that are present,
     * placing them after its built-in ones.
     */
    fun createRenderersFactory(): RenderersFactory {
        return DefaultRenderersFactory(this)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
    }

    fun cancelHideToolbar() {
        hideToolbarHandler.removeCallbacks(hideToolbarRunnable)
    }

    /**
     * checkPre is the favourite icon's current selected state, so true means the channel was a
     * favourite and is now removed. For example, with the icon selected the icon is cleared, the
     * removed toast shows, and the database row is written with false.
     */
    fun toggleFavourite(checkPre: Boolean) {
        scheduleHideToolbar()
        binding.favoriteImage.isSelected = !checkPre

        if (checkPre) {
            Toast.makeText(
                this,
                resources.getString(R.string.removed_from_favorite),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                this,
                resources.getString(R.string.added_in_favorite),
                Toast.LENGTH_SHORT
            ).show()
        }

        // Every selected model is published on refreshFavMutableBSP, but only a plain
        // LiveChannelModel has its favourite field and database row updated. A missing stream_id
        // or name is written as empty text.
        tmp_mCurrentLiveTvChannelData?.let {
            settings.isRefreshFav = true
            settings.refreshFavMutableBSP.onNext(it)
            if (it !is LiveChannelWithEpgModel && it is LiveChannelModel) {
                it.favourite = !checkPre

                PurpleSDK.db.liveTv()
                    .updateFavouriteLiveChannel(
                        it.stream_id ?: "",
                        !checkPre,
                        it.name ?: "",
                        EmptyAction1
                    )
            }
        }
    }

    /**
     * Forces landscape and records it. Clearing orientationHandler first drops any pending sensor
     * switch, and OrientationListener hands rotation back to the sensor only once the device is
     * actually held sideways.
     */
    fun enterLandscape() {
        ScreenStateManager.getInstance().setPortraitMode(false)
        isLandscape = true
        orientationHandler.removeCallbacksAndMessages(null)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        currentScreenOrientation = ScreenOrientation.LANDSCAPE
    }

    /**
     * Portrait counterpart of enterLandscape, with the same clearing of pending sensor switches.
     */
    fun enterPortrait() {
        ScreenStateManager.getInstance().setPortraitMode(true)
        isLandscape = false
        orientationHandler.removeCallbacksAndMessages(null)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        currentScreenOrientation = ScreenOrientation.PORTRAIT
    }

    /**
     * Same steps as the hide branch in onClick: the toolbar and the alternate full-screen button
     * go away, and the overlay stays as a transparent tap target.
     */
    private fun hideControlsForFullscreen() {
        binding.toolbar.isVisible = false
        binding.fullScreenImageAlt.isVisible = false
        binding.playerOverlayView.visibility = View.VISIBLE
        binding.playerOverlayView.background = null
    }

    /**
     * Cancels the pending hide and posts a new one, so the toolbar hides 2500 ms after the most
     * recent call.
     */
    fun showControls(withAutoHide: Boolean) {
        mainHandler.removeCallbacks(hideControlsRunnable)
        mainHandler.postDelayed(hideControlsRunnable, 2500)
    }

    /**
     * Opens the ExoPlayer track dialog only when the selector has selectable tracks. Otherwise it
     * returns without any message.
     */
    fun showTrackSelection() {
        if (trackDialogShown) return

        val selector = trackSelector
        if (selector != null && TrackSelectionDialog.hasSelectableTracks(selector)) {
            trackDialogShown = true
            val trackSelectionDialog =
                TrackSelectionDialog.newInstance(trackSelector) { _ ->
                    trackDialogShown = false
                }
            trackSelectionDialog.show(supportFragmentManager, null)
        }
    }

    /**
     * VastAdManager.adsRequestCount lives outside this activity and counts every call. A request
     * is sent on the first call and then on every multiple of 5, for example on counts 1, 5, 10
     * and 15.
     */
    fun loadAds() {
        val requestCount = VastAdManager.adsRequestCount + 1
        VastAdManager.adsRequestCount = requestCount
        if (requestCount == 1 || requestCount % 5 == 0) {
            try {
                // The two string flags are always opposite, both derived from
                // settings.isAdsEnabled. Any exception while requesting is only printed.
                adsControllerLiveTv?.requestVastAds(
                    settings.appConfig.app_vast_ads_s_status_live_tv,
                    settings.appConfig.app_vast_ads_h_status_live_tv,
                    settings.appConfig.app_vast_ads_s_live_tv,
                    settings.appConfig.app_vast_ads_h_live_tv,
                    false, if (settings.isAdsEnabled) "false" else "true",
                    if (!settings.isAdsEnabled) "false" else "true", false
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The kind of ad this screen loads, from the config: visible VAST ads while ads are on, else hidden. */
    private fun loadAdsType() {
        adsType = if (settings.isAdsEnabled) AdType.VISIBLE_ADS else AdType.HIDDEN_ADS
    }

    /**
     * Animates the strip out only when it is visible, so repeated calls do not replay the
     * animation.
     */
    fun hideEpgInfo() {
        if (binding.epgChannelGrid.isVisible) {
            binding.epgChannelGrid.scaleOutVertical()
        }
    }

    /**
     * Called when an ad's skip timer starts. It hides the guide, resets the counters to 5 and 100,
     * collapses the ad layout in portrait, shows the timer with a full ring, and queues the first
     * tick one second later.
     */
    fun showAds() {
        hideEpgInfo()
        countDownTimerLiveTv = 5
        progressStatus = 100

        setAdsLayoutFullscreen(false)
        binding.adsLayoutInclude.flAdsTimer.isVisible = true
        binding.adsLayoutInclude.txtAdsMsg.isVisible = false
        binding.adsLayoutInclude.layoutAdsInfo.isVisible = true
        binding.adsLayoutInclude.txtAdsCountdown.text = countDownTimerLiveTv.toString()
        binding.adsLayoutInclude.circularProgressBar.progressMax = 100F
        binding.adsLayoutInclude.circularProgressBar.roundBorder = true
        binding.adsLayoutInclude.circularProgressBar.startAngle = 360F
        binding.adsLayoutInclude.circularProgressBar.setProgressWithAnimation(100F, 1000L)

        scheduleAdsTick()
    }

    /**
     * Queues one tickAdsCountdown on the main thread after 1 s. tickAdsCountdown calls back here
     * until the count reaches zero.
     */
    fun scheduleAdsTick() {
        Handler(Looper.getMainLooper()).postDelayed({ tickAdsCountdown() }, 1000L)
    }

    /**
     * VLC track picker. The dialog returns a track and the group it came from: 0 for subtitles, 1
     * for audio, 2 for video. The track's id is set on the native media player. Nothing opens when
     * the list is null or VLC has no media player yet.
     */
    fun showTrackDialog(mList: ArrayList<MediaTrackModel>?, fragment: FragmentManager) {
        if (mList != null) {
            val player = vlcPlayer
            if (player != null && player.mMediaPlayer != null) {
                val alertDialog = CustomDialogs.createTrackDialog(mList) { mTrack, index ->
                    if (vlcPlayer != null) {
                        when (index) {
                            0 -> vlcPlayer!!.mMediaPlayer.setSpuTrack(mTrack.id)
                            1 -> vlcPlayer!!.mMediaPlayer.setAudioTrack(mTrack.id)
                            2 -> vlcPlayer!!.mMediaPlayer.setVideoTrack(mTrack.id)
                        }
                    }
                }

                alertDialog?.show(fragment, null)
            }
        }
    }

    /* When Ads will be on then we'll have a callback on this method */
    override fun onAdStarted() {
        // Covers the video with the dummy view and hides VLC and the video view for the ad. The
        // ExoPlayer view is not hidden here; setAdsVisible mutes it instead.
        binding.dummyView.isVisible = true
        binding.dummyView.setBackgroundColor(Color.parseColor("#000000"))
        if (isVlcPlayer()) {
            vlcPlayer?.visibility = View.GONE
            pVLCVideoView?.visibility = View.GONE
        } else if (isVideoViewPlayer()) {
            pVLCVideoView?.visibility = View.GONE
            vlcPlayer?.visibility = View.GONE
        }
    }

    override fun onAdCompleted() {
    }

    override fun onAdSkipped() {
    }

    /**
     * Switches the icon back to off and resumes local playback of the same channel.
     */
    override fun onDeviceDisconnected(device: Any?) {
        binding.castOffImage.visibility = View.VISIBLE
        binding.castOnImage.visibility = View.GONE
        isCasting = false
        replayCurrentChannel()
    }

    /**
     * Ads are hidden only when both the code-activation flag and the MAC-and-key login flag are
     * saved as true; every other combination gives visible ads. This overwrites whatever
     * loadAdsType set.
     */
    override fun onAdsTypeRequested() {
        adsType = if (AppPreferences.getBoolean(PrefKey.KEY_IS_CODE_ACTIVATE) &&
            AppPreferences.getBoolean(PrefKey.KEY_LOGIN_WITH_MAC_AND_KEY)
        ) {
            AdType.HIDDEN_ADS
        } else {
            AdType.VISIBLE_ADS
        }
    }

    override fun onVisibilityChanged(visibility: Int) {
    }

    /**
     * Shows a black backdrop as soon as an ad has loaded, before it starts.
     */
    override fun onAdLoaded(loaded: Boolean) {
        binding.dummyView.visibility = View.VISIBLE
        binding.dummyView.setBackgroundColor(Color.parseColor("#000000"))
    }

    override fun onAdShowing(showing: Boolean) {
        setAdsVisible(showing)
    }

    override fun onDeviceUpdated(device: Any?) {
    }

    /**
     * The codec message appears only when the error is a CastCommand. In every case casting ends
     * and local playback restarts.
     */
    override fun onConnectionFailed(error: Any?) {
        if (error is CastCommand) {
            error.getErrorCode()
            Toast.makeText(
                this,
                "Couldn't load video on this device, Might be device doesn't support this video codec.",
                Toast.LENGTH_LONG
            ).show()
        }
        isCasting = false
        replayCurrentChannel()
    }

    override fun onDeviceReady(device: Any?) {
        binding.castOffImage.visibility = View.GONE
        binding.castOnImage.visibility = View.VISIBLE
        isCasting = true
        // The channel is started first so the stream URL and views are current. Local playback is
        // then stopped so it does not play alongside the cast, and the TV gets the channel's URL.
        playChannel(currentChannel(), 2)
        pausePlaybackForCast()
        // Name and icon fall back to empty text when currentU or the field is null.
        castUtils?.castVideo(currentStreamUrl, currentU?.name.nullToEmpty(), currentU?.stream_icon.nullToEmpty())
    }

    override fun onCastMessage(message: String?) {
    }

    override fun onAdSkipTimerStart() {
        showAds()
    }

    /**
     * Sorts the guide by start time and walks through it. The first programme that ends after now
     * becomes the current one: its title, time range, description, seek bar and scrollPosition are
     * filled. The second such programme becomes next, and the loop stops there. Example: at 10:30
     * with programmes 9:00–10:00, 10:00–11:00 and 11:00–12:00, the first is skipped, 10:00–11:00
     * is current with a seek bar max of 3,600,000 and progress of 1,800,000, and 11:00–12:00 is
     * next.
     */
    private fun onEpgModel(epg: List<EPGModelDescription>?) {
        loadAdsType()
        // Both values are cleared first, so a reload with a null or empty list leaves no stale
        // current programme. In that case epgInfoGroup keeps whatever visibility it already had.
        epgModel = null
        currentEpg = null
        if (epg != null && epg.isNotEmpty()) {
            val model = epg.sortedWith(StartTimeComparator())
            epgModel = model
            val currentTimeMillis = System.currentTimeMillis()
            var currentProgrammeCount = 0
            for (i in model.indices) {
                val epgsData = model[i]
                // start_time and end_time are compared with System.currentTimeMillis, so they are
                // treated as epoch milliseconds.
                if (epgsData.end_time > currentTimeMillis) {
                    currentProgrammeCount++
                    if (currentProgrammeCount == 1) {
                        val startTime = epgsData.start_time
                        val endTime = epgsData.end_time
                        currentEpg = epgsData
                        scrollPosition = i
                        binding.nowTitleText.text = epgsData.programme_title.nullToEmpty()
                        if (settings.isFormat24) {
                            binding.nowTimeText.text = String.format(
                                "%s - %s",
                                startTime.toTimeFormat24(),
                                endTime.toTimeFormat24()
                            )
                        } else {
                            binding.nowTimeText.text = String.format(
                                "%s - %s",
                                startTime.toTimeFormat12(),
                                endTime.toTimeFormat12()
                            )
                        }
                        binding.nowDescriptionText.text = epgsData.programme_desc.nullToEmpty()

                        // If the current programme has not started yet, passedDuration is negative
                        // and the seek bar shows no progress. The toInt narrowing holds durations
                        // up to about 24.8 days, which is Int.MAX_VALUE milliseconds.
                        val programmeDuration = endTime - startTime
                        val passedDuration = currentTimeMillis - startTime
                        // seekbar
                        binding.programmeSeekBar.max = programmeDuration.toInt()
                        binding.programmeSeekBar.progress = passedDuration.toInt()
                    } else if (currentProgrammeCount == 2) {
                        binding.nextTitleText.text = epgsData.programme_title.nullToEmpty()
                        if (settings.isFormat24) {
                            binding.nextTimeText.text = String.format(
                                "%s - %s",
                                epgsData.start_time.toTimeFormat24(),
                                epgsData.end_time.toTimeFormat24()
                            )
                        } else {
                            binding.nextTimeText.text = String.format(
                                "%s - %s",
                                epgsData.start_time.toTimeFormat12(),
                                epgsData.end_time.toTimeFormat12()
                            )
                        }
                        break
                    }
                }
            }
            // If every programme has already ended, the now/next block is hidden.
            binding.epgInfoGroup.isVisible = currentProgrammeCount != 0
        }
    }

    /**
     * With no parental PIN saved, this opens PIN entry in mode 2 and changes nothing. Otherwise it
     * flips parental_control on a LiveChannelModel, shows or hides the lock icon to match, signals
     * a parental refresh, and lets the view model store the change.
     */
    fun toggleParentalControl() {
        scheduleHideToolbar()
        tmp_mCurrentLiveTvChannelData?.let {
            val length = AppPreferences.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD).length
            if (length == 0) {
                // no parental control password yet, open the screen to set one
                launchPinEntry(mode = 2)
                return
            }
            if (it is LiveChannelModel) {
                settings.refreshParentalMutableBSP.onNext(true)
                settings.isRefreshParental = true
                val isParentalControlEnabled = !it.parental_control
                binding.parentalControlImage.isVisible = isParentalControlEnabled
                it.parental_control = isParentalControlEnabled
                viewModel.toggleParentalControl(this, it)
            }
        }
    }

    /**
     * ExoPlayer volume is set to 1 or 0. VLC and the video view use their own enable and disable
     * methods.
     */
    fun enableVolume(soundOn: Boolean) {
        if (isExoPlayer()) {
            exoPlayer?.volume = if (soundOn) 1f else 0f
        } else if (isVlcPlayer()) {
            if (soundOn) {
                vlcPlayer?.enableVolume()
            } else {
                vlcPlayer?.disableVolume()
            }
        } else if (isVideoViewPlayer()) {
            if (soundOn) {
                pVLCVideoView?.enableVolume()
            } else {
                pVLCVideoView?.disableVolume()
            }
        }
    }

    /**
     * true stretches the ad layout to its parent. false collapses it to 0×0, but only in portrait,
     * so in landscape a false call keeps the current size.
     */
    fun setAdsLayoutFullscreen(fullscreen: Boolean) {
        val layoutParams = binding.adsLayout.layoutParams
        if (layoutParams != null) {
            if (fullscreen) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else if (!fullscreen && !isLandscape) {
                layoutParams.width = 0
                layoutParams.height = 0
            }
        }
    }

    /**
     * Posted after the adapter is first set, so the list has been laid out before it scrolls.
     * epgModel is non-null here because the only caller builds the adapter from a non-empty
     * epgModel.
     */
    private fun scrollToCurrentEpg() {
        binding.epgChannelGrid.scaleInVerticalBottom()
        if (scrollPosition != -1 && epgModel!!.size > scrollPosition) {
            binding.epgChannelGrid.smoothScrollToPosition(scrollPosition)
        }
    }

    /**
     * Trace from showAds: the ticks give counts 4, 3, 2, 1, 0 and ring values 75, 50, 25, 0, -25.
     * The last ring value is not drawn, so after five seconds the layout switches to its end
     * state.
     */
    private fun tickAdsCountdown() {
        countDownTimerLiveTv--
        binding.adsLayoutInclude.txtAdsCountdown.text = countDownTimerLiveTv.toString()
        progressStatus -= 25
        if (progressStatus >= 0) {
            binding.adsLayoutInclude.circularProgressBar.setProgressWithAnimation(progressStatus.toFloat())
        }

        // Rescheduling stops once the count reaches zero or below. After that the ad layout
        // switches to its end state.
        if (countDownTimerLiveTv > 0) {
            scheduleAdsTick()
        } else {
            // In the end state the ad layout goes full size only when the config value is exactly
            // "true". Otherwise it collapses in portrait.
            setAdsLayoutFullscreen(settings.appConfig.app_vast_ads_s_full_live_tv == "true")
            binding.adsLayoutInclude.txtAdsMsg.isVisible = true
            binding.adsLayoutInclude.layoutAdsInfo.isVisible = false
        }
    }

    /**
     * Restarts the 10 s timer that collapses the guide strip. Opening the strip, toggling
     * favourite or parental control, touching the strip and any focus change all call this.
     */
    fun scheduleHideToolbar() {
        hideToolbarHandler.removeCallbacks(hideToolbarRunnable)
        hideToolbarHandler.postDelayed(hideToolbarRunnable, 10000)
    }

    private fun hideRatioText() {
        binding.ratioTypeText.isVisible = false
    }

    /**
     * Shares its name with the isLandscape field; this method forces the orientation it is given.
     */
    fun isLandscape(landscape: Boolean) {
        if (landscape) {
            enterLandscape()
        } else {
            enterPortrait()
        }
    }

    fun refreshPlayerViews() {
    }

    fun updateControls(show: Boolean = false, animate: Boolean = false) {
    }

    fun updateChannelInfo() {
    }

    fun checkAdsForEvent(event: String) {
        settings.isAdsEnabled
    }

    /**
     * Requests a 32-bit RGBA window surface for the video.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.setFormat(PixelFormat.RGBA_8888)
    }

    /**
     * Every click first restarts the toolbar timer. Taps on the overlay then toggle in order: a
     * visible toolbar is hidden; otherwise an open guide strip is closed; otherwise the toolbar is
     * shown over a gradient. The overlay handling runs before the debounce and the ad check, so it
     * still works while an ad plays.
     */
    override fun onClick(v: View?) {
        showControls(false)
        if (v == binding.playerOverlayView) {
            if (binding.toolbar.isVisible) {
                // Hide controls
                binding.toolbar.isVisible = false
                binding.fullScreenImageAlt.isVisible = false
                binding.playerOverlayView.visibility = View.VISIBLE
                binding.playerOverlayView.background = null
            } else {
                if (binding.epgChannelGrid.isVisible) {
                    binding.epgChannelGrid.scaleOutVertical()
                } else {
                    // Show controls
                    binding.toolbar.isVisible = true
                    binding.fullScreenImageAlt.isVisible = true
                    binding.playerOverlayView.visibility = View.VISIBLE
                    binding.playerOverlayView.background =
                        getContext()?.let { ContextCompat.getDrawable(it, R.drawable.bg_player_gradient) }
                }
            }
        }
        // Ignore repeated clicks within 500 ms
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        // The button actions below are dropped while an ad is playing.
        val a = adsControllerLiveTv
        if (a != null && a.isAdPlaying()) {
            return
        }

        when (v) {
            binding.subtitleImage -> {
                // M3U playlists get no track picker.
                if (settings.currentPlaylist.playlistType == PSPlaylistType.M3U) {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.access_denied),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                if (isExoSelected() && exoPlayer != null) {
                    showTrackSelection()
                } else {
                    // For VLC, an empty track list gives a not-found message instead of a dialog.
                    if (isVlcPlayer()) {
                        val player = vlcPlayer
                        if (player != null) {
                            val mList = player.getTrackInfo(supportFragmentManager)!!
                            if (mList.isNotEmpty()) {
                                showTrackDialog(mList, supportFragmentManager)
                                return
                            }
                            Toast.makeText(
                                this,
                                resources.getString(R.string.avc_not_found),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    }
                    // The video view has no track picker. When no player matches, the message says
                    // the feature is coming.
                    if (isVideoViewPlayer() && pVLCVideoView != null) {
                        Toast.makeText(
                            this,
                            resources.getString(R.string.avc_not_found),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            this,
                            resources.getString(R.string.coming_soon),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            binding.reminderImage -> {
                Toast.makeText(
                    this,
                    resources.getString(R.string.reminder_coming_soon___),
                    Toast.LENGTH_SHORT
                ).show()
            }

            binding.toolbarBackImage -> {
                onBackPressed()
            }

            // Passes the icon's current state, so a selected icon means remove.
            binding.favoriteImage -> toggleFavourite(binding.favoriteImage.isSelected)

            // Aspect ratio can only be changed on VLC. The returned ratio name is shown for 2 s,
            // and each change restarts that delay.
            binding.ratioImage -> {
                if (isVlcPlayer()) {
                    val ratioType = vlcPlayer?.toggleVlcAspectRatio()
                    if (!ratioType.isEmptyOrNullText()) {
                        binding.ratioTypeText.isVisible = true
                        binding.ratioTypeText.text = ratioType
                        hideRatioTextHandler.removeCallbacks(hideRatioTextRunnable)
                        hideRatioTextHandler.postDelayed(hideRatioTextRunnable, 2000)
                    }
                }
            }

            // A selected audio icon means sound on. The click flips it and applies the new state
            // to the active player.
            binding.audioImage -> {
                val soundOn = !binding.audioImage.isSelected
                binding.audioImage.isSelected = soundOn
                enableVolume(soundOn)
            }

            binding.fullScreenImage, binding.fullScreenImageAlt -> {
                isLandscape(!isLandscape)
            }

            // castUtils is created here if MyApplication supplied none. This activity, which
            // implements CastCallbacks, is passed in both positions.
            binding.castOnImage, binding.castOffImage -> {
                if (castUtils == null) {
                    castUtils = CastUtils()
                }
                castUtils!!.showCastDeviceList(this, this)
            }

            // The first successful press builds the adapter from epgModel, lays the strip out
            // horizontally and scrolls after layout. Later presses toggle the strip. Without guide
            // data nothing is built and a message is shown, so the next press tries again.
            binding.channelEpgImage -> {
                if (epgAdapter == null) {
                    if (!epgModel.isNullOrEmpty()) {
                        epgAdapter = EpgDescAdapter(scrollPosition, epgModel!!, EmptyAction2)
                        scheduleHideToolbar()
                        binding.epgChannelGrid.setHorizontalLayout()
                        binding.epgChannelGrid.adapter = epgAdapter
                        binding.epgChannelGrid.post { scrollToCurrentEpg() }
                        return
                    }
                    Toast.makeText(
                        this,
                        resources.getString(R.string.no_epg_info_available),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (binding.epgChannelGrid.isVisible) {
                        binding.epgChannelGrid.scaleOutVertical()
                    } else {
                        scheduleHideToolbar()
                        binding.epgChannelGrid.scaleInVerticalBottom()
                        if (scrollPosition != -1) {
                            binding.epgChannelGrid.smoothScrollToPosition(scrollPosition)
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors enterLandscape and enterPortrait, but from the actual configuration and without
     * forcing requestedOrientation. It also hides the system bars and sizes the overlay to full
     * size in landscape, or shows the bars and sizes the overlay to 0×0 in portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Invoked on device orientation change
        showControls(true)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ScreenStateManager.getInstance().setPortraitMode(false)
            isLandscape = true
            currentScreenOrientation = ScreenOrientation.LANDSCAPE
            hideSystemBarsLegacy()

            binding.playerOverlayView.layoutParams?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        } else {
            ScreenStateManager.getInstance().setPortraitMode(true)
            isLandscape = false
            currentScreenOrientation = ScreenOrientation.PORTRAIT
            showSystemBars()

            binding.playerOverlayView.layoutParams?.apply {
                width = 0
                height = 0
            }
        }
    }

    /**
     * The orientation listener is enabled here and only disabled in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_tv_player)
        // Listen for orientation changes
        orientationEventListener.enable()

        initData()
    }

    /**
     * Order matters: castUtils and the ad manager are created before initViews uses them, and the
     * loader shown first is hidden by the EPG observer. When ads are off, the native ad slot is
     * hidden entirely.
     */
    fun initData() {
        showLoader()
        if (settings.isAdsEnabled) {
            NativeAdManager.loadNativeAd("LiveTv_Player", this) { nativeAd ->
                binding.playerAdLayout.shimmerNativeAdg.isVisible = false
                if (nativeAd != null) {
                    binding.playerAdLayout.nativeAds.isVisible = true
                    binding.playerAdLayout.nativeAds.setNativeAd(
                        nativeAd,
                        settings.appConfig.ads_native_button
                    )
                }
            }
        } else {
            binding.playerAdLayout.root.isVisible = false
        }
        AppPreferences.put(PrefKey.KEY_IS_LAUNCH_PLAYLIST, false)
        castUtils = MyApplication.getCastUtils()
        adsControllerLiveTv = VastAdManager()
        initViews()
        observeEpg()
        setupClickListeners()
        val playerSetting = AppPreferences.getString(
            PrefKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV,
            AppSettings2.builtInPlayerName
        )
        playertypeVision = playerSetting
        tmp_mCurrentLiveTvChannelData = settings.selectedModel
        // A saved name matching none of the three players leaves this empty.
        vlcPlayerType = if (playerSetting == AppSettings2.builtInPlayerName) {
            PlayerType.VLC.toString()
        } else if (playerSetting == AppSettings2.exoPlayerName) {
            PlayerType.EXO.toString()
        } else if (playerSetting == AppSettings2.builtInPurplePlayerName) {
            PlayerType.PURPLE.toString()
        } else {
            ""
        }
        // The guide is requested only for a stored LiveChannelModel. Any other stored model
        // requests an empty channel id.
        val epgChannelId = (tmp_mCurrentLiveTvChannelData as? LiveChannelModel)?.epg_channel_id ?: ""
        viewModel.loadEpg(this, epgChannelId)
    }

    /**
     * Fills the header with the logo (the loader icon while loading or on error), name, number,
     * lock and favourite state. It then starts the stream and resets and restarts the ad manager.
     * A null channel does nothing.
     */
    fun playChannel(channel: LiveChannelModel?, screen: Int) {
        if (channel != null) {
            currentU = channel
            Glide.with(binding.channelLogo)
                .load(currentU!!.stream_icon)
                .placeholder(R.drawable.ic_loader_livetv)
                .error(R.drawable.ic_loader_livetv)
                .into(binding.channelLogo)
            binding.channelNameText.text = currentU!!.name.nullToEmpty()
            binding.channelNumberText.text = currentU!!.num.toString()
            binding.parentalControlImage.isVisible = currentU!!.parental_control
            binding.favoriteImage.isSelected = currentU!!.favourite
            binding.parentalControlImage.isVisible = currentU!!.parental_control
            startPlayback()
            adsControllerLiveTv?.let {
                it.resetAds()
                adsControllerLiveTv!!.playAds()
            }
        }
    }

    /**
     * Builds a new ExoPlayer on every call. The track selector uses default parameters, and media
     * sources send the channel's trimmed user agent or a fixed fallback. playerListener is
     * attached and the player manages audio focus. The built-in controller is turned off, and
     * startExoPlayback supplies the media item.
     */
    fun initExo() {
        playerView?.setControllerVisibilityListener(this)
        val renderersFactory = createRenderersFactory()
        val headerWithTimeout: MutableMap<String, String> = HashMap()
        currentU?.let {
            if (!it.userAgent.isNullOrEmpty())
                headerWithTimeout["User-Agent"] = currentU!!.userAgent!!.trim()
        }
        val userAgent: String? = if (headerWithTimeout.containsKey("User-Agent"))
            headerWithTimeout["User-Agent"]
        else "Purple EXO Player"

        Logger2.log("initExoPlayer : ")

        trackSelector = DefaultTrackSelector(this)
        trackSelectorParameters = DefaultTrackSelector.Parameters.Builder(this).build()
        trackSelector!!.setParameters(trackSelectorParameters!!)
        val mediaSourceFactory = DefaultMediaSourceFactory(
            UtilMethods2.createUpstreamFactory(this, userAgent)
        ).setAdViewProvider(playerView)
        exoPlayer = ExoPlayer.Builder(this, renderersFactory)
            .setMediaSourceFactory(mediaSourceFactory)
            .setTrackSelector(trackSelector!!)
            .build()
        exoPlayer?.addListener(playerListener)
        exoPlayer?.setAudioAttributes(AudioAttributes.DEFAULT, true)

        enableVolume(binding.audioImage.isSelected)
        playerView?.player = exoPlayer
        playerView?.useController = false
        playerView?.hideController()
        playerView?.player?.prepare()
    }

    fun isEpgChannel(mCurrentU: BaseModel?): Boolean {
        return mCurrentU is LiveChannelWithEpgModel
    }

    fun isExoSelected(): Boolean {
        return playertypeVision.equals(AppSettings2.exoPlayerName, ignoreCase = true)
    }

    /**
     * The player checks compare the saved name ignoring case. isExoSelected and isExoPlayer give
     * the same answer. A name matching none of them skips the first two branches in
     * startPlaybackWithHeaders and falls through to VLC.
     */
    fun isExoPlayer(): Boolean {
        return playertypeVision.equals(AppSettings2.exoPlayerName, ignoreCase = true)
    }

    fun isVideoViewPlayer(): Boolean {
        return playertypeVision.equals(AppSettings2.builtInPurplePlayerName, ignoreCase = true)
    }

    fun isVlcPlayer(): Boolean {
        return playertypeVision.equals(AppSettings2.builtInPlayerName, ignoreCase = true)
    }

    fun observeEpg() {
        viewModel.epg.observe(this) { epg ->
            // The loader initData shows is for this load (BaseActivity's loader is modal).
            hideLoader()
            // Null entries are removed before the list reaches onEpgModel.
            onEpgModel(epg?.filterNotNull())
        }
    }

    /**
     * Resolves the URL, builds the header map, stops whatever VLC or the video view is playing,
     * releases any ExoPlayer, and hands over to startPlaybackWithHeaders. When the SDK returns
     * null, no player is touched.
     */
    fun startPlayback() {
        streamHasData = true
        // Asks the SDK for the channel URL in the stream format chosen in the settings ("ts" for
        // default). A null stream_id is passed straight through.
        streamUrl = PurpleSDK.getLiveTvUrl(currentU?.stream_id, settings.streamFormat)
        val userAgent = HashMap<String, String>()
        if (currentU != null) {
            if (!currentU?.userAgent.isNullOrEmpty()) {
                userAgent["User-Agent"] = currentU!!.userAgent!!.trim()
            }
        }

        // This runs after the channel agent is set above, so "alletec" is used only when the
        // channel has none.
        if (!userAgent.containsKey("User-Agent")) userAgent["User-Agent"] = "alletec"

        streamUrl?.let {
            currentStreamUrl = it
            if (vlcPlayer != null) {
                if (vlcPlayer!!.isPlaying) {
                    vlcPlayer?.stop()
                    vlcPlayer?.reset()
                }
            }

            if (pVLCVideoView != null) {
                if (pVLCVideoView!!.isPlaying) {
                    pVLCVideoView!!.pause()
                }
            }
            releasePlayer()
            startPlaybackWithHeaders(userAgent, currentU!!)
        }

        playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        // This runs after startExoPlayback, so the new ExoPlayer ends with REPEAT_MODE_ALL, not
        // the REPEAT_MODE_ONE set there.
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
    }

    /**
     * Asks for ads (following loadAds' first-then-every-fifth rule), then starts exactly one
     * player: ExoPlayer; the video view, given the channel agent or a fixed fallback; or VLC,
     * which receives the full header map.
     */
    fun startPlaybackWithHeaders(headers: Map<String, String>, liveChannel: LiveChannelModel) {
        if (adsControllerLiveTv != null) {
            loadAds()
        }

        if (isExoPlayer()) {
            initExo()
            startExoPlayback(headers, liveChannel)
            return
        }

        if (isVideoViewPlayer()) {
            pVLCVideoView?.visibility = View.VISIBLE
            vlcPlayer?.visibility = View.GONE

            val headerWithTimeout: MutableMap<String, String> = HashMap()
            if (currentU != null && currentU!!.userAgent != null) {
                if (!currentU!!.userAgent.isNullOrEmpty())
                    headerWithTimeout["User-Agent"] = currentU!!.userAgent!!.trim()
            }
            val userAgent: String? = if (headerWithTimeout.containsKey("User-Agent"))
                headerWithTimeout["User-Agent"]
            else "Purple IJK Player"

            pVLCVideoView?.setVideoPath(streamUrl, userAgent)

            enableVolume(binding.audioImage.isSelected)
            return
        }

        // Binds and initialises VLC if an earlier finish or destroy has cleared it.
        if (vlcPlayer == null) {
            vlcPlayer = binding.vlcPlayer
            vlcPlayer?.let { it.initPlayer(it, null, !binding.audioImage.isSelected) }
            vlcPlayer?.setLiveContent(true)
        }

        vlcPlayer?.visibility = View.VISIBLE
        playerView?.visibility = View.GONE

        // With the audio icon off, VLC starts muted. onStarted applies the mute again.
        if (!binding.audioImage.isSelected) {
            vlcPlayer?.startwithmute()
        }

        vlcPlayer?.setSource(Uri.parse(streamUrl), headers, null)
        vlcPlayer?.vlcEventChangeListener = object : VLCPlayer.VlcEventChangeListener {
            override fun RunningTime(mass: String?, runningTime: Long) {
            }

            override fun TotalTime(mass: String?, totalTime: Long) {
            }

            fun onHardwareAccelerationError(isHardwareAccelerationError: Boolean) {
            }

            // Replays the same channel when the stream ends, unless the activity is destroyed or
            // no channel is stored.
            override fun onEndReached() {
                if (!isDestroyed) {
                    if (tmp_mCurrentLiveTvChannelData != null) {
                        playChannel(currentChannel(), 2)
                    }
                }
            }

            override fun onExit(aBoolean: Boolean?) {
            }

            override fun onHideController() {
            }

            override fun onNext() {
            }

            override fun onPausePlaying() {
            }

            override fun onPlaying(vararg params: Any?) {
            }

            override fun onPrevious() {
            }

            override fun onStarted() {
                if (!binding.audioImage.isSelected) {
                    vlcPlayer?.disableVolume()
                }
            }

            override fun onStopped() {
            }

            override fun onSwitchPlayer() {
            }

            override fun onVOut() {
            }
        }
    }

    /**
     * ExoPlayer callbacks. The built-in controller is kept hidden because the screen uses its own
     * toolbar.
     */
    inner class PlayerListener : Player.Listener {

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            playerView?.hideController()
        }

        override fun onPlayerError(error: PlaybackException) {
            // retry starts at 1 and only ever grows. Errors 1 through 5 show an attempt toast and
            // prepare the player again; the sixth and every later error only hide the controller.
            if (retry <= maxRetry) {
                Toast.makeText(
                    this@LiveTvPlayerActivity,
                    "Please wait we are trying ($retry) to play channel",
                    Toast.LENGTH_SHORT
                ).show()
                retry++
                playerView?.hideController()
                exoPlayer?.prepare()
            } else {
                playerView?.hideController()
            }
        }
    }

    /**
     * Clears exoPlayer and mediaItem so the null-checks elsewhere see no player. trackSelector is
     * left as is.
     */
    fun releasePlayer() {
        exoPlayer?.let {
            it.release()
            exoPlayer = null
            mediaItem = null
        }
    }

    /**
     * Each press does exactly one thing, checked in this order: refuse while an ad plays, close
     * the guide strip, leave landscape, or ask to exit. Only confirming the dialog ends the ad
     * manager and leaves.
     */
    override fun onBackPressed() {
        // Check if ads are in progress
        val a = adsControllerLiveTv
        if (a != null && a.isAdPlaying()) {
            showAdsWaitToast()
            return
        }

        // Handle EPG visibility
        if (binding.epgChannelGrid.isVisible) {
            binding.epgChannelGrid.scaleOutVertical()
            return
        }
        if (isepgnotNull) {
            hideEpgInfo()
            return
        }

        // If in landscape mode, switch to portrait before showing exit dialog
        if (isLandscape) {
            // Here this is always isLandscape(false), which forces portrait.
            isLandscape(!isLandscape)
            return
        }

        // Show exit dialog (only in portrait mode)
        ConfirmDialog.Builder().apply {
            title = resources.getString(R.string.exit)
            message = resources.getString(R.string.exit_msg)
        }.setPositiveButton(resources.getString(R.string.exit)) {
            if (adsControllerLiveTv != null) {
                adsControllerLiveTv!!.onExit()
            }
            super.onBackPressed()
        }.setNegativeButton(resources.getString(R.string.cancel)) {
        }.show(this)
    }

    fun showAdsWaitToast() {
        Toast.makeText(
            this,
            resources.getString(R.string.please_wait_until_ads_complete),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * show = true mutes the active player: ExoPlayer volume goes to 0, VLC turns transparent and
     * mutes, and the video view mutes via post. show = false hides the ad views, resets the ad
     * overlay, restores volume from the audio icon and shows the player again.
     */
    fun setAdsVisible(show: Boolean) {
        if (!show) {
            binding.adsPlayerView.visibility = View.GONE
            binding.adsPlayerView.setBackgroundColor(0)
            binding.dummyView.visibility = View.GONE
            binding.dummyView.setBackgroundColor(0)
            hideEpgInfo()
            setAdsLayoutFullscreen(false)
            binding.adsLayoutInclude.txtAdsMsg.isVisible = false
            binding.adsLayoutInclude.layoutAdsInfo.isVisible = true
            binding.adsLayoutInclude.flAdsTimer.isVisible = false
        }
        if (isExoPlayer()) {
            exoPlayer?.let {
                it.volume = if (show) 0f else 1f
                if (!show) {
                    playerView!!.visibility = View.VISIBLE
                }
            }
        } else if (isVlcPlayer()) {
            vlcPlayer?.let {
                if (show) {
                    it.post { hideVlcBackground() }
                } else {
                    enableVolume(binding.audioImage.isSelected)
                    vlcPlayer!!.visibility = View.VISIBLE
                    vlcPlayer!!.hideShowPlayer(false)
                }
            }
        } else if (isVideoViewPlayer()) {
            pVLCVideoView?.let {
                if (show) {
                    it.post { disableVideoVolume() }
                } else {
                    enableVolume(binding.audioImage.isSelected)
                    pVLCVideoView!!.visibility = View.VISIBLE
                    pVLCVideoView!!.hideShowPlayer(false)
                }
            }
        }
    }

    /**
     * Stops VLC and pauses ExoPlayer. The video view keeps going until onStop.
     */
    override fun onPause() {
        super.onPause()
        vlcPlayer?.stop()
        exoPlayer?.playWhenReady = false
        adsControllerLiveTv?.onPause()
    }

    private fun hideVlcBackground() {
        vlcPlayer!!.setBackgroundColor(Color.TRANSPARENT)
        vlcPlayer!!.disableVolume()
    }

    private fun disableVideoVolume() {
        pVLCVideoView!!.disableVolume()
    }

    /**
     * Shows the ExoPlayer view over VLC and loads the current streamUrl into the player built by
     * initExo.
     */
    fun startExoPlayback(headers: Map<String, String>, liveChannel: LiveChannelModel) {
        playerView?.visibility = View.VISIBLE
        vlcPlayer?.visibility = View.GONE

        // Runs only if initExo has just built the player, which has added playerListener.
        exoPlayer?.let { player ->
            val uri = Uri.parse(streamUrl)
            // The MIME type is inferred from the URI. HLS, DASH and SmoothStreaming get their
            // adaptive type; anything else gets null, leaving the choice to the media source
            // factory.
            val mimeType = Util.getAdaptiveMimeTypeForContentType(
                Util.inferContentType(uri, null)
            )
            val mMediaItem = MediaItem.Builder()
                .setUri(uri)
                .setMediaMetadata(MediaMetadata.Builder().setTitle("tesss").build())
                .setMimeType(mimeType)
                .build()
            player.setMediaItem(mMediaItem, true)
            player.playWhenReady = true
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.prepare()
            playerView?.hideController()
            enableVolume(binding.audioImage.isSelected)
        }
    }

    /**
     * Reads the player choice again so a change in settings takes effect. The channel is then
     * restarted unless casting, and because playChannel releases and rebuilds the player, each
     * resume starts the stream afresh.
     */
    override fun onResume() {
        super.onResume()
        playertypeVision = AppPreferences.getString(
            PrefKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV,
            AppSettings2.builtInPlayerName
        )

        if (tmp_mCurrentLiveTvChannelData != null && !isCasting) {
            playChannel(currentChannel(), 3)
        }

        adsControllerLiveTv?.onResume()
    }

    /**
     * A castState of 0 becomes 1, and other values are kept. The video view is stopped and
     * ExoPlayer released, so playback must be rebuilt in onResume.
     */
    override fun onStop() {
        val p = settings
        if (p.castState == 0) {
            p.castState = 1
        }
        pVLCVideoView?.stopPlayback()
        playerView?.let { playerView ->
            playerView.onPause()
            exoPlayer?.release()
            exoPlayer = null
            trackSelector = null
        }
        releasePlayer()
        super.onStop()
    }

    /**
     * Releases the players and the ad manager when the screen finishes itself. Because the fields
     * are nulled here, the matching release calls in onDestroy are skipped afterwards.
     */
    override fun finish() {
        cancelHideToolbar()
        vlcPlayer?.release()
        disposable?.dispose()
        pVLCVideoView?.release(true)
        adsControllerLiveTv?.destroy()
        adsControllerLiveTv = null
        releasePlayer()
        disposable = null
        vlcPlayer = null
        pVLCVideoView = null
        playerView = null
        super.finish()
    }

    /**
     * Clears settings.selectedModel so the selection does not outlive this screen, and stops
     * orientation updates.
     */
    override fun onDestroy() {
        settings.selectedModel = null
        cancelHideToolbar()
        orientationEventListener.disable()
        vlcPlayer?.release()
        disposable?.dispose()
        pVLCVideoView?.release(true)
        releasePlayer()
        disposable = null
        vlcPlayer = null
        pVLCVideoView = null
        playerView = null
        super.onDestroy()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        scheduleHideToolbar()
    }

    /**
     * Every control routes to onClick, which tells them apart by view.
     */
    fun setupClickListeners() {
        binding.toolbarBackImage.setOnClickListener(this)
        binding.favoriteImage.setOnClickListener(this)
        binding.ratioImage.setOnClickListener(this)
        binding.audioImage.setOnClickListener(this)
        binding.fullScreenImage.setOnClickListener(this)
        binding.fullScreenImageAlt.setOnClickListener(this)
        binding.playerOverlayView.setOnClickListener(this)
        binding.subtitleImage.setOnClickListener(this)
        binding.reminderImage.setOnClickListener(this)
        binding.castOnImage.setOnClickListener(this)
        binding.castOffImage.setOnClickListener(this)
        binding.channelEpgImage.setOnClickListener(this)
    }
    /**
     * Resolves EpgViewModel through Koin against the owner's ViewModelStore and Koin scope. It
     * uses extrasProducer when given, or else the owner's default creation extras. Because the
     * store survives configuration changes, the same instance comes back after a rotation.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    class EpgViewModelProducer(
        private val owner: ComponentActivity,
        private val qualifier: Qualifier? = null,
        private val extrasProducer: (() -> CreationExtras)? = null,
        private val parameters: ParametersDefinition? = null
    ) : () -> EpgViewModel {
        override fun invoke(): EpgViewModel {
            val store = owner.viewModelStore
            val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
            return resolveViewModel(EpgViewModel::class, store, null, extras, qualifier, owner.getKoinScope(), parameters)
        }
    }

    /**
     * Orders programmes by ascending start_time. sortedWith is stable, so programmes with equal
     * start times keep their original order.
     */
    class StartTimeComparator : Comparator<EPGModelDescription> {
        override fun compare(o1: EPGModelDescription, o2: EPGModelDescription): Int {
            return compareValues(o1.start_time, o2.start_time)
        }
    }

    /**
     * Hands rotation back to the sensor after a forced switch, but only once the device is
     * physically in the forced orientation. Readings are ignored while the orientation is already
     * SENSOR.
     */
    private class OrientationListener(private val activity: LiveTvPlayerActivity) : OrientationEventListener(activity) {
        override fun onOrientationChanged(orientation: Int) {
            if (orientation == ORIENTATION_UNKNOWN) return
            if (activity.currentScreenOrientation == ScreenOrientation.SENSOR) return

            // Taking the angle mod 180 treats both ways up alike: 0–10 and 170–179 count as
            // portrait, 80–100 as landscape. Example: forced LANDSCAPE with a reading of 275 gives
            // 95, which matches, so the orientation becomes SENSOR at once.
            val normalizedOrientation = orientation % 180
            val isPortrait = activity.currentScreenOrientation == ScreenOrientation.PORTRAIT && (normalizedOrientation <= 10 || normalizedOrientation >= 170)
            val isLandscape = activity.currentScreenOrientation == ScreenOrientation.LANDSCAPE && (normalizedOrientation in 80..100)

            if (isPortrait || isLandscape) {
                activity.currentScreenOrientation = ScreenOrientation.SENSOR
                // The sensor request follows 300 ms later. enterLandscape and enterPortrait cancel
                // it if they run first.
                activity.orientationHandler.postDelayed({ activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR }, 300)
            }
        }
    }

    /**
     * No-op completion callback passed to the favourite database update.
     */
    private object EmptyAction1 : () -> Unit {
        override fun invoke() { noop() }
        @Suppress("NOTHING_TO_INLINE")
        @JvmStatic
        inline fun noop() {
            /* do nothing */
        }
    }

    /**
     * No-op click action passed to EpgDescAdapter.
     */
    private object EmptyAction2 : () -> Unit {
        override fun invoke() { noop() }
        @Suppress("NOTHING_TO_INLINE")
        @JvmStatic
        inline fun noop() {
            /* do nothing */
        }
    }

    private object EmptyAction3 : () -> Unit {
        override fun invoke() { noop() }
        @Suppress("NOTHING_TO_INLINE")
        @JvmStatic
        inline fun noop() {
            /* do nothing */
        }
    }
}
