package com.alletec.player.activities

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import ads.VastAdManager
import app.base.BaseActivity
import app.enums.PrefKey
import session.PlayerSession
import tracks.TrackSelector
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.jaldevan.android.vlcplayer.utils.UtilMethods
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.alletec.player.extensions.nullToEmpty
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppPreferences
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkTimedText
import java.util.ArrayList
import java.util.HashMap

class PlayerActivity :
    BaseActivity(),
    StyledPlayerView.b_2,
    View.OnClickListener,
    VastAdManager.AdsCallback {

    /**
     * Guards the resume seek in onPrepared so that it runs at most once per instance.
     */
    private var catchupSeekDone: Boolean = false
    private var watchHistory: HistoryModel? = null
    private var vlcPlayer: VLCPlayer? = null
    private var purpleVideoView: PurpleVideoView? = null
    private var playerView: StyledPlayerView? = null
    private var trackOptions: TrackSelector.Options? = null
    private var baseModel: BaseModel? = null
    private var playerModel: PlayerModel? = null
    private var mediaInfoModel: MediaInfoModel? = null
    private var whatFrom: String? = null
    private var episodeIndex: Int = 0
    private var lastPosition: Long = 0
    private var streamId: String = ""
    private var streamUrl: String = ""
    private var streamTitle: String = ""
    private var catchupShows: ArrayList<CatchupShowModel> = ArrayList()
    private var catchUpPosition: Int = 0
    /**
     * Bound to the main looper, so work posted here runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    
    fun startPlayback(resumePlayback: Boolean, headers: HashMap<String, String>, url: String) {
        fun PurpleVideoView.attachListeners(hideDummy: Boolean) {
            setPlayerListener(object : PurpleVideoView.PurpleListener {
                override fun TotalTime(length: String, difftime: Long) {
                    applyTimeOffset(length, difftime, hideDummy)
                }

                override fun RunningTime(time: String, difftime: Long) {
                    updateProgressLabel(time, difftime, hideDummy)
                }

                override fun onExit(isPlaying: Boolean) {
                    exitPlayer(isPlaying)
                }

                override fun onNext() {
                    setOrientationLock(button = false, orientation = 6)
                }

                override fun onPrevious() {
                    setOrientationLock(button = true, orientation = 5)
                }

                fun exitPlayer(isPlaying: Boolean) {
                    setPlayerState(isPlaying) {}
                }

                override fun onHideController() {
                    if (settings.showDummyView) {
                        binding.dummyPlayerView.visibility = View.VISIBLE
                    }
                }

                override fun onSwitchPlayer() {
                    // The current player is released before the new instance starts. The extras
                    // carry the stream id and the episode and catch-up indices so the new screen
                    // reopens the same item.
                    releasePlayer(onReleased = {})
                    // Nothing is launched or finished when purpleVideoView is null.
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
                        finishScreen(screen = 20)
                    }
                }

                override fun onCompletion(player: IMediaPlayer?) {
                    UtilMethods.convertMiliToTime(purpleVideoView?.currentPosition?.toLong() ?: 0L)
                    UtilMethods.convertMiliToTime(purpleVideoView?.duration?.toLong() ?: 0L)
                    when {
                        whatFrom.equals("seriesseasons", true) -> playPrevOrNextEpisode(nextEpisode = false, 4)
                        whatFrom.equals("catchup", true) -> {
                            // With an empty list nothing happens here and the screen stays open.
                            // Otherwise the index advances first. When it runs past the end no new
                            // screen starts, but this one still finishes.
                            if (catchupShows.isNotEmpty()) {
                                // Continue with the next catch-up show, if there is one
                                catchUpPosition++
                                if (catchupShows.size > catchUpPosition) {
                                    val catchupModel = catchupShows[catchUpPosition]
                                    val catchUpUrl = PurpleSDK.getCatchupUrl(
                                        catchupModel,
                                        AppPreferences.getBoolean(PrefKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER)
                                    )
                                    // Throws if playerModel is null. The new model keeps the
                                    // current model's what value.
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
                                finishScreen(screen = 18)
                            }
                        }
                        else -> finishScreen(screen = 19)
                    }
                }

                override fun onPrepared(player: IMediaPlayer?) {
                    // Resume once from the position saved in the watch history
                    if (resumePlayback && watchHistory != null && !watchHistory?.current_length.isNullOrEmpty() && !catchupSeekDone) {
                        // Set before seeking so that a later onPrepared on the same instance does
                        // not seek back again.
                        catchupSeekDone = true
                        // Resumes 2000 ms before the saved position, so a stored "65000" seeks to
                        // 63000. current_length must hold a whole number, or toLong throws
                        // NumberFormatException.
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
        // Only one player surface is shown at a time, so the VLC and ExoPlayer views are hidden
        // first.
        vlcPlayer?.visibility = View.GONE
        playerView?.visibility = View.GONE
        purpleVideoView?.apply {
            visibility = View.VISIBLE
            // These throw if playerModel is null.
            mediaNameTextView?.text = playerModel!!.media_name.nullToEmpty()
            mediaTypeTextView?.text = playerModel!!.stream_type.nullToEmpty()
            mediaInfoTextView?.text = playerModel!!.media_info.nullToEmpty()
            // Without a User-Agent header the fixed default string is sent. A present key is
            // passed on as stored.
            val userAgent = if (headers.containsKey("User-Agent")) headers["User-Agent"] else "Purple IJK Player"
            setVideoPath(url, userAgent)
            start()
            enableSwitchPlayer(true)
            enableAudioTracks(false)
            enableBackwardButton(true)
            enableForwardButton(true)
            enableSubTitle(false)
            // The previous and next buttons appear only for series episodes.
            setPrevNextButton(whatFrom == "seriesseasons")
            attachListeners(hideDummy = true)
        }
    }

    fun stopPlayback() {
        PlayerSession.getInstance().setActive(false)
        // Passing null removes every pending callback and message on this handler, so none of them
        // run after playback stops.
        handler.removeCallbacksAndMessages(null)
        requestedOrientation = 0
    }
}
