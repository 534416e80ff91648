package com.alletec.player.activities

import android.content.Intent
import android.os.Handler
import android.view.View
import ads.VastAdManager
import androidx.core.view.isVisible
import app.base.BaseActivity
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.alletec.player.adapters.EpisodeAdapter
import com.alletec.player.adapters.SeasonAdapter
import com.alletec.player.dialogs.ConfirmDialog
import com.alletec.player.extensions.isBlankOrNullText
import com.alletec.player.models.PlayerModel
import app.databinding.ActivityPlayerBinding
import reactive.Disposable
import tracks.TrackSelectionHelper

/**
 * Playback runs on one of three paths: series content on ExoPlayer, live content on VLCPlayer, VOD
 * content on PurpleVideoView. Most handlers branch the same way.
 */
class PlayerActivity : BaseActivity(), StyledPlayerView.ControllerVisibilityListener, View.OnClickListener,
    VastAdManager.AdListener {


    private var disposable: Disposable? = null
    private var exoPlayer: ExoPlayer? = null
    private var playerView: StyledPlayerView? = null
    private var purpleVideoView: PurpleVideoView? = null
    private var episodeAdapter: EpisodeAdapter? = null
    private var seasonAdapter: SeasonAdapter? = null
    private var trackSelectionConfig: TrackSelectionHelper.Config? = null

    private var adsManager: VastAdManager? = null

    private var isChannelLocked = false
    private var isAdShown = false
    private var controlsVisible = false

    private var mediaInfo: MediaInfoModel? = null
    private var playerModel: PlayerModel? = null
    private var vlcPlayer: VLCPlayer? = null
    private var lastPosition = 0L

    private var whatFrom: String? = null
    private var episodeIndex = 0

    private lateinit var binding: ActivityPlayerBinding
    private val maxRetries = 0
    private lateinit var streamId: String
    private lateinit var mediaUrl: String
    private lateinit var mediaTitle: String
    private lateinit var mediaSubtitle: String

    private var adProgress = 0
    private var catchUpPosition = 0

    private var bufferState = 0

    private lateinit var uiHandler: Handler

    fun toggleControlsVisibility() {

        if (isLiveContent()) {
            vlcPlayer?.toggleControls()
        } else if (isVodContent()) {
            purpleVideoView!!.toggleControls()
        } else {
            // Only this branch animates the shared controller layout; the live and VOD players
            // toggle their own controls.
            val opt = binding.clPlayerController.animate()

            if (binding.clPlayerController.isVisible) {
                // Hiding fades out over 400 ms and sets GONE only when the fade ends, so the view
                // stays clickable during the fade.
                opt?.alpha(0f)
                    ?.setDuration(400)
                    ?.withEndAction {
                        binding.clPlayerController.visibility = View.GONE
                        binding.rlMoviePlayerTitleToolbar.hide()
                    }

            } else {
                // Showing sets VISIBLE only after the 10 ms alpha animation ends, so the controls
                // appear almost at once.
                opt?.alpha(1f)
                    ?.setDuration(10)
                    ?.withEndAction {
                        binding.clPlayerController.visibility = View.VISIBLE
                        binding.rlMoviePlayerTitleToolbar.show()
                    }

                // Progress updates restart on show so the seekbar is current when the controls
                // appear.
                startProgressUpdates()

            }
        }


    }

    /**
     * Back is handled in priority order: a running ad blocks it, open controls close, then
     * ad-shown state, and only then the exit dialog.
     */
    override fun onBackPressed() {
        if (adsManager?.isAdShowing() == true) showAdsWaitToast()
        else if (controlsVisible) {
            hideController()
        } else {
            // isAdShown is true here, so this always calls setControlsVisible(false).
            if (isAdShown) setControlsVisible(!isAdShown)
            else {
                val builder = ConfirmDialog.Builder()
                builder.title = resources.getString(com.dorvobex.player.R.string.exit)
                builder.message = resources.getString(com.dorvobex.player.R.string.exit_msg_player)
                builder.setPositiveButton(resources.getString(com.dorvobex.player.R.string.exit)) {
                    setPlayerState(isFinish = true) { }
                }.setNegativeButton(resources.getString(com.dorvobex.player.R.string.cancel)) { }.show(this)
            }
        }
    }
    override fun onClick(view: View?) {
        // Every click first reschedules the auto-hide, before any branch below runs.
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
                        setPlayerState(isFinish = true) { }
                    }.setNegativeButton(resources.getString(com.dorvobex.player.R.string.cancel)) { }.show(this)
                }
            }

            binding.dummyPlayerView -> toggleControls()
        }

        // While an ad plays, only the toolbar back and the dummy view above respond. Every control
        // below is ignored.
        if (adsManager?.isAdShowing() == true) return



            when (view) {
                binding.btnMovieAudioTrack -> showTrackSelection(1)
                binding.btnMovieVideoTrack -> showTrackSelection(2)
                binding.btnMovieSubtitleTrack -> showTrackSelection(3)
                binding.btnMovieSwitchPlayer -> {
                    switchPlayer()
                }

                // Play/pause, rewind and fast forward only act on series and live content. VOD
                // clicks reach no branch here.
                binding.btnMoviePlayPause -> {
                    startProgressUpdates()
                    if (isSeriesContent()) {
                        togglePlayPause()
                    } else if (isLiveContent()) {
                        vlcPlayer?.playpauseonclick()
                    }
                }

                binding.btnMovieRewind -> {
                    startProgressUpdates()
                    if (isSeriesContent()) seekBackByOffset()
                    else if (isLiveContent()) {
                        vlcPlayer?.moveBackward()
                    }
                }

                binding.btnMovieFastForward -> {
                    startProgressUpdates()
                    if (isSeriesContent()) {
                        seekForward()
                    } else if (isLiveContent()) {
                        vlcPlayer?.moveForward()
                    }
                }

                binding.exoPlayer -> {
                    toggleControlsVisibility()
                }


                binding.btnMovieFullScreen, binding.btnMovieSmallScreen -> setControlsVisible(!isAdShown)

                binding.btnMovieAspectRatio -> {
                    startProgressUpdates()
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

                            2 -> {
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
                        if (vlcPlayer != null) {
                            val result = vlcPlayer?.toggleVlcAspectRatio()
                            // A label is shown only when VLC reports a non-blank aspect-ratio
                            // name.
                            if (!result.isBlankOrNullText()) {
                                showCurrentPlayerLabel(result!!)
                            }
                        }
                    }
                }
            }

    }

    fun updateDurationUi() {
        if (isSeriesContent() && exoPlayer != null) {
            // The seekbar max uses ExoPlayer's duration in milliseconds, so progress values must
            // use the same unit.
            binding.seekbarMovie.max = exoPlayer!!.duration.toInt()
            binding.tvSeekDuration.text = getFormattedTime(exoPlayer!!.duration)
            savePosition(getFormattedTime(exoPlayer!!.duration), exoPlayer!!.duration, false)
            if (isSeriesContent()) progressUpdate()
        }
    }


    /**
     * mute = false also hides the ad overlay views and brings back the ad info layout.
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

            // For ExoPlayer, muting pauses playback through playWhenReady and hides the view, so
            // the ad plays alone.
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
                // The mute call is posted to the view's queue rather than run inline.
                if (mute) post { setToMuteVlc() }
                else {
                    isChannelLocked = true
                    playerView!!.visibility = View.GONE
                    visibility = View.VISIBLE
                    hideShowPlayer(false)
                    // onResume is called directly so the activity's resume logic runs before VLC
                    // starts again.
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
        // The switch happens inside setPlayerState's callback, so the current player's state is
        // handled before the new instance launches.
        setPlayerState {
            // The subscription is disposed before relaunch so it does not outlive this activity.
            if (disposable != null) {
                disposable!!.dispose()
            }
            // The extras carry the stream, episode index and catch-up position so the relaunched
            // activity can resume the same item on the other player.
            val intent = Intent(this, PlayerActivity::class.java).apply {
                putExtra("PLAYER_MODEL", playerModel)
                putExtra("whatfrom", whatFrom)
                putExtra("Switch_Player", true)
                putExtra("Stream_ids", streamId)
                putExtra("Switched_Player", resolvePlayerType())
                putExtra("catchUpPosition", catchUpPosition)
                putExtra("position", episodeIndex)

            }

            // Only the series path toggles playback and flags a switch to VLC. If no branch
            // matches, nothing launches and this activity stays open.
            if (isSeriesContent() && exoPlayer != null) {
                togglePlayPause()
                intent.putExtra("isSwitchToVlc", true)
                startActivity(intent)
                finishScreen(flag = 4)
            } else if (isLiveContent() && vlcPlayer != null) {
                intent.putExtra("isSwitchToVlc", false)
                startActivity(intent)
                finishScreen(flag = 5)

            } else if (isVodContent() && purpleVideoView != null) {
                intent.putExtra("isSwitchToVlc", false)
                startActivity(intent)
                finishScreen(flag = 6)
            }
        }
    }
}
