package com.alletec.player.activities

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.base.BaseActivity
import app.databinding.ActivityPlayerBinding
import app.enums.AdType
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.jaldevan.android.vlcplayer.models.MediaTrackModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.dorvobex.player.R
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.ITouchSystemExecute
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.player.playercontrol.TouchController
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.SeasonAdapter
import com.alletec.player.adapters.EpisodeAdapter
import com.alletec.player.dialogs.CustomDialogs
import com.alletec.player.extensions.setHorizontalLayout
import com.alletec.player.utils.AppSettings
import com.alletec.player.utils.Logger
import com.alletec.player.utils.UtilMethods
import fe.e_2
import vast.VastAdManager
import java.util.ArrayList
import java.util.Formatter
import java.util.Locale
import jg.m_2
import lf.n_2

class PlayerActivity : BaseActivity(), View.OnClickListener,
    StyledPlayerView.ControllerVisibilityListener, VastAdManager.AdListener {

    lateinit var binding: ActivityPlayerBinding

    private var handler3: Handler? = null

    lateinit var handler: Handler

    private var adsManager: VastAdManager? = null

    private var adState: AdType? = null



    private var adCountdown = 0
    private var adProgress = 0



    // ---- Player ----
    private var player: ExoPlayer? = null
    private var playerView: StyledPlayerView? = null
    private var trackSelector: m_2? = null
    private var mediaSourceFactory: m_2.d_2? = null
    private var vlcPlayerLibs: VLCPlayer? = null
    private var purplePlayer: PurpleVideoView? = null


    // ---- Adapters ----
    private var seasonAdapter: SeasonAdapter? = null
    private var episodeAdapter: EpisodeAdapter? = null

    var touchImpl: ITouchSystemExecute = TouchSystemExecute(this)
    lateinit var touchCallback: IVideoTouchCallback
    private var touchController: TouchController? = null

    private var baseModel: BaseModel? = null
    private var mediaInfo: MediaInfoModel? = null

    private var streamUrl: String = ""
    private var streamId: String = ""
    private var seriesId: String = ""

    private var whatFrom: String? = ""

    fun initExoPlayer() {
        binding.textError.isVisible = false
        Logger.logMessage("initExoPlayer : ")
        playerView?.setControllerVisibilityListener(this@PlayerActivity)
        val renderersFactory= createRenderersFactory()
        trackSelector = m_2(this)
        val builder = m_2.d_2.a_2(this)
        mediaSourceFactory = m_2.d_2(builder)
        // This hands the parameters built above to the track selector before the player is built
        // with that selector.
        mediaSourceFactory!!.let {
            trackSelector!!.j(mediaSourceFactory!!)
        }
        val castContext = UtilMethods.createDataSourceFactory(this@PlayerActivity, null)
        val castPlayer = n_2(castContext)
        player = ExoPlayer.Builder(this, renderersFactory).e0(
            castPlayer.apply {
                g = playerView
            }
        ).n0(
            trackSelector!!
        ).w()
        player?.J1(PlayerEventListener())
        player?.L(e_2.h, true)
        player?.w0(true)
        player?.i(1.0f)
        playerView?.player = player
        playerView?.w()
        playerView?.player?.O()
        // The handler is bound to the main looper, so work posted to it runs on the UI thread.
        handler3 = Handler(Looper.getMainLooper())
    }

    fun setSeasonAdapter() {
        // The episode adapter is created first because the season click callback below writes into
        // episodeAdapter.
        setupEpisodeAdapter()
        seasonAdapter = SeasonAdapter(AppState.isTvDevice
            ) {
            season ->
            val seasonlist = mediaInfo?.seriesInfoModel
            if (seasonlist!=null){
                // This collects only the episodes whose season field equals the clicked season's
                // season_number. A season with no matching episodes passes an empty list on.
                val episodes : ArrayList<Episodes> = ArrayList()
                seasonlist.episodesList?.forEach { episodesAll ->
                    if (season.season_number.equals(episodesAll.season)){
                        episodes.add(episodesAll)
                    }
                }
                episodeAdapter?.apply {
                    // The episode list is replaced, so any earlier selection is cleared rather
                    // than pointing into the new list.
                    selectedPosition = -1
                    setEpisodes(episodes)
                }
                showEpisodeList(episodes)
            }
        }
        binding.hgvSeasons.adapter = seasonAdapter
        binding.hgvSeasons.setHorizontalLayout()
        seasonAdapter?.apply {
            // The first season starts highlighted. Its episodes are not loaded until a season is
            // clicked.
            selectedPosition = 0
            // This requires mediaInfo with a seriesInfoModel and a seasonList. If any of them is
            // null, it throws.
            setSeasons(ArrayList(mediaInfo?.seriesInfoModel!!.seasonList!!))
        }
        binding.hgvSeasons.postDelayed({ refreshSeasonList() }, 500)
    }

    fun getFormattedTime(timeMs: Long): String {
        // an unset time counts as zero
        val totalSeconds = (timeMs.takeIf { it != -9223372036854775807L } ?: 0L).let { (it + 500) / 1000 }
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600

        // The hours field appears only from one hour up and has no upper cap. Shorter times keep
        // the two-digit "mm:ss" form.
        return if (hours > 0) {
            Formatter(StringBuilder(), Locale.getDefault()).format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            Formatter(StringBuilder(), Locale.getDefault()).format("%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * This is true only when streamUrl matches the configured name, ignoring case.
     */
    val isSeriesContent get() = streamUrl.equals(AppSettings.builtInExoPlayerName, true)
    override fun onVisibilityChanged(visibility: Int) {
    }

    val isVodContent get() = streamUrl.equals(AppSettings.builtInPurplePlayerName, true)
    fun showAdsWaitToast() {
        Toast.makeText(context,resources.getString(R.string.please_wait_until_ads_complete),Toast.LENGTH_SHORT).show()
    }

    override fun onAdClosed(isMuted: Boolean) {
        // This applies the mute state reported by the ad before hiding the VAST overlay view.
        setMuted(isMuted)
        binding.dummyViewVast.isVisible = false
    }

    val isLiveContent get() = streamUrl.equals(AppSettings.builtInPlayerName, true)

    fun showTrackSelectionDialog(data: ArrayList<MediaTrackModel>?, manager: FragmentManager) {

        // Nothing is shown when there is no track list or when the VLC player or its media player
        // is not set.
        if (data!=null){
            if (vlcPlayerLibs != null && vlcPlayerLibs!!.mMediaPlayer != null){
                CustomDialogs.createTrackDialog(data) { selectedTrack, position ->

                    if (vlcPlayerLibs != null){
                        selectTrack(selectedTrack, position)
                    }

                }?.show(manager,null)
            }
        }
    }

    override fun onAdStateChanged(isMuted: Boolean) {
        setMuted(isMuted)
    }

    fun refreshAdsState(playerType: String) {
        // Ads are configured only when a VastAdManager exists and AppState allows ads.
        // setupPlayback creates the manager, so calls made before it return without changing
        // adState.
        if (adsManager == null || !AppState.shouldShowAds()) return

        if (AppState.shouldShowAds()) {
            adState = AdType.VISIBLE_ADS
            // The ad set is chosen by where playback came from: VOD, "seriesseasons", or anything
            // else. A null or unmatched whatFrom falls through to the live TV settings.
            when(whatFrom){
                PSStreamType.VOD.nm ->{
                    adsManager?.configureAds(
                        AppState.adsConfig.app_vast_ads_s_status_vod,
                        AppState.adsConfig.app_vast_ads_h_status_vod,
                        AppState.adsConfig.app_vast_ads_s_vod,
                        AppState.adsConfig.app_vast_ads_h_vod,
                        false,
                        "false",
                        "true",
                        false
                    )
                }
                "seriesseasons" ->{
                    adsManager?.configureAds(
                        AppState.adsConfig.app_vast_ads_s_status_show,
                        AppState.adsConfig.app_vast_ads_h_status_show,
                        AppState.adsConfig.app_vast_ads_s_show,
                        AppState.adsConfig.app_vast_ads_h_show,
                        false,
                        "false",
                        "true",
                        false
                    )
                }
                else ->{
                    adsManager?.configureAds(
                        AppState.adsConfig.app_vast_ads_s_status_live_tv,
                        AppState.adsConfig.app_vast_ads_h_status_live_tv,
                        AppState.adsConfig.app_vast_ads_s_live_tv,
                        AppState.adsConfig.app_vast_ads_h_live_tv,
                        false,
                        "false",
                        "true",
                        false
                    )
                }
            }

        } else {
            adState = AdType.HIDDEN_ADS
            when(whatFrom){
                PSStreamType.VOD.nm ->{
                    adsManager?.configureAds(
                        AppState.adsConfig.app_vast_ads_s_status_vod,
                        AppState.adsConfig.app_vast_ads_h_status_vod,
                        AppState.adsConfig.app_vast_ads_s_vod,
                        AppState.adsConfig.app_vast_ads_h_vod,
                        false,
                        "true",
                        "false",
                        false
                    )
                }
                "seriesseasons" ->{
                    adsManager?.configureAds(
                        AppState.adsConfig.app_vast_ads_s_status_show,
                        AppState.adsConfig.app_vast_ads_h_status_show,
                        AppState.adsConfig.app_vast_ads_s_show,
                        AppState.adsConfig.app_vast_ads_h_show,
                        false,
                        "true",
                        "false",
                        false
                    )
                }
                else ->{

                    adsManager?.configureAds(
                        AppState.adsConfig.app_vast_ads_s_status_live_tv,
                        AppState.adsConfig.app_vast_ads_h_status_live_tv,
                        AppState.adsConfig.app_vast_ads_s_live_tv,
                        AppState.adsConfig.app_vast_ads_h_live_tv,
                        false,
                        "true",
                        "false",
                        false
                    )
                }
            }
        }
    }

    fun setupPlayback() {
        // This keeps the screen on for as long as this window plays.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The ad manager is created before anything else runs, so that refreshAdsState can
        // configure ads.
        adsManager = VastAdManager()
        readIntentExtras()
        initPlayerViews()
        playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
        player?.f(2)
        setupCatchup()
        scheduleHideController(true)
    }

    fun startAdsCountdown() {
        // The countdown starts at 5 and is shown at once. The progress ring starts full at 100 of
        // 100.
        adCountdown = 5
        adProgress = 100
        binding.includeAdsLayout.flAdsTimer.isVisible = true
        binding.includeAdsLayout.txtAdsMsg.isVisible = false
        binding.includeAdsLayout.layoutAdsInfo.isVisible = true
        binding.includeAdsLayout.txtAdsCount.text = adCountdown.toString()
        binding.includeAdsLayout.circularProgressBar.progressMax = 100f
        binding.includeAdsLayout.circularProgressBar.roundBorder = true
        binding.includeAdsLayout.circularProgressBar.startAngle = 360f
        // This animates the ring to 100 over 1000 ms, matching the one-second tick interval.
        binding.includeAdsLayout.circularProgressBar.progress(100f, 1000L)
        postAdsTick()
    }

    /**
     * Each call schedules exactly one tick on the main thread, 1000 ms later. A running countdown
     * needs this to be called again for every second.
     */
    fun postAdsTick() {
        Handler(Looper.getMainLooper()).postDelayed({
            onAdCountdownTick()
        }, 1000)
    }

}
