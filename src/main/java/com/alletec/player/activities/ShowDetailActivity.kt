/*
 * Shows the details of one selected movie or series and starts its playback, its trailer, or a
 * favourite toggle. onCreate registers the view-model observers, reads the selected model from
 * shared settings and an optional STREAM_TYPE extra, fills the views, and asks
 * MediaDetailsViewModel for details. Its LiveData results then fill in the plot, rating, backdrop,
 * title logo, seasons and episodes. A VastAdManager is created in bindViews, and while it reports
 * an ad playing, back, trailer and watch actions only show a wait toast. onDestroy and finish
 * dispose subscriptions, release the ad manager, and clear the shared media info.
 */
package com.alletec.player.activities

import accountinfo.NativeAdManager
import app.ads.VastAdManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.EpisodeAdapter
import com.alletec.player.adapters.SeasonAdapter
import com.alletec.player.extensions.formatDuration
import com.alletec.player.extensions.halfRatingText
import com.alletec.player.extensions.isBlankOrNullText
import com.alletec.player.extensions.launchPlayer
import com.alletec.player.extensions.nullToEmpty
import com.alletec.player.extensions.setGridLayout
import com.alletec.player.extensions.setHorizontalLayout
import com.alletec.player.extensions.showToast
import com.alletec.player.extensions.withSeparatorPrefix
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AppSettings
import com.alletec.player.utils.AppSettings2
import com.alletec.player.viewmodels.MediaDetailsViewModel
import app.databinding.ActivityShowdetailsBinding
import app.enums.PrefKey
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen for one VodModel or SeriesModel: it implements View.OnClickListener for its four buttons
 * and VastAdManager.Listener for ad events.
 */
class ShowDetailActivity :
    BaseActivity(),
    View.OnClickListener,
    VastAdManager.Listener {


    /**
     * Inflated in onCreate by DataBindingUtil; every other method reads it, so none may run before
     * onCreate.
     */
    private lateinit var binding: ActivityShowdetailsBinding
    /**
     * Supplied by Koin's viewModel delegate; its title, vodDetails and seriesDetails LiveData are
     * observed in setObserver.
     */
    private val viewModel: MediaDetailsViewModel by viewModel()

    /**
     * Disposed and cleared together with pendingDisposable in disposeAll.
     */
    private var loadDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    /**
     * Created only by setSeasonAdapter, which runs only for series, so for movies both adapters
     * stay null and every use goes through a safe call or a null check.
     */
    private var seasonAdapter: SeasonAdapter? = null
    private var episodeAdapter: EpisodeAdapter? = null

    /**
     * Set by the vodDetails or seriesDetails observer. It is null until details arrive, so Watch
     * Now on a series shows the no-series toast and season clicks are ignored until then.
     */
    private var mediaInfo: MediaInfoModel? = null
    /**
     * Stays VOD when the intent has no usable STREAM_TYPE extra; it picks the movie whatFrom value
     * and decides whether missing details show the no-episodes text.
     */
    private var streamType: PSStreamType = PSStreamType.VOD
    /**
     * Copied from settings.selectedModel; its runtime type picks the movie or series branch in
     * bindViews, onClick and toggleFavourite, and any other type matches no branch there.
     */
    private var streamModel: BaseModel? = null

    /**
     * Video id appended to the watch URL in playTrailer; it comes from the series model in
     * bindViews or from the movie details in the vodDetails observer.
     */
    private var trailerUrl: String? = null
    /**
     * Movie plot from vodDetails, passed to the player as media_info for movies only.
     */
    private var description: String? = null
    /**
     * Time of the last accepted click, used for the 500 ms debounce in onClick.
     */
    private var lastClickTime = 0L

    // ---------------- VAST ADS ----------------
    private var adsManager: VastAdManager? = null
    /**
     * Countdown seconds and progress percent for the ad timer; both are reset in startAdsCountdown
     * and lowered once per tick.
     */
    private var adsCountdown = 5
    private var adsProgress = 100
    /**
     * Logo image URL built by the title observer and passed to the player as titleImgImdbUrl; each
     * details observer resets it to "" when details arrive.
     */
    private var titleImdbUrl: String = ""
    private var pendingDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    /**
     * Clears the media info and trailer held in shared settings, then disposes subscriptions and
     * releases the ad manager. If finish already released it, the field is null and the safe call
     * skips the release.
     */
    override fun onDestroy() {
        settings.selectedMediaInfo = null
        settings.selectedTrailer = null
        disposeAll()
        adsManager?.release()
        adsManager = null
        super.onDestroy()
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so the
     * catch turns absence into false; playTrailer uses this to pick an installed YouTube package.
     */
    private fun isPackageInstalled(pkg: String): Boolean {
        val pm = packageManager
        return try {
            pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Called by VastAdManager when an ad begins; it starts the countdown shown over the ad.
     */
    override fun onAdStarted() {
        startAdsCountdown()
    }

    // ---------------- LIFECYCLE ----------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // readStreamTypeExtra must run before bindViews, because bindViews branches on streamModel
        // and starts the detail load; the observers are registered first, ready for those results.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil
            .setContentView(this, R.layout.activity_showdetails)


        setObserver()
        readStreamTypeExtra()
        bindViews()
        setClickListeners()

    }

    override fun onClick(v: View?) {

        // Clicks within 500 ms of the last accepted one are dropped. For example, accepted at 1000
        // ms, a click at 1300 is ignored and one at 1600 is accepted; ignored clicks do not move
        // lastClickTime.
        if (System.currentTimeMillis() - lastClickTime < 500L) return
        lastClickTime = System.currentTimeMillis()

        // Views are matched by equality against the bound views. The favourite toggle is the only
        // action not blocked while an ad plays.
        when (v) {
            // ---------------- BACK ----------------
            binding.imgMoviePlayerToolbarBack -> {
                if (adsManager?.isAdPlaying() == true) {
                    showPleaseWaitToast()
                    return
                }
                onBackPressed()
            }

            // ---------------- TRAILER ----------------
            binding.btnWatchTrailerSD -> {
                if (adsManager?.isAdPlaying() == true) {
                    showPleaseWaitToast()
                    return
                }
                playTrailer()
            }

            binding.imgFavoriteMovie -> toggleFavourite(binding.imgFavoriteMovie.isSelected)
            binding.btnWatchNowSD -> {
                if (adsManager?.isAdPlaying() == true) {
                    showPleaseWaitToast()
                    return
                }
                // With no selected model, Watch Now does nothing.
                streamModel?.let { model ->

                    when (model) {

                        // ---------- MOVIE ----------
                        is VodModel -> {
                            // The SDK builds the playback URL from the stream id and the container
                            // extension.
                            val movieUrl = PurpleSDK.getMovieUrl(
                                model.stream_id,
                                model.container_extension
                            )
                            val playerModel = PlayerModel().apply {
                                media_name = model.name
                                media_url = movieUrl
                                user_agent = model.userAgent
                                // The player choice is read from preferences, falling back to the
                                // built-in player's name.
                                what = AppPreferences.getString(
                                    PrefKey.KEY_SETTINGS_PLAYER_FOR_MOVIE,
                                    AppSettings2.builtInPlayerName
                                )
                                stream_type = resources.getString(R.string.movies)
                                media_info = description
                                titleImgImdbUrl = titleImdbUrl
                            }

                            // The details are put into shared settings just before launching;
                            // onDestroy clears them again. Movies launch with rcode 1 and series
                            // with rcode 2.
                            settings.selectedMediaInfo = mediaInfo
                            launchPlayer(
                                whatFrom = streamType.toString(),
                                baseModel = model,
                                playerModel = playerModel,
                                streamId = model.stream_id ?: "",
                                position = 0,
                                rcode = 1
                            )

                        }

                        // ---------- SERIES ----------
                        is SeriesModel -> {

                            // Always the first entry of the series' whole episode list, not of the
                            // season picked in the season list; null when details are not loaded
                            // or the list is empty.
                            val firstEpisode =
                                mediaInfo?.seriesInfoModel
                                    ?.episodesList
                                    ?.firstOrNull()

                            if (firstEpisode != null) {

                                val seriesUrl =
                                    PurpleSDK.getSeriesEpisodeUrl(
                                        firstEpisode.id,
                                        firstEpisode.container_extension
                                    )

                                val playerModel = PlayerModel().apply {
                                    media_name = firstEpisode.title
                                    media_url = seriesUrl
                                    user_agent = model.userAgent
                                    what = AppPreferences.getString(
                                        PrefKey.KEY_SETTINGS_PLAYER_FOR_SERIES,
                                        AppSettings2.builtInPlayerName
                                    )
                                    stream_type = resources.getString(R.string.series)
                                    media_info = model.plot
                                    titleImgImdbUrl = titleImdbUrl
                                }
                                settings.selectedMediaInfo = mediaInfo
                                launchPlayer(
                                    whatFrom = "seriesseasons",
                                    baseModel = model,
                                    playerModel = playerModel,
                                    streamId = firstEpisode.id ?: "",
                                    position = 0,
                                    rcode = 2
                                )

                            } else
                                 {
                                // Shown when details have not arrived or the series has no
                                // episodes.
                                val message = resources.getString(R.string.no_series_found)
                                showToast(message)
                            }

                        }

                    }
                }
            }


        }
    }


    override fun onResume() {
        super.onResume()

        // Ad playback follows the activity's lifecycle: resumed here and paused in onPause.
        adsManager?.resume()
    }

    override fun onPause() {
        super.onPause()

        adsManager?.pause()
    }

    /**
     * All four views share onClick, which dispatches by view identity.
     */
    private fun setClickListeners() {
        binding.btnWatchNowSD.setOnClickListener(this)
        binding.btnWatchTrailerSD.setOnClickListener(this)
        binding.imgFavoriteMovie.setOnClickListener(this)
        binding.imgMoviePlayerToolbarBack.setOnClickListener(this)
    }

    // ---------------- ADAPTERS ----------------


    private fun refreshSeasons(info: MediaInfoModel) {

        // Does nothing for movies, which never get a season adapter.
        if (seasonAdapter == null) return

        // The double-bang assertions rely on the only caller, which schedules this inside a let on
        // this same info's non-null season list.
        val seasonList = info.seriesInfoModel!!.seasonList!!

        if (seasonList.isNotEmpty()) {

            // Rebinds only the first season item with payload 100 instead of redrawing the list,
            // and only when there is at least one season.
            seasonAdapter?.notifyItemChanged(0, 100)

        }

    }

    // ---------------- MAIN HELPERS ----------------

    private fun toggleFavourite(isF: Boolean) {

        // isF is the current selected state, so the icon flips at once; for example, isF true
        // deselects the icon, shows the removed toast, and stores false.
        binding.imgFavoriteMovie.isSelected = !isF

        if (isF)
            Toast.makeText(this, resources.getString(R.string.removed_from_favorite), Toast.LENGTH_SHORT)
                .show()
        else
            Toast.makeText(this, resources.getString(R.string.added_in_favorite), Toast.LENGTH_SHORT)
                .show()


        // With no selected model, only the icon and the toast change; nothing is stored or
        // published.
        streamModel?.let { streamModel ->

            // ---------------- UI SYNC ----------------
            settings.favouriteChanged = true
            // Marks favourites as changed in shared settings and publishes the model on
            // favouriteSubject before its favourite flag is updated below.
            settings.favouriteSubject.onNext(streamModel)

            when (streamModel) {

                is VodModel -> {

                    streamModel.favourite = !isF
                    binding.imgFavoriteMovie.isSelected = streamModel.favourite
                    // Stores the new state by stream id, or by an empty id when it is null; the
                    // completion callback does nothing. The series branch does the same with
                    // series_id.
                    PurpleSDK.db.vod().updateFavouriteVod(
                        streamModel.stream_id ?: "",
                        !isF
                    ) {

                    }

                }

                is SeriesModel -> {

                    streamModel.favourite = !isF
                    binding.imgFavoriteMovie.isSelected = streamModel.favourite
                    PurpleSDK.db.series().updateFavouriteSeries(
                        streamModel.series_id ?: "",
                        !isF
                    ) {

                    }
                }
            }
        }
    }

    // ---------------- ADS ----------------

    private fun bindViews() {

        // A new ad manager is built on each bindViews call, with a 2000 timeout.
        adsManager = VastAdManager().apply {
            setTimeout(2000L)
        }

        // The ad frame starts visible; setAdsVisible later hides the ad player view when the
        // manager reports that no ad is shown.
        binding.flAdsLayout.visibility = View.VISIBLE
        binding.txtTitleShowDetails.isSelected = true



        // Initialises the ad manager against the ad player view with this activity as its
        // listener; no ad is requested here.
        adsManager?.initialize(
            binding.adsPlayerView,
            this,
            resources.getString(R.string.app_name),
            "4.2.3",
            packageName,
            null,
            listener = this
        )

        streamModel?.let {

            when (it) {

                // ---------- MOVIE DETAILS ----------
                is VodModel -> {
                    // Native ads appear only for movies and only when ads are enabled. The shimmer
                    // is hidden either way, and the ad view is shown only for a non-null ad.
                    if (settings.isAdsEnabled) {
                        binding.layoutNativeAdShowDetail.root.isVisible = true
                        NativeAdManager.loadNativeAd(
                            "Details",
                            this
                        ) { nativeAd ->
                            binding.layoutNativeAdShowDetail.shimmerNativeAdg.isVisible = false
                            if (nativeAd != null) {
                                binding.layoutNativeAdShowDetail.nativeAds.isVisible = true
                                binding.layoutNativeAdShowDetail.nativeAds.setNativeAd(
                                    nativeAd,
                                    settings.adsConfig.ads_native_button
                                )
                            }
                        }
                    }
                    binding.apply {
                        posterImage.setImageResource(R.drawable.ic_loader_movie)
                        txtTypeShowDetails.text = resources.getString(R.string.movies)
                        hgvSeasons.isVisible = false
                        hgvEpisodes.isVisible = false
                        // Kept invisible until the vodDetails observer reports success.
                        groupDetails.visibility = View.INVISIBLE
                        txtTitleShowDetails.text = it.name.nullToEmpty()
                        imgFavoriteMovie.isSelected = it.favourite
                        Glide.with(posterImage)
                            .load(it.stream_icon)
                            .placeholder(R.drawable.ic_loader_movie)
                            .error(R.drawable.ic_loader_movie)
                            .skipMemoryCache(true)
                            .into(posterImage)

                    }

                    // An empty id is sent when stream_id is null.
                    viewModel.loadVodDetails(it.stream_id.orEmpty())
                }

                // ---------- SERIES DETAILS ----------
                is SeriesModel -> {
                    binding.apply {

                        posterImage.setImageResource(R.drawable.ic_loader_series)
                        txtTypeShowDetails.text = resources.getString(R.string.series)
                        hgvSeasons.isVisible = true
                        hgvEpisodes.isVisible = true
                        // Creates both adapters; it must run before the clearSelection and
                        // submitList calls below, which would otherwise be no-ops on null
                        // adapters.
                        setSeasonAdapter()
                        trailerUrl = it.youtube_trailer
                        txtTitleShowDetails.text = it.name.nullToEmpty()
                        imgFavoriteMovie.isSelected = it.favourite
                        Glide.with(posterImage)
                            .load(it.cover)
                            .placeholder(R.drawable.ic_loader_series)
                            .error(R.drawable.ic_loader_series)
                            .skipMemoryCache(true)
                            .into(posterImage)

                        Glide.with(backdropImage).load(it.backdrop.orEmpty()).placeholder(R.drawable.empty).into(backdropImage)

                        txtDescShowDetails.text = it.plot.nullToEmpty()
                        ratingBarDetails.isVisible = true

                        // Commas become dots and blank values become "0.0", so "7,5" is handled as
                        // "7.5". If the formatted text cannot be parsed as a Float, the
                        // NumberFormatException falls back to a 0 rating.
                        try {
                            val rating = (it.rating
                                .takeIf { !isBlankOrNullText(it) } ?: "0.0")
                                .replace(",", ".")
                            txtRating.text = rating.halfRatingText()
                            ratingBarDetails.rating = rating.halfRatingText().toFloat()
                        } catch (e: NumberFormatException) {
                            txtRating.text = "0.0"
                            ratingBarDetails.rating = 0f
                        }
                        txtReleasedYear.text = it.releaseDate.nullToEmpty()
                        txtGenreShowDetails.text = it.genre.withSeparatorPrefix()
                        // Cleared here; the seriesDetails observer fills it with the season count.
                        txtDurationShowDetails.text = ""
                    }
                    seasonAdapter?.clearSelection()
                    seasonAdapter?.submitList(mutableListOf())
                    episodeAdapter?.submitList(mutableListOf())
                    // Stays visible until either details observer hides it.
                    binding.progressLoadSeriesEpisode.isVisible = true
                    viewModel.loadSeriesDetails(it.series_id.orEmpty())

                }
            }

        }

    }

    private fun playTrailer() {
        // A null, empty or literal "null" value (in any case) counts as no trailer.
        if (trailerUrl.isNullOrEmpty() || trailerUrl.equals("null", true)) {
            Toast.makeText(this, R.string.trailer_not_available, Toast.LENGTH_SHORT).show()
            return
        }


        // Takes the first package in AppConstants.youtubePackages order that is installed; none
        // installed leads to the install toast below.
        val youTubeApp = AppConstants.youtubePackages.firstOrNull { isPackageInstalled(it) }

        youTubeApp?.let {
            val appIntent = Intent(Intent.ACTION_VIEW).apply {
                setPackage(it)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The stored value is used as the video id in the watch URL.
                data = Uri.parse("https://www.youtube.com/watch?v=$trailerUrl")
            }
            try {
                startActivity(appIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, R.string.install_youtube_from_store, Toast.LENGTH_SHORT)
                    .show()
            }
        } ?: run {
            Toast.makeText(this, R.string.install_youtube_from_store, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Requests VAST ads using the config set for the current stream type: the VOD fields for VOD,
     * the show fields for SERIES, and the live TV fields for any other type.
     */
    private fun loadVastAds(fromWhichIcon: String) {
        if (adsManager != null && settings.isAdsEnabled) {
            if (settings.isAdsEnabled) {
                when (streamType) {
                    PSStreamType.VOD -> {
                        adsManager?.requestAds(
                            settings.adsConfig.app_vast_ads_s_status_vod,
                            settings.adsConfig.app_vast_ads_h_status_vod,
                            settings.adsConfig.app_vast_ads_s_vod,
                            settings.adsConfig.app_vast_ads_h_vod,
                            false,
                            "false",
                            "true",
                            false

                        )
                    }

                    PSStreamType.SERIES -> {
                        adsManager?.requestAds(
                            settings.adsConfig.app_vast_ads_s_status_show,
                            settings.adsConfig.app_vast_ads_h_status_show,
                            settings.adsConfig.app_vast_ads_s_show,
                            settings.adsConfig.app_vast_ads_h_show,
                            false,
                            "false",
                            "true",
                            false
                        )
                    }

                    else -> {
                        adsManager?.requestAds(
                            settings.adsConfig.app_vast_ads_s_status_live_tv,
                            settings.adsConfig.app_vast_ads_h_status_live_tv,
                            settings.adsConfig.app_vast_ads_s_live_tv,
                            settings.adsConfig.app_vast_ads_h_live_tv,
                            false,
                            "false",
                            "true",
                            false
                        )
                    }
                }
            } else {
                when (streamType) {
                    PSStreamType.VOD -> {
                        adsManager?.requestAds(
                            settings.adsConfig.app_vast_ads_s_status_vod,
                            settings.adsConfig.app_vast_ads_h_status_vod,
                            settings.adsConfig.app_vast_ads_s_vod,
                            settings.adsConfig.app_vast_ads_h_vod,
                            false,
                            "true",
                            "false",
                            false

                        )
                    }

                    PSStreamType.SERIES -> {
                        adsManager?.requestAds(
                            settings.adsConfig.app_vast_ads_s_status_show,
                            settings.adsConfig.app_vast_ads_h_status_show,
                            settings.adsConfig.app_vast_ads_s_show,
                            settings.adsConfig.app_vast_ads_h_show,
                            false,
                            "true",
                            "false",
                            false
                        )
                    }

                    else -> {
                        adsManager?.requestAds(
                            settings.adsConfig.app_vast_ads_s_status_live_tv,
                            settings.adsConfig.app_vast_ads_h_status_live_tv,
                            settings.adsConfig.app_vast_ads_s_live_tv,
                            settings.adsConfig.app_vast_ads_h_live_tv,
                            false,
                            "true",
                            "false",
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Suppresses the deprecation warning for the untyped getSerializable used below API 33.
     */
    @Suppress("DEPRECATION")
    private fun readStreamTypeExtra() {
        // The model always comes from shared settings; the intent supplies only the stream type.
        streamModel = settings.selectedModel
        intent.extras?.let { extras ->
            if (extras.containsKey("STREAM_TYPE")) {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    extras.getSerializable("STREAM_TYPE", PSStreamType::class.java)
                else
                    extras.getSerializable("STREAM_TYPE") as? PSStreamType)?.let {
                    // API 33+ uses the typed getSerializable; older versions cast with as?, so a
                    // missing or mismatched value leaves streamType at VOD.
                    streamType = it
                }
            }
        }
    }

    override fun onAdShown() {

    }

    override fun onAdClicked() {

    }

    override fun onAdClosed() {

    }

    override fun onAdSkipped() {

    }

    override fun onAdError(errorMessage: String?) {

    }

    /**
     * Both visibility callbacks go through setAdsVisible; onAdsHidden inverts its flag, so hidden
     * true means not visible.
     */
    override fun onAdsShown(isShown: Boolean) {
        setAdsVisible(isShown)
    }

    override fun onAdsHidden(isHidden: Boolean) {
        setAdsVisible(!isHidden)
    }

    /**
     * Only the hide case is acted on: the ad player and timer are hidden and the ad info is shown.
     * A true value changes nothing.
     */
    private fun setAdsVisible(visible: Boolean) {
        if (visible.not()) {
            binding.adsPlayerView.visibility = View.GONE
            binding.includeAdsLayout.txtAdsMsg.isVisible = false
            binding.includeAdsLayout.layoutAdsInfo.isVisible = true
            binding.includeAdsLayout.flAdsTimer.isVisible = false

        }
    }

    /**
     * Start 5-second countdown
     */
    private fun startAdsCountdown() {

        // Reset each time so a later ad starts again from 5 seconds and 100 percent.
        adsCountdown = 5
        adsProgress = 100

        binding.includeAdsLayout.flAdsTimer.isVisible = true
        binding.includeAdsLayout.txtAdsMsg.isVisible = false
        binding.includeAdsLayout.layoutAdsInfo.isVisible = true
        binding.includeAdsLayout.txtAdsCountdown.text = adsCountdown.toString()

        binding.includeAdsLayout.circularProgressBar.progressMax = 100f
        binding.includeAdsLayout.circularProgressBar.roundBorder = true
        binding.includeAdsLayout.circularProgressBar.startAngle = 360f

        // Animates the ring to full over 1000 ms before the first tick lowers it.
        binding.includeAdsLayout.circularProgressBar.setProgressWithAnimation(
            100f,
            1000L
        )

        scheduleAdsTick()
    }


    /**
     * Posts one tick one second later on the main looper, so tickAdsTimer updates views on the UI
     * thread.
     */
    private fun scheduleAdsTick() {
        Handler(Looper.getMainLooper()).postDelayed({
            tickAdsTimer()
        }, 1000L)
    }

    /**
     * Each tick lowers the count by one and the progress by 25. Trace: 4/75, 3/50, 2/25, 1/0, then
     * 0/-25, where the negative value skips the animation, the message replaces the ad info, and
     * no further tick is scheduled.
     */
    private fun tickAdsTimer() {

        adsCountdown--

        binding.includeAdsLayout.txtAdsCountdown.text = adsCountdown.toString()

        adsProgress -= 25
        if (adsProgress >= 0) {
            binding.includeAdsLayout.circularProgressBar.setProgressWithAnimation(adsProgress.toFloat())
        }

        if (adsCountdown == 0) {
            binding.includeAdsLayout.txtAdsMsg.isVisible = true
            binding.includeAdsLayout.layoutAdsInfo.isVisible = false
        } else {
            scheduleAdsTick()
        }
    }


    private fun showPleaseWaitToast() {
        Toast.makeText(
            this,
            resources.getString(R.string.please_wait_until_ads_complete),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Back is blocked while an ad plays; the toolbar back button already checks this before
     * calling here.
     */
    override fun onBackPressed() {
        if (adsManager?.isAdPlaying() == true) {
            showPleaseWaitToast()
            return
        }
        super.onBackPressed()
    }

    // ---------------- CLEANUP ----------------

    private fun disposeAll() {
        // Each field is nulled after disposing, so the second call (from finish, then onDestroy)
        // finds nothing to dispose.
        pendingDisposable?.dispose()
        pendingDisposable = null
        loadDisposable?.dispose()
        loadDisposable = null
    }

    /**
     * Releases the ad manager after super.finish and nulls it, so onDestroy skips the release.
     */
    override fun finish() {
        disposeAll()
        super.finish()
        adsManager?.release()
        adsManager = null
    }

    private fun setObserver() {

        // The title value is a JSON string. Under images.logos, the first logo whose iso_639_1 is
        // "en" and that has a file_path gives the full-size image URL, which is loaded into
        // imgNameTitle.
        viewModel.title.observe(this) {
            it?.takeIf { !isBlankOrNullText(it) }?.let {
                val root = JSONObject(it)
                if (root.has("images")) {
                    val images = root.getJSONObject("images")
                    // The type check keeps getJSONArray from throwing when logos is not an array.
                    if (images.has("logos") && images["logos"] is JSONArray) {
                        val logos = images.getJSONArray("logos")
                        for (i in 0 until logos.length()) {
                            val logo = logos.getJSONObject(i)
                            if (logo.has("iso_639_1") &&
                                logo.getString("iso_639_1")
                                    .equals("en", ignoreCase = true) &&
                                logo.has("file_path")
                            ) {
                                val filePath = logo.getString("file_path")
                                titleImdbUrl =
                                    "https://image.tmdb.org/t/p/original$filePath"

                                Glide.with(binding.imgNameTitle)
                                    .load(titleImdbUrl)
                                    .listener(object : RequestListener<Drawable> {
                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            // Returning false lets Glide handle the failure
                                            // itself, so the text title stays visible.
                                            return false
                                        }

                                        override fun onResourceReady(
                                            resource: Drawable,
                                            model: Any,
                                            target: Target<Drawable>?,
                                            dataSource: DataSource,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            // Once the logo loads, it replaces the text title;
                                            // INVISIBLE keeps the title's layout space. Returning
                                            // false lets Glide still set the drawable.
                                            binding.imgNameTitle.isVisible = true
                                            binding.txtTitleShowDetails.visibility = View.INVISIBLE
                                            return false
                                        }
                                    })
                                    .into(binding.imgNameTitle)

                                // Stops at the first matching English logo.
                                break
                            }
                        }
                    }
                }
            }
        }

        // Fills the movie fields and reveals the details group. On null it hides the group, and
        // for series it also shows the no-episodes text.
        viewModel.vodDetails.observe(this) { info ->

            binding.progressLoadSeriesEpisode.isVisible = false
            if (info != null) {
                titleImdbUrl = ""
                mediaInfo = info
                trailerUrl = info.youtube_trailer
                binding.txtDescShowDetails.text = info.plot.nullToEmpty()
                description = info.plot
                binding.ratingBarDetails.isVisible = true

                binding.txtReleasedYear.text = info.release_date.nullToEmpty()
                binding.txtGenreShowDetails.text = info.genre.withSeparatorPrefix()
                binding.txtDurationShowDetails.text = info.duration.formatDuration()
                binding.groupDetails.visibility = View.VISIBLE

                try {
                    val rating = (info.rating
                        .takeIf { !isBlankOrNullText(it) } ?: "0.0")
                        .replace(",", ".")
                    binding.txtRating.text = rating.halfRatingText()
                    binding.ratingBarDetails.rating = rating.halfRatingText().toFloat()
                } catch (e: NumberFormatException) {
                    binding.txtRating.text = "0.0"
                    binding.ratingBarDetails.rating = 0f
                }
                Glide.with(binding.backdropImage).load(info.backdrop_path.orEmpty()).placeholder(R.drawable.empty).into(binding.backdropImage)

            } else {

                if (streamType == PSStreamType.SERIES) {
                    binding.txtNoDataforSeriesEpisodes.isVisible = true
                }

                binding.groupDetails.visibility = View.INVISIBLE
            }
        }

        viewModel.seriesDetails.observe(this) { info ->

            binding.progressLoadSeriesEpisode.isVisible = false

            // On success, the season count goes in the duration field, the seasons go to the
            // adapter, and the first season is rebound 500 ms later.
            if (info != null) {
                titleImdbUrl = ""
                mediaInfo = info

                info.seriesInfoModel?.seasonList?.let {
                    binding.txtDurationShowDetails.text =
                        String.format("%d %s", it.size, resources.getString(R.string.season))
                    // The adapter gets its own copy of the season list.
                    seasonAdapter?.submitList(ArrayList(it))
                    binding.hgvSeasons.postDelayed({
                        refreshSeasons(info)
                    }, 500)
                }

                binding.groupDetails.visibility = View.VISIBLE

            } else {

                if (streamType == PSStreamType.SERIES) {
                    binding.txtNoDataforSeriesEpisodes.isVisible = true
                }

                binding.groupDetails.visibility = View.INVISIBLE
            }
        }
    }

    private fun setSeasonAdapter() {
        setupEpisodesAdapter()

        // A season click filters the loaded episodes whose season equals the selected
        // season_number. When none match, the loop body never runs and the episode list keeps its
        // previous content.
        seasonAdapter = SeasonAdapter(settings.isMobile) { selected ->

            val info = mediaInfo ?: return@SeasonAdapter
            val series = info.seriesInfoModel ?: return@SeasonAdapter

            val filteredEpisodes =
                ArrayList(
                    series.episodesList
                        ?.filter { selected.season_number.equals(it.season) }
                        .orEmpty()
                )

            for (item in filteredEpisodes) {
                episodeAdapter?.submitList(filteredEpisodes)

            }
        }

        binding.hgvSeasons.adapter = seasonAdapter
        binding.hgvSeasons.setHorizontalLayout()
    }

    private fun setupEpisodesAdapter() {

        // Episode items have clicks disabled, and the item callback does nothing.
        episodeAdapter = EpisodeAdapter(
            this,
            isClickDisable = true

        ) { _, _ ->
        }


        binding.hgvEpisodes.adapter = episodeAdapter
        // Episodes are laid out in a one-column grid.
        binding.hgvEpisodes.setGridLayout(1)
    }


}
