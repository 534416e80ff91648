package com.alletec.player.activities

import ads.VastAdManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.prinerex.AppOpenManager
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.w_2
import com.dorvobex.player.R
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppPreferences
import config.PlayerConfig
import app.databinding.ActivityPlayerBinding
import app.enums.PrefKey
import app.enums.ScreenOrientation
import jg.m_2
import yr.k0_2
import zr.f_2
import java.util.concurrent.TimeUnit

/**
 * Playback screen: drives the ExoPlayer, VLC and PurpleVideoView players, the VAST ads and the
 * on-screen controls, and moves to the next episode or catch-up show when one ends.
 */
class PlayerActivity : BaseActivity(), StyledPlayerView.b_2, View.OnClickListener, VastAdManager.Listener {

	lateinit var binding: ActivityPlayerBinding
	private var vlcPlayer: VLCPlayer? = null
	private var purpleVideoView: PurpleVideoView? = null
	private var exoPlayer: w_2? = null
	private var playerView: StyledPlayerView? = null
	private var mediaSourceFactory: m_2.d_2? = null
	private var playerModel: PlayerModel? = null
	private var connectionInfo: ConnectionInfoModel? = null
	private var whatFrom: String? = null
	public var episodeIndex = 0
	var episodes: ArrayList<Episodes> = ArrayList()
	lateinit var mediaName: String
	private var streamId: String = ""
	private var categoryId: String = ""
	var catchupUrl: String = ""
	private var disposable: f_2? = null
	private var pendingSubscription: f_2? = null
	private lateinit var seriesTitle: String
	private var adsManager: VastAdManager? = null
	private var isAdShown = false

	private lateinit var catchupFlag: String
	private var catchupShows: ArrayList<CatchupShowModel> = ArrayList()
	public var catchUpPosition: Int = 0

	private var uiHandler: Handler = Handler(Looper.getMainLooper())
	private var hideLabelTask: Runnable = Runnable { }
	private var orientation: ScreenOrientation = ScreenOrientation.PORTRAIT
	private var hideHandler: Handler = Handler(Looper.getMainLooper())
	private var hideRunnable: Runnable = Runnable { }

	/**
	 * Landscape shows the full control set and stretches the dummy view to fill the screen.
	 * Portrait hides those controls and collapses the dummy view to 0x0.
	 */
	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		scheduleHideController(true)
		when (newConfig.orientation) {
			Configuration.ORIENTATION_LANDSCAPE -> {
				PlayerConfig.getInstance().setPortrait(false)
				binding!!.btnMovieSwitchPlayer.visibility = View.VISIBLE
				binding!!.btnMovieAspectRatio.visibility = View.VISIBLE
				binding!!.btnMovieFullScreen.visibility = View.VISIBLE

				// Track buttons are shown only for series or live content.
				if (isSeriesContent() || isLiveContent()){
					binding!!.btnMovieAudioTrack.visibility = View.VISIBLE
					binding!!.btnMovieSubtitleTrack.visibility = View.VISIBLE
					binding!!.btnMovieVideoTrack.visibility = View.VISIBLE
				}

				binding!!.btnMovieSmallScreen.visibility = View.GONE
				// isAdShown follows orientation: true in landscape, false in portrait.
				isAdShown = true
				orientation = ScreenOrientation.LANDSCAPE
				enterFullScreen()
				val dummyParams = binding!!.dummyPlayerView.layoutParams
				if (dummyParams != null) {
					dummyParams.width = ViewGroup.LayoutParams.MATCH_PARENT
					dummyParams.height = ViewGroup.LayoutParams.MATCH_PARENT
				}
			}

			else -> {
				PlayerConfig.getInstance().setPortrait(true)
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

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_player)
		getOrientationListener().enable()
		setupPlayback()
	}

	override fun onDestroy() {
		// Pending callbacks are removed before the players are released so no queued runnable runs
		// against them.
		hideHandler.removeCallbacks(hideRunnable)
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
		super.onDestroy()
	}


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

	override fun onResume() {
		super.onResume()
		// While an app-open ad is on screen nothing is resumed, so playback stays paused
		// underneath it.
		if (AppOpenManager.isShowingAd()) {
			return
		}
		purpleVideoView?.resume()
		adsManager?.resume()
		vlcPlayer?.let {
			if (it.onResume() && catchupUrl.isNotEmpty()) {
				// catchupUrl here holds a position in milliseconds. Seeking starts 2 s before it,
				// e.g. "62000" resumes at 60000.
				it.mMediaPlayer.time = catchupUrl.toLong() - 2000
			}
		}
		if (playerView != null && exoPlayer != null) {
			showExoPlayer()
		}
	}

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


	fun resolveCurrentResumePoint() {
		val mediaUrl = playerModel?.getMedia_url()
		// Falls back to uid 0 when there is no connection info.
		val uid = connectionInfo?.getUid() ?: 0L
		resolveResumePoint(streamId, mediaUrl, uid)
	}

	fun progressUpdate() {
		// Dispose of any existing subscription
		disposable?.dispose()
		disposable = null
		val player = exoPlayer
		// The ticker starts only if exoPlayer.e1() holds at this moment.
		if (player != null && player.e1()) {
			disposable = k0_2.r3(500, TimeUnit.MILLISECONDS)
				.e6(ls.b_2.e())
				.p4(wr.b_2.e())
				.a6(
					{
						try {
							if (exoPlayer != null && exoPlayer!!.e1()) {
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
								// End of media is when the formatted position equals the formatted
								// duration. A "00:00" duration is skipped so empty or unknown
								// lengths never count as finished.
								if (!mediaDuration.equals("00:00", ignoreCase = true)
									&& mediaDuration.equals(currentPos, ignoreCase = true)
								) {
									// Stops the ticker so the end-of-media step runs once.
									disposable?.dispose()
									if (exoPlayer != null) {
										togglePlayPause()
										if (whatFrom.equals("seriesseasons", ignoreCase = true)) {
											// The next episode follows the current index. Past the
											// last one, the screen closes with 2.
											episodeIndex++
											if (episodes.size > episodeIndex) {
												val episode = episodes.get(episodeIndex)

												var seriesId: String? = episode.getSeries_id() ?: ""
												// A series id containing "http" is already a
												// playable URL. Otherwise the URL is built from the
												// episode id and container extension, and that id
												// becomes the new streamId.
												val seriesUrl = if (seriesId.contains("http")) {
													seriesId
												} else {
													seriesId = episode.getId()
													com.dorvobex.purplesdk.sdkcore.PurpleSDK.getSeriesEpisodeUrl(
														episode.getId(),
														episode.getContainer_extension()
													)
												}

												val episodeTitle = episode.getTitle()
												// Playback restarts in this same screen with the
												// next episode's model.
												launchPlayback {
													// Switch playback to the next episode
													streamId = seriesId ?: ""
													playerModel = PlayerModel(
														episodeTitle,
														seriesUrl,
														null,
														playerModel?.getWhat()
													)
													setupPlayback()
												}
											} else {
												finishScreen(2)
											}
										} else if (whatFrom.equals("catchup", ignoreCase = true)) {
											if (catchupShows.isNotEmpty()) {
												// The next catch-up show opens in a new
												// PlayerActivity carrying its model, stream id and
												// position.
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
														catchupShow.getProgramTitle(),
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
														catchupShow.getStream_id()
													)
													intent.putExtra(
														"catchUpPosition", catchUpPosition
													)
													startActivity(intent)
												}
												// This screen closes with 3 whether or not a next
												// show was started.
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
}
