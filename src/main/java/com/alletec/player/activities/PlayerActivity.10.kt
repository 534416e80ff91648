package com.alletec.player.activities

import ads.VastAdManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import app.base.BaseActivity
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.google.android.exoplayer2.i3_2
import com.google.android.exoplayer2.m3_2
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.extensions.nullToEmpty
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import config.AppConfig
import app.enums.PrefKey
import java.util.HashMap

class PlayerActivity : BaseActivity(), StyledPlayerView.b_2, View.OnClickListener,
    VastAdManager.AdListener {

    fun startVlcPlayback(
        autoResume: Boolean, headers: HashMap<String, String>?, mrl: String?
    ) {
        val playerName = resources.getString(com.dorvobex.player.R.string.vlc_player)
        showCurrentPlayerLabel(playerName)

        vlcPlayer?.apply {
            isVisible  = true
            playerKit?.isVisible = false
            playerView?.isVisible = false
            // The old stream is stopped and reset only if something is playing, before the player
            // is initialised again.
            if (isPlaying) {
                stop()
                reset()
            }
            initPlayer(this, null, false)
            setLiveContent(false)
            // Previous/next buttons are only offered for series episodes.
            setPrevNextButton(whatFrom == "seriesseasons")
            whatFrom?.let {
                if (it == "catchup") {
                    hideControllerForCatchup()
                }
                // Unlike the check above, this match ignores case.
                setIsCatchup(it.equals("catchup", true))
            }
            setSource(Uri.parse(mrl), headers, object : VLCPlayer.VlcEventChangeListener {
                override fun RunningTime(time: String, i: Long) {
                    binding.seekbarMovie.progress = i.toInt()
                    binding.tvSeekPosition.text = time
                    recordVodPlay(time, i, true)
                }

                override fun TotalTime(length: String, l: Long) {
                    binding.seekbarMovie.max = l.toInt()
                    binding.tvSeekDuration.text = length
                    savePosition(length, l, true)
                }

                override fun onVOut() {}

                override fun onStarted() {
                    applyStreamUrl("VLC")
                }

                override fun onStopped() {}

                override fun onEndReached() {
                    // Ignore the callback once the VLC player has been released.
                    val player = vlcPlayer ?: return

                    Logger2.d(TAG, "VLC -> onEndReached    $mrl   $currentEpisode")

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
                        // With no catch-up list the screen stays open; nothing is chained and
                        // finishScreen is not reached.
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
                            // The new instance gets the advanced index, so the next end of stream
                            // continues from there.
                            startActivity(
                                Intent(this@PlayerActivity, PlayerActivity::class.java)
                                    .putExtra("PLAYER_MODEL", p)
                                    .putExtra("whatfrom", "catchup")
                                    .putExtra("Stream_ids", nextShowModel.stream_id)
                                    .putExtra("catchUpPosition", catchUpPosition)
                            )
                        }
                        // Runs whether or not a next show was launched, so a chained activity
                        // replaces this one instead of stacking on it.
                        finishScreen(15)
                    } else {
                        finishScreen(16)
                    }
                }

                override fun onHideController() {
                    // The dummy view is shown only when that setting is enabled.
                    if (settings.dummyViewEnabled) {
                        binding.dummyPlayerView.isVisible = true
                    }
                }

                override fun onPrevious() {
                    setOrientationLock(true, 2)
                }

                override fun onNext() {
                    setOrientationLock(false, 3)
                }

                override fun onPausePlaying() {
                    handlePausePlaying()
                }

                override fun onPlaying(vararg objects: Any?) {
                    if (autoResume && watchHistory != null) {
                        val mediaPlayer = mMediaPlayer
                        val current_length = watchHistory!!.current_length
                        if (current_length.isNullOrEmpty()) return
                        // Resume once, 2 s before the saved position
                        if (mediaPlayer != null && !catchupSeekDone) {
                            catchupSeekDone = true
                            // The saved length is used as milliseconds; for example "60000" seeks
                            // to 58000.
                            mediaPlayer.setTime(current_length.toLong() - 2_000)
                        }
                    }
                }

                // Restarts this activity with the same model, episode and catch-up index but a
                // different player type, then closes this one.
                override fun onSwitchPlayer() {
                    setPlayerState {}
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

                override fun onExit(tempExit: Boolean?) {
                    setPlayerState(tempExit!!) {}
                }
            })
            // Missing model fields show as empty text rather than "null".
            mediaNameTextView.text  = playerModel!!.media_name.nullToEmpty()
            mediaTypeTextView.text  = playerModel!!.stream_type.nullToEmpty()
            mediaInfoTextView.text  = playerModel!!.media_info.nullToEmpty()
        }
    }

    fun unlockOrientation() {
        AppConfig.getInstance().setPlayerExited(true)
        // Drops every pending callback on the shared handler, not just player ones.
        handler.removeCallbacksAndMessages(null)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun releaseExoPlayer() {
        exoPlayer?.release()
        // Cleared so later exoPlayer?. calls do nothing after release.
        exoPlayer = null
    }

    fun seekForward() {
        exoPlayer?.let { player ->
            val seekMs = longSeekMs
            // For example, at 30000 ms with longSeekMs of 10000 this seeks to 40000.
            player.seekTo((player.currentPosition.toInt() + seekMs).toLong())
        }
    }

    fun showExoPlayer() {
        exoPlayer?.let {
            // The VAST ad overlay and the VLC view are hidden so only the ExoPlayer view shows.
            binding.dummyViewVast.isVisible = false
            vlcPlayer?.isVisible            = false
            playerView!!.D()
            it.w0(true)
            it.K()
        }
    }

    inner class PlayerEventListener : m3_2.g_2 {
        override fun H(playbackState: Int) {
            // 3: ready
            if (playbackState == 3) {
                applyStreamUrl("EXO")
                updateDurationUi()
            }
            // Runs on every state change, not only when ready.
            updatePlaybackState()
        }

        override fun g0(isPlaying: Boolean) {
            playerView?.w()
        }

        override fun i0(error: i3_2) {
            error.printStackTrace()
            // The stream is retried while pendingSeek is at most maxRetries2; once the counter
            // passes that limit, only the error text is shown.
            if (pendingSeek <= maxRetries2) {
                Toast.makeText(
                    this@PlayerActivity,
                    "Please wait we are trying ($pendingSeek) to play channel",
                    Toast.LENGTH_SHORT
                ).show()
                pendingSeek++
                playerView?.w()
                binding.textError.isVisible = false
                exoPlayer?.O()
            } else {
                binding.textError.isVisible = true
                playerView?.w()
            }
        }
    }
}
