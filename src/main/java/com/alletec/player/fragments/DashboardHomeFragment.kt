/*
 * Runs a dashboard home screen: taps on its tiles and toolbar icons become screen launches,
 * confirm dialogs or view model loads, and a remove-ads button is kept in step with stored
 * purchase state. onViewCreated does the setup in order: it picks the layout from the playlist
 * type, registers the click listeners, then observes two view model streams. A stream tile tap
 * asks the view model for recent items, and the answer comes back through those observers as a
 * fetch prompt, a toast or a category launch. Billing is set up on each resume, and purchase
 * results write the remove-ads preference, which drives the button's visibility and its shimmer.
 */
package com.alletec.player.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.dialogs.ConfirmDialog
import com.alletec.player.extensions.launchSettings
import com.alletec.player.extensions.launchCategory
import com.alletec.player.extensions.launchEpgGuideCategory
import com.alletec.player.extensions.launchFetchData
import com.alletec.player.extensions.launchPlaylist
import com.alletec.player.extensions.launchReminder
import com.alletec.player.extensions.launchPurchase
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.StreamViewModel
import accountinfo.InterstitialAdsManager
import ka.BillingProcessor
import ka.TransactionDetails
import app.enums.PrefKey
import app.enums.ScreenEvent
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.databinding.FragmentDashboardHomeBinding
import java.util.Calendar

/**
 * Serves as the click listener for every registered view and as the billing handler given to the
 * BillingProcessor it creates, so the billing callbacks below arrive on this instance.
 */
class DashboardHomeFragment : BaseFragment(), View.OnClickListener, BillingProcessor.BillingHandler {
    private lateinit var binding: FragmentDashboardHomeBinding
    /**
     * Resolved through Koin at activity scope, so its LiveData outlives this fragment's view;
     * observers are bound to viewLifecycleOwner so they stop when the view is destroyed.
     */
    private val viewModel: StreamViewModel by activityViewModel()
    /**
     * Set in onAttach and cleared in onDetach; every launch and dialog goes through a safe call,
     * so each one is silently skipped while this is null.
     */
    private var activity: Activity? = null
    /**
     * Created in onResume only when null, and released and nulled when the remove-ads button is
     * tapped, so the next resume builds a fresh one.
     */
    private var billingProcessor: BillingProcessor? = null

    /**
     * Offers to fetch a stream type that came back empty; Yes starts a fetch of that type, and No
     * only closes the dialog.
     */
    private fun showStreamConfirmDialog(
        titleRes: Int,
        messageRes: Int,
        type: PSStreamType
    ) {
        activity?.let { act ->
            val confirmDialogModel = ConfirmDialog.ConfirmDialogBuilder()
            confirmDialogModel.title = activity?.resources?.getString(titleRes)
            confirmDialogModel.message = activity?.resources?.getString(messageRes)
            confirmDialogModel.setPositive(
                activity?.resources?.getString(R.string.yes)
            ) {
                startStreamFetch(type)
            }.setNegative(
                activity?.resources?.getString(R.string.no)
            ) { }.show(act)
        }
    }

    /**
     * Builds a fetch request flagged as coming from main and the dashboard, with the media type
     * taken from the enum's string form; when m3u is true, the playlist's domain URL is also sent
     * as the M3U address.
     */
    private fun startStreamFetch(type: PSStreamType, m3u: Boolean = false) {
        val fetchDataModel = FetchDataModel().apply {
            fromMain = true
            fromDashboard = true
            mediaType = type.toString()
            if (m3u) {
                this.m3u = true
                this.m3uUrl = appConfig.playlistData.domainUrl
            }
        }
        activity?.launchFetchData(fetchDataModel, false, false)
    }

    /**
     * Exactly one of the two containers is visible: M3U playlists get the single M3U tile, and
     * every other playlist type gets the scrolling tile grid.
     */
    private fun applyUiFromAppConfig() {
        if (appConfig.playlistData.playlistType == PSPlaylistType.M3U) {
            binding.layoutM3u.visibility = View.VISIBLE
            binding.scrollDashHome.visibility = View.GONE
        } else {
            binding.layoutM3u.visibility = View.GONE
            binding.scrollDashHome.visibility = View.VISIBLE
        }
    }

    /**
     * All eleven views share one listener, and onClick tells them apart by comparing references
     * with the binding's views.
     */
    private fun registerClickListeners() {
        binding.layoutM3u.setOnClickListener(this)
        binding.layoutLiveTv.setOnClickListener(this)
        binding.layoutMovie.setOnClickListener(this)
        binding.layoutSeries.setOnClickListener(this)
        binding.layoutCatchUp.setOnClickListener(this)
        binding.layoutReminder.setOnClickListener(this)
        binding.layoutAccountInfo.setOnClickListener(this)
        binding.layoutEpgGuide.setOnClickListener(this)
        binding.imgDashHomeToolbarRefresh.setOnClickListener(this)
        binding.imgDashHomeToolbarBack.setOnClickListener(this)
        binding.imgDashHomeRemoveAds.setOnClickListener(this)
    }

    private fun observeViewModel() {
        // Live, movies and series offer a fetch dialog with their own title and message, catch-up
        // only shows a toast, and any other type is ignored.
        viewModel.emptyStreamTypeData.observe(viewLifecycleOwner) { psStreamType ->
            when (psStreamType) {
                PSStreamType.LIVE -> showStreamConfirmDialog(R.string.live_tv, R.string.refresh_live_tv_msg, PSStreamType.LIVE)
                PSStreamType.VOD -> showStreamConfirmDialog(R.string.movies, R.string.refresh_movies_msg, PSStreamType.VOD)
                PSStreamType.SERIES -> showStreamConfirmDialog(R.string.series, R.string.refresh_series_msg, PSStreamType.SERIES)
                PSStreamType.CATCHUP -> {
                    activity?.let { act ->
                        Toast.makeText(
                            act,
                            resources.getString(R.string.no_catchup_channel_found),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                else -> { }
            }
        }

        // Each type opens its category screen with its own fixed second argument; the M3U tile in
        // onClick uses yet another value for LIVE.
        viewModel.recentStreamTypeData.observe(viewLifecycleOwner) { psStreamType ->
            when (psStreamType) {
                PSStreamType.LIVE -> activity?.launchCategory(PSStreamType.LIVE, 1)
                PSStreamType.VOD -> activity?.launchCategory(PSStreamType.VOD, 7)
                PSStreamType.SERIES -> activity?.launchCategory(PSStreamType.SERIES, 6)
                PSStreamType.CATCHUP -> activity?.launchCategory(PSStreamType.CATCHUP, 3)
                else -> { }
            }
        }
    }

    /**
     * Keeps the shimmer running only while the button is visible, so callers must set the button's
     * visibility first, as onResume and onBillingError do.
     */
    private fun applyRemoveAdsState() {
        if (binding.imgDashHomeRemoveAds.isVisible) {
            binding.shimmerDashHomeRemoveAds.startShimmer()
        } else {
            binding.shimmerDashHomeRemoveAds.stopShimmer()
        }
    }

    /**
     * The type label replaces each "##" in the message text. Yes fetches only this media type,
     * flagged fromSetting rather than fromDashboard.
     */
    private fun showRefreshConfirmDialog(mediaType: PSStreamType, type: String) {
        activity?.let { act ->
            val refreshDialogModel = ConfirmDialog.ConfirmDialogBuilder()
            refreshDialogModel.title = resources.getString(R.string.refresh_data)
            refreshDialogModel.message =
                resources.getString(R.string.refresh_msg_for_stream).replace("##", type)
            refreshDialogModel.setPositive(
                resources.getString(R.string.yes)
            ) {
                val fetchDataModel = FetchDataModel().apply {
                    fromMain = true
                    fromSetting = true
                    this.mediaType = mediaType.toString()
                }
                activity?.launchFetchData(fetchDataModel, false, false)
            }.setNegative(
                resources.getString(R.string.no)
            ) {
                // Declining the refresh marks the data as updated today
                val cal = Calendar.getInstance()
                cal.timeInMillis = System.currentTimeMillis()
                // Stored as day, abbreviated month and four-digit year joined by dashes, in the
                // device's current time, under the key that matches the media type.
                val date = DateFormat.format("dd-MMM-yyyy", cal).toString()
                when (mediaType) {
                    PSStreamType.LIVE -> AppPreferences.setValue(PrefKey.KEY_LAST_UPDATE_LIVE_TV, date)
                    PSStreamType.VOD -> AppPreferences.setValue(PrefKey.KEY_LAST_UPDATE_MOVIE, date)
                    PSStreamType.SERIES -> AppPreferences.setValue(PrefKey.KEY_LAST_UPDATE_SERIES, date)
                    else -> { }
                }
                // Runs after any No answer, so the tile still opens: the result arrives at the
                // recentStreamTypeData observer, which launches the category screen.
                viewModel.loadRecentlyAdded(mediaType)
            }.show(act)
        }
    }

    /**
     * Does nothing when the processor is null or not yet initialized, so a resume that has only
     * just created the processor may skip this query.
     */
    private fun checkOwnedPurchases() {
        if (billingProcessor?.isInitialized() == true) {
            loadOwnedPurchases()
        }
    }

    /**
     * Requires billingProcessor to be non-null when called. An error stores false, which shows the
     * button again.
     */
    private fun loadOwnedPurchases() {
        billingProcessor!!.loadOwnedPurchasesFromGoogleAsync(object : BillingProcessor.PurchasesResponseListener {
            override fun onPurchasesError() {
                AppPreferences.setValue(PrefKey.KEY_REMOVE_ADS_PURCHASED, false)
                binding.imgDashHomeRemoveAds.isVisible =
                    !AppPreferences.getBoolean(PrefKey.KEY_REMOVE_ADS_PURCHASED)
            }

            override fun onPurchasesSuccess() {
                // Any owned product or subscription removes the ads
                if (billingProcessor!!.listOwnedProducts().isNotEmpty()) {
                    AppPreferences.setValue(PrefKey.KEY_REMOVE_ADS_PURCHASED, true)
                }
                if (billingProcessor!!.listOwnedSubscriptions().isNotEmpty()) {
                    AppPreferences.setValue(PrefKey.KEY_REMOVE_ADS_PURCHASED, true)
                }
                // Visibility is read back from the stored flag, not from the two lists, because
                // success only ever writes true: a true stored earlier survives even when both
                // lists come back empty.
                binding.imgDashHomeRemoveAds.isVisible =
                    !AppPreferences.getBoolean(PrefKey.KEY_REMOVE_ADS_PURCHASED)
            }
        })
    }

    /**
     * Yields null when detached, and the safe call then skips initialize; no processor is built
     * until a later resume.
     */
    private fun initBillingProcessor() {
        billingProcessor = activity?.let {
            BillingProcessor(
                it,
                "YOUR_GOOGLE_PLAY_LICENSE_KEY",
                null,
                this
            )
        }
        billingProcessor?.initialize()
    }

    override fun onBillingInitialized() {}
    override fun onProductPurchased(productId: String, details: TransactionDetails?) { details.toString() }
    /**
     * A restored purchase history triggers a fresh read of owned purchases, which updates the
     * stored flag and the button.
     */
    override fun onPurchaseHistoryRestored() { loadOwnedPurchases() }
    /**
     * Any billing error clears the stored purchase flag, shows the button and restarts its
     * shimmer.
     */
    override fun onBillingError(errorCode: Int, error: Throwable?) {
        AppPreferences.setValue(PrefKey.KEY_REMOVE_ADS_PURCHASED, false)
        binding.imgDashHomeRemoveAds.isVisible = !AppPreferences.getBoolean(PrefKey.KEY_REMOVE_ADS_PURCHASED)
        applyRemoveAdsState()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context must be an Activity; any other context makes this cast throw.
        this.activity = context as Activity
    }

    override fun onClick(view: View?) {
        if (view == binding.layoutM3u) {
            activity?.launchCategory(PSStreamType.LIVE, 2)
        } else if (view == binding.layoutLiveTv) {
            // The pending flag is cleared before the dialog opens, so the refresh prompt shows
            // once per flag whatever the answer, and later taps go straight to loading recent
            // items.
            if (appConfig.liveRefreshPending) {
                appConfig.liveRefreshPending = false
                showRefreshConfirmDialog(PSStreamType.LIVE, resources.getString(R.string.live_tv))
            } else {
                viewModel.loadRecentlyAdded(PSStreamType.LIVE)
            }
        } else if (view == binding.layoutMovie) {
            if (appConfig.vodRefreshPending) {
                appConfig.vodRefreshPending = false
                showRefreshConfirmDialog(PSStreamType.VOD, resources.getString(R.string.movies))
            } else {
                viewModel.loadRecentlyAdded(PSStreamType.VOD)
            }
        } else if (view == binding.layoutSeries) {
            if (appConfig.seriesRefreshPending) {
                appConfig.seriesRefreshPending = false
                showRefreshConfirmDialog(PSStreamType.SERIES, resources.getString(R.string.series))
            } else {
                viewModel.loadRecentlyAdded(PSStreamType.SERIES)
            }
        } else if (view == binding.layoutCatchUp) {
            // Catch-up never gets a refresh prompt; an empty result instead produces the toast
            // from the empty-data observer.
            viewModel.loadRecentlyAdded(PSStreamType.CATCHUP)
        } else if (view == binding.layoutAccountInfo) {
            activity?.let { act ->
                InterstitialAdsManager.showInterstitial(ScreenEvent.DASHBOARD_ACCOUNT_INFO.nm, act) {
                    activity?.launchSettings(false, 0, 0, false)
                }
            }
        } else if (view == binding.layoutReminder) {
            activity?.launchReminder()
        } else if (view == binding.layoutEpgGuide) {
            activity?.launchEpgGuideCategory()
        } else if (view == binding.imgDashHomeToolbarRefresh) {
            activity?.let { act ->
                val refreshDialogModel = ConfirmDialog.ConfirmDialogBuilder()
                refreshDialogModel.title = resources.getString(R.string.refresh_data)
                refreshDialogModel.message = resources.getString(R.string.refresh_msg)
                refreshDialogModel.setPositive(
                    resources.getString(R.string.yes)
                ) {
                    val fetchDataModel = FetchDataModel().apply {
                        fromMain = true
                        fromSetting = true
                        // Unlike the per-type requests, this one leaves the media type null; M3U
                        // playlists also add their domain URL.
                        this.mediaType = null
                        if (appConfig.playlistData.playlistType == PSPlaylistType.M3U) {
                            this.m3u = true
                            this.m3uUrl = appConfig.playlistData.domainUrl
                        }
                    }
                    activity?.launchFetchData(fetchDataModel, false, false)
                }.setNegative(
                    resources.getString(R.string.no)
                ) { }.show(act)
            }
        } else if (view == binding.imgDashHomeToolbarBack) {
            activity?.let { act ->
                val exitDialogModel = ConfirmDialog.ConfirmDialogBuilder()
                // A logged-in user sees logout wording and anyone else sees profile-switch
                // wording, but Yes does the same in both cases.
                exitDialogModel.title =
                    if (appConfig.isLoggedIn()) resources.getString(R.string.logout) else resources.getString(R.string.profile)
                exitDialogModel.message =
                    if (appConfig.isLoggedIn()) resources.getString(R.string.logout_msg) else resources.getString(R.string.switch_profile_msg)
                exitDialogModel.setPositive(
                    resources.getString(R.string.yes)
                ) {
                    // The playlist screen is launched before the host activity finishes.
                    activity?.launchPlaylist(false)
                    activity?.finish()
                }.setNegative(
                    resources.getString(R.string.no)
                ) { }.show(act)
            }
        } else if (view == binding.imgDashHomeRemoveAds) {
            // The processor is released and nulled before the purchase screen opens, so on return
            // onResume creates a new one and checks purchases again.
            billingProcessor?.release()
            billingProcessor = null
            activity?.launchPurchase()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigns the lateinit binding; any method that touches binding must only run after this
        // point.
        binding = FragmentDashboardHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyUiFromAppConfig()
        registerClickListeners()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        if (billingProcessor == null) {
            initBillingProcessor()
        }
        // The query is asynchronous, so the next lines use the flag as it is stored now, and the
        // purchase callbacks may change the button again later.
        checkOwnedPurchases()
        // Remove-ads button stays visible until a purchase is recorded
        binding.imgDashHomeRemoveAds.isVisible = !AppPreferences.getBoolean(PrefKey.KEY_REMOVE_ADS_PURCHASED)
        applyRemoveAdsState()
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference makes any later callback skip its launch or dialog instead of
        // using a detached activity.
        activity = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): DashboardHomeFragment {
            return DashboardHomeFragment()
        }
    }
}
