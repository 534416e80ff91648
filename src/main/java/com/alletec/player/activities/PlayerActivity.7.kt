package com.alletec.player.activities

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import ads.VastAdManager
import app.base.BaseActivity
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.w_2
import com.dorvobex.player.R
import com.dorvobex.player.playercontrol.ITouchSystemExecute
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.EpisodeAdapter
import com.alletec.player.dialogs.ConfirmDialog
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import app.databinding.ActivityPlayerBinding
import app.enums.PrefKey
import trackselection.TrackSelector
import java.util.ArrayList

class PlayerActivity : BaseActivity(), StyledPlayerView.b_2, View.OnClickListener, VastAdManager.AdListener {
    lateinit var binding: ActivityPlayerBinding

    var vlcPlayer: VLCPlayer? = null
    var autoResume = false
    var exoPlayer: w_2? = null
    var mediaSourceFactory: TrackSelector.Factory? = null
    var playerModel: PlayerModel? = null
    var watchHistory: HistoryModel? = null
    var episodeAdapter: EpisodeAdapter? = null

    lateinit var streamUrl: String
    lateinit var streamType: PSStreamType
    var playerType: String = ""

    lateinit var touchImpl: ITouchSystemExecute
    lateinit var touchCallback: IVideoTouchCallback
    lateinit var handler: Handler
    var mediaName: String = ""
    var streamId: String = ""
    var seriesId: String = ""
    var categoryId: String = ""
    var catchupUrl: String = ""
    var playingUrl: String = ""
    lateinit var catchupFlag: String

    var sessionId: String = ""
    var historyUid: Long = 0
    var hasSavedHistory = false
    lateinit var catchupShows: ArrayList<CatchupShowModel>
    var selectedCatchupIndex: Int = 0
    var selectedEpisodeIndex: Int = 0



    private fun pausePlayer() {
        // With no ExoPlayer instance, this does nothing.
        if (exoPlayer != null) {
            val player = exoPlayer
            player!!.w0(false)
            exoPlayer!!.K()
        }
    }

    /**
     * EXTENSION_RENDERER_MODE_ON enables extension renderers while built-in renderers keep
     * priority.
     */
    private fun createRenderersFactory(): RenderersFactory {
        return DefaultRenderersFactory(this).apply {
            setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
        }
    }

    private var dialog: ConfirmDialog? = null
    private var hideScheduled = false


    private fun scheduleAutoHide(from : String) {
        // hideScheduled is never cleared here, so only the first call posts. playOnVlcOrExo then
        // runs on the main looper 5000 ms later.
        if (!hideScheduled) {
            hideScheduled = true
            Handler(Looper.getMainLooper()).postDelayed({
                playOnVlcOrExo()
            }, 5000)
        }
    }

    private var controlsVisible = false
    private fun toggleControllerVisibility() {
        // dummyPlayerView is made visible in both branches, and only the controller panel toggles.
        if (binding.clPlayerController.visibility == View.VISIBLE) {
            controlsVisible = false
            binding.clPlayerController.visibility = View.GONE
            binding.dummyPlayerView.visibility = View.VISIBLE
        } else {
            // The icon is refreshed before the panel is shown, so it matches the current player
            // state.
            updatePlayPauseIcon()
            controlsVisible = true
            binding.clPlayerController.visibility = View.VISIBLE
            binding.dummyPlayerView.visibility = View.VISIBLE
        }
    }

    // Looks up saved history for the stream and starts playback from it or from the beginning
    private fun resolveResumePoint(playingStreamId: String, mediaUrl: String?, connectionId: Long) {
        // The flag is reset before the async lookup so that a saved entry from an earlier stream
        // cannot make collectAndStoreInfo update instead of insert.
        hasSavedHistory = false
        val isSomethingNull =
            if (mediaUrl.isNullOrEmpty() || playingStreamId.isEmpty()) true else false

        Logger2.logTagged(
            TAG,
            "checkIfExist: getMedia_url=${mediaUrl}    playingStreamId=${playingStreamId}    isSomethingNull=${isSomethingNull}    connectionId=${connectionId}"
        )

        // With an empty URL or stream id there is no lookup, and playVideo is never reached from
        // this method.
        if (!isSomethingNull) {
            PurpleSDK.db.history().getHistoryByStreamId(
                playingStreamId
            ) { model ->
                watchHistory = model
                watchHistory?.let { h ->
                    historyUid = h.uid
                    hasSavedHistory = true

                    // autoResume skips both the stored preference and the dialog, and always
                    // resumes from the saved entry.
                    if (autoResume) {
                        playVideo(h)
                    } else {
                        // load saved resume choice
                        val userChoice = AppPreferences.getString(
                            PrefKey.KEY_USER_REMEMBERED_CHOICE,
                            "ask at video startup"
                        )

                        // An unset preference falls back to asking. Any value other than the three
                        // known strings starts from the beginning.
                        when (userChoice) {
                            "startover" -> playVideo(null)
                            "resume" -> playVideo(h)
                            "ask at video startup" -> {
                                Logger2.logTagged(TAG, "checkIfExist: open dialog")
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
                    // When no entry exists for this stream, the flag stays false so a new history
                    // row is inserted later.
                    hasSavedHistory = false
                    playVideo(null)
                }
            }
        }
    }



    private fun setControlsVisible(visible: Boolean) {
        if (visible) {
            stopPlayback()
        } else {
            unlockOrientation()
        }
    }

    override fun onAdError(message: String?) {
        message.equals("from initVisibleAdsLoader onAdError")
        // An ad failure still moves on to progress updates, tagged with the error message.
        scheduleProgressUpdates("onAdError-->$message")
    }

    fun collectAndStoreInfo(isFinish: Boolean, onComplete: () -> Unit) {
        // Catchup playback stores no history. On this path onComplete is not invoked, and the
        // screen only closes when isFinish is set.
        if (whatFrom != null && whatFrom.equals("catchup", true)) {
            if (isFinish) {
                finishScreen(8)
            }
        } else {
            if (isFinish) {
                binding.progressBarPlayer.visibility = View.VISIBLE
            }

            // An empty catchupUrl means nothing is stored, so the progress bar is hidden and the
            // callback runs at once.
            if (!catchupUrl.equals("", true)) {
                // hasSavedHistory comes from resolveResumePoint and decides between inserting a
                // new row and updating the existing one.
                if (!hasSavedHistory) {
                    val model = HistoryModel().apply {
                        connectionId = appState.currentConnection.uid
                        stream_type = streamType.name
                        stream_id = streamId
                        series_id = seriesId
                        play_name = mediaName
                        // The same sessionId marks both the first and the last watch of a new row.
                        first_watch_at = sessionId
                        last_watch_at = sessionId
                        total_length = categoryId
                        current_length = catchupUrl
                        playing_url = playingUrl
                        player_type = playerType
                    }
                    // In each store callback, onComplete runs before finishScreen, so the caller
                    // still sees a live activity.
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

    var whatFrom: String? = null

    private fun togglePlayPause() {
        // Only series content is toggled here. The keep-screen-on flag is cleared on pause so the
        // display may sleep, and added again on play.
        if (isSeriesContent()) {
            exoPlayer?.let { player ->
                if (player.e1()) {
                    player.w0(false)
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    // The subscription is disposed only on the pause path.
                    disposeSubscription()
                    binding.btnMoviePlayPause.setImageResource(R.drawable.ic_epg_play)
                } else {
                    player.w0(true)
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    binding.btnMoviePlayPause.setImageResource(R.drawable.ic_epg_pause)
                }
            }
        }
    }

    // Updates the play/pause icon from the current player state
    private fun updatePlayPauseIcon() {
        // ExoPlayer
        if (isSeriesContent()) {
            // The return skips the VLC check once ExoPlayer has set the icon. A null exoPlayer
            // falls through.
            exoPlayer?.let { player ->
                if (player.e1()) {
                    binding.btnMoviePlayPause.setImageResource(R.drawable.ic_epg_pause)
                } else if (!player.e1()) {
                    binding.btnMoviePlayPause.setImageResource(R.drawable.ic_epg_play)
                }
                return
            }
        }

        // VLC
        if (isLiveContent()) {
            // A VLC wrapper whose mMediaPlayer is null leaves the icon unchanged.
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

}
