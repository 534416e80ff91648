package com.alletec.player.activities

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.google.android.exoplayer2.p2_2
import com.google.android.exoplayer2.u2_2
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.w_2
import com.dorvobex.player.R
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.alletec.player.dialogs.ConfirmDialog
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.Logger2
import app.base.BaseActivity
import app.databinding.ActivityPlayerBinding
import ads.VastAdManager
import tracks.TrackSelector
import util.MediaTypes
import rx.Disposable

class PlayerActivity : BaseActivity(),
    StyledPlayerView.b_2, View.OnClickListener,VastAdManager.Listener{

    lateinit var binding: ActivityPlayerBinding
    var exoPlayer: w_2? = null
    var playerView: StyledPlayerView?=null
    var playerModel: PlayerModel? = null
    var connectionInfo: ConnectionInfoModel? = null
    var connectionUid: Long = 0
    var channelNumber: String = ""
    var channelName: String = ""
    var whatFrom: String? = null
    var mediaUrl: String = ""
    var mediaName: String = ""
    var streamId: String = ""
    var seriesId: String = ""
    var handler3: Handler? = null
    lateinit var progressRunnable: Runnable
    var catchupUrl: String = ""
    var catchupFlag: String = ""
    var catchUpPosition: Int = 0
    var disposable: Disposable? = null
    var vlcPlayer: VLCPlayer?=null
    var bufferState = 0
    var streamUrl: String = ""
    var episodes: ArrayList<Episodes> = ArrayList()
    var episodeIndex = 0
    var mediaSourceFactory: TrackSelector.Parameters?=null
    var purpleVideoView: PurpleVideoView? = null
    var confirmDialog: ConfirmDialog? = null

    var catchupSeekDone = false

  
    /**
     * Acts only when whatFrom equals "seriesseasons", ignoring case. The index is moved before the
     * bounds check, so it stays moved even when the new value is out of range.
     */
    fun playPrevOrNextEpisode(prev: Boolean, from: Int) {
        Logger2.logTagged(tag, "playPrevOrNextSeriesEpisode:$from  $prev")
        if ("seriesseasons".equals(whatFrom, ignoreCase = true)) {
            if (prev) {
                --episodeIndex
            } else {
                ++episodeIndex
            }
            Logger2.logTagged(tag, "playPrevOrNextSeriesEpisode:$episodeIndex  ${episodes.size}")
            // An index past either end finishes the screen (code 14) instead of wrapping around.
            if (episodes.size > episodeIndex && episodeIndex >= 0) {
                // valid index
                val episode = episodes[episodeIndex]
                // A series_id containing "http" is used directly as both the URL and the id.
                // Otherwise the id becomes episode.id and the URL is built from the episode id and
                // container extension.
                var id = episode.series_id ?: ""
                var url = id
                if (!url.contains("http")) {
                    id = episode.id
                    url = PurpleSDK.getSeriesEpisodeUrl(
                        episode.id,
                        episode.container_extension
                    )
                }

                val model = PlayerModel()
                model.media_name = episode.title

                model.media_url = url
                model.user_agent = null
                model.stream_type = getString(R.string.series)
                model.media_info = episode.plot
                model.what=streamUrl
                // A fresh PlayerActivity is started with the new episode and its index as
                // "position", and this one finishes (code 13). Episodes are never switched in
                // place.
                setFinished {
                    doNothing(this)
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
     * Both the label and the saved position come from the duration. This requires exoPlayer to be
     * non-null, otherwise the !! throws.
     */
    fun updateTimeLabels() {

        binding.tvSeekDuration.text = getFormattedTime(exoPlayer!!.duration)
        val formattedTime = getFormattedTime(exoPlayer!!.duration)
        savePosition(formattedTime, exoPlayer!!.duration, false)
    }


    override fun onPlaybackEnded() {
        startAdsCountdown()
    }

    
    /**
     * A null disposable is skipped. The reference is kept after disposal.
     */
    fun disposeSubscription() {
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    
    /**
     * A non-null model means playback resumes from a history entry. Live content goes to VLC, VOD
     * goes to startPlayback, and anything else uses ExoPlayer.
     */
    fun playVideo(model: HistoryModel?) {
        binding.textError.visibility = View.GONE
        Logger2.logTagged(tag, "playVideo >> $streamUrl")
        val param = model != null
        if (playerModel != null) {
            val params = HashMap<String, String>()
            // This header map is only passed to the VLC and VOD paths. The ExoPlayer branch never
            // reads it.
            params["User-Agent"] = "alletec"
            if (playerModel!!.media_url != null) {
                mediaUrl = playerModel!!.media_url!!
                // These fields hold "true" or "false" depending on whether the URL contains
                // "movie" or "series".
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
                    // The ExoPlayer instance is created on first use and reused on later calls.
                    if (exoPlayer == null) {
                        initExoPlayer()
                    }

                    exoPlayer?.w0(true)
                    scheduleUpdate()

                    val uri = Uri.parse(playerModel!!.media_url)
                    val mediaUrl = playerModel!!.media_url
                    val url = mediaUrl!!
                    // The MIME type is derived from the URL's content type, not from a server
                    // response.
                    val contentType = MediaTypes.contentTypeOf(url)
                    val type = MediaTypes.mimeTypeOf(contentType)
                    val builder = p2_2.c_2()
                    builder.b = uri
                    val metadataBuilder = u2_2.b_2()
                    metadataBuilder.a = "tesss"
                    val metadata = u2_2(metadataBuilder)
                    builder.k = metadata
                    builder.c = type
                    val mediaSource = builder.a()
                    exoPlayer?.v1(mediaSource, true)
                    exoPlayer?.O()
                    playerView?.w()

                    if (model!=null){
                        if(!model.current_length.isNullOrEmpty() ){

                            exoPlayer?.let { player ->
                                if (!catchupSeekDone) {
                                    catchupSeekDone = true
                                    // Resume two seconds before the saved position
                                    player.seekTo(model.current_length!!.toLong() - 2000)
                                    // Removing the runnable before reposting it keeps only one
                                    // progress update pending, and it runs 200 ms after the seek.
                                    handler3?.removeCallbacks(progressRunnable)
                                    handler3?.postDelayed(progressRunnable, 200)
                                    scheduleUpdate()
                                }
                            }

                        }
                    }

                }
                // The listener is installed for every branch, but only when media_url is non-null.
                binding.seekbarMovie.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        scheduleUpdate()
                        // Only user drags seek ExoPlayer, with progress used as a millisecond
                        // position. Programmatic updates just reschedule the UI refresh.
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
                        // VLC receives the position only when the drag ends, and only if it
                        // reports ready.
                        if (isVlcReady()) {
                            vlcPlayer?.let { player ->
                               seekBar?.let { player.seekBarUpdate(it.progress.toLong()) }
                            }
                        }
                    }
                })
            }
        }
    }



  

    fun finishScreen(from: Int) {
        // The from code only tags the log line.
        Logger2.logTagged(tag, "finishScreen:$from")
        finish()
    }
}
