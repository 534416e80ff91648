/*
 * Shows a paged, three-column grid of live channels, movies, series or catch-up channels for one
 * category, with a slide-in category picker and an optional parental password gate. Startup reads
 * the stream type, resets paging and asks the Koin-provided view model for categories and the item
 * count. LiveData observers drive the rest: a positive count sets totalPages and requests the
 * current page, and each page goes through showResultsList, which may insert ad rows and then
 * either rebuilds the grid or appends to it. A scroll listener requests further pages near the
 * end, sharing the page counter and the loading and ready flags with showResultsList. Category
 * choice, onResume reload flags and an RxJava favourite-change stream all reset or patch the
 * models list that backs the adapter.
 */
package com.alletec.player.activities

import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.databinding.ActivityCategoryBinding
import app.enums.AdType
import app.enums.PrefKey
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.CategoryAdapter
import com.alletec.player.adapters.VodDashAdapter
import com.alletec.player.dialogs.ParentalPasswordDialog
import com.alletec.player.extensions.launchCatchupDetails
import com.alletec.player.extensions.launchDetails
import com.alletec.player.extensions.launchLiveTvPlayer
import com.alletec.player.extensions.orUncategorized
import com.alletec.player.extensions.scaleInVerticalTop
import com.alletec.player.extensions.scaleOutVerticalSlow
import com.alletec.player.extensions.setGridLayout
import com.alletec.player.models.CustomModel
import com.alletec.player.models.NativeAdModel
import com.alletec.player.utils.AdSequencer
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AppSettings
import com.alletec.player.viewmodels.StreamCatalogViewModel
import java.util.Locale
import kotlin.random.Random
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Handles clicks for the back arrow, the search field and the category label. The selected state
 * of txtCategoryType doubles as the flag for whether the category picker is open.
 */
class CategoryActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set in onCreate before initialize runs, so every later method can use it.
     */
    private lateinit var binding: ActivityCategoryBinding
    /**
     * Replaced by setupGrid whenever the first page of a new result set arrives; later pages are
     * appended to its channelList.
     */
    private var adapter: VodDashAdapter? = null
    /**
     * Category list shown in the picker: the view model's categories plus the All, Favorites and
     * Recently Added entries prepended by addCustomModels. Null until the first non-empty
     * categories value arrives.
     */
    private var baseModels: ArrayList<BaseModel>? = null

    //Parental Lock
    private var parentalLocked = false
    /**
     * When true, applyCategory leaves categoryId and categoryName unchanged and just reloads the
     * current category.
     */
    private var ignoreParentalCheck = false
    /**
     * Time of the last accepted click, used by onClick to ignore taps less than 300 ms apart.
     */
    private var lastClickTime: Long = 0

    /**
     * maxItemCount and ready form a handshake with the scroll listener so that one growth of the
     * list leads to at most one page request.
     */
    private var maxItemCount = 0
    private var ready = true
    private var firstVisibleItem = 0
    private var visibleChildCount = 0
    private var totalItemCount = 0
    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Subscription to favourite changes, created in observeViewModel and released by
     * disposeSubscription.
     */
    private var disposable: Disposable? = null

    /**
     * Disposes before the superclass call; the same call in finish makes this one a no-op, because
     * the field is nulled.
     */
    override fun onDestroy() {
        disposeSubscription()
        super.onDestroy()
    }

    override fun finish() {
        disposeSubscription()
        super.finish()
    }

    /**
     * Safe to call more than once: after the first call the field is null and the safe call does
     * nothing.
     */
    private fun disposeSubscription() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * Resolved lazily on first access through the getter below, which happens in loadIntentExtras.
     */
    private val viewModelLazy = viewModel<StreamCatalogViewModel>()
    private val viewModel: StreamCatalogViewModel
        get() = viewModelLazy.value

    /**
     * Every row currently in the grid, ads included, so indexes here line up with the adapter's
     * channelList.
     */
    private var models = arrayListOf<BaseModel>()



    /**
     * Next page to request, starting at 1; showResultsList increments it after each page it shows.
     */
    private var page = 1
    /**
     * Number of 150-item pages, from ceil(total / 150.0); the scroll listener stops requesting
     * once page exceeds it.
     */
    private var totalPages = 0
    private var loading = false
    private var lastLoadedCount = 0
    private var searchQuery = ""
    /**
     * Either a real category id or one of the titles "All", "Favorites" or "Recently Added", which
     * setupGrid and updateEmptyView compare against.
     */
    private var categoryId: String = "All"
    private var streamType: PSStreamType = PSStreamType.LIVE


    private var categoryName: String = "All"
    private var streamTypeName: String = PSStreamType.LIVE.toString().uppercase(Locale.ROOT)
    /**
     * Position in models of the last inserted ad row, or -1 when none has been placed since the
     * last reset.
     */
    private var lastAdIndex: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initialize, because every step there reads or writes views through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category)

        initialize()

    }

    /**
     * Order matters: loadIntentExtras sets streamType before updateHeader picks the title from it,
     * and the loader shown first is hidden once categories or page data arrive.
     */
    private fun initialize() {
        showLoader()
        AppPreferences.put(PrefKey.KEY_IS_LAUNCH_PLAYLIST, false)
        loadIntentExtras()
        updateHeader()
        observeViewModel()
        bindClickListeners()
        setupScrollListener()
    }

    /**
     * Each entry is inserted at index 0, so the final order is All, Favorites, Recently Added
     * ahead of the real categories. Recently Added shows at most 50: a total of 120 shows "50", a
     * total of 30 shows "30". Does nothing while baseModels is null.
     */
    private fun addCustomModels(totalCount: Long, favoriteCount: Long, recentAdded: Boolean, isVOD: Boolean) {
        baseModels?.add(0, CustomModel("Recently Added", if (totalCount > 50) "50" else totalCount.toString()))
        baseModels?.add(0, CustomModel("Favorites", favoriteCount.toString()))
        baseModels?.add(0, CustomModel("All", totalCount.toString()))
    }

    /**
     * Loads the stream type from the Intent and requests its categories and item count
     */
    private fun loadIntentExtras() {
        // Without a STREAM_TYPE extra, or with a value that is not a PSStreamType, streamType
        // stays LIVE.
        intent.extras?.let { bundle ->
            if (bundle.containsKey("STREAM_TYPE")) {
                val type = when {
                    // Android 13 and above uses the typed getSerializable; older versions use the
                    // untyped call with a cast.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> bundle.getSerializable("STREAM_TYPE", PSStreamType::class.java)
                    else -> bundle.getSerializable("STREAM_TYPE") as? PSStreamType
                }
                type?.let {
                    streamType = when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> bundle.getSerializable("STREAM_TYPE", PSStreamType::class.java)!!
                        else -> bundle.getSerializable("STREAM_TYPE") as PSStreamType
                    }
                }
            }
        }
        // Requests categories for the picker and the count for the default "All" category, which
        // matches the initial categoryId.
        resetPaging()
        viewModel.loadCategories(this, streamType)
        viewModel.loadTotalCount(this, "All", streamType)
    }

    /**
     * Returns all paging, scroll and ad-placement state to a fresh first page; called before every
     * new count request so a new result set is not appended to the old one.
     */
    private fun resetPaging() {
        models.clear()
        totalPages = 0
        lastLoadedCount = 0
        page = 1
        loading = false
        maxItemCount = 0
        ready = true
        firstVisibleItem = 0
        visibleChildCount = 0
        totalItemCount = 0
        lastAdIndex = -1 // reset ad position counter
    }

    private fun updateHeader() {
        binding.txtCategoryType.isSelected = false
        // M3U mode overrides the stream-type title; stream types not listed get an empty title.
        val title = if (settings.isM3uMode()) getString(R.string.m3u_playlist)
        else when (streamType) {
            PSStreamType.LIVE -> getString(R.string.live_tv)
            PSStreamType.VOD -> getString(R.string.movies)
            PSStreamType.SERIES -> getString(R.string.series)
            PSStreamType.CATCHUP -> getString(R.string.catch_up)
            else -> ""
        }
        binding.txtLiveTvToolbar.text = title
        binding.edtSearch.isSelected = true
    }

    /**
     * The search field and the category label share one handler in onClick, so either one toggles
     * the category picker.
     */
    private fun bindClickListeners() {
        binding.imgLiveTvToolbarBack.setOnClickListener(this)
        binding.edtSearch.setOnClickListener(this)
        binding.txtCategoryType.setOnClickListener(this)
    }

    /**
     * Displays the category list
     */
    private fun showCategoryList(list: ArrayList<BaseModel>) {
        // Local extension reading parental_control from the three stream model types; any other
        // model, including the custom entries, counts as unlocked.
        fun BaseModel.isParental(): Boolean = when (this) {
            is LiveChannelModel -> parental_control
            is VodModel -> parental_control
            is SeriesModel -> parental_control
            else -> false
        }
        // On a pick, a locked category with parental control enabled opens the password dialog and
        // is applied only on success; otherwise the picker closes and the category is applied at
        // once.
        val categoryAdapter = CategoryAdapter(this, ArrayList(list), categoryId) { category ->
            if (AppSettings.getInstance().parentalEnabled && category.isParental()) {
                ParentalPasswordDialog.Builder().withOnConfirmListener {

                }.withOnSuccessListener {
                    binding.txtCategoryType.isSelected = false
                    binding.vgvCategory.scaleOutVerticalSlow()
                    applyCategory(category)
                }.create(this)
            } else {
                binding.txtCategoryType.isSelected = false
                binding.vgvCategory.scaleOutVerticalSlow()
                applyCategory(category)
            }
        }
        // Opens the picker as a single-column grid and marks the label selected, which
        // onBackPressed and onClick read as "picker open".
        binding.vgvCategory.scaleInVerticalTop()
        binding.vgvCategory.setGridLayout(1)
        binding.vgvCategory.adapter = categoryAdapter
        binding.txtCategoryType.isSelected = true
        hideLoader()
    }

    /**
     * Applies the selected category, updates the header and reloads its items.
     */
    private fun applyCategory(category: BaseModel) {
        // The search query is cleared even if baseModels is null and the method returns early.
        searchQuery = ""
        baseModels ?: return
        if (!ignoreParentalCheck) {
            // Custom entries use their title as categoryId, which is how "All", "Favorites" and
            // "Recently Added" reach the comparisons in setupGrid and updateEmptyView.
            when (category) {
                is LiveChannelModel -> {
                    parentalLocked = category.parental_control
                    binding.edtSearch.text = category.category_name.orUncategorized()
                    categoryName = category.category_name.orUncategorized()
                    categoryId = category.category_id ?: ""
                }

                is VodModel -> {
                    parentalLocked = category.parental_control
                    binding.edtSearch.text = category.category_name.orUncategorized()
                    categoryName = category.category_name.orUncategorized()
                    categoryId = category.category_id ?: ""
                }

                is SeriesModel -> {
                    parentalLocked = category.parental_control
                    binding.edtSearch.text = category.category_name.orUncategorized()
                    categoryName = category.category_name.orUncategorized()
                    categoryId = category.category_id ?: ""
                }

                is CustomModel -> {
                    binding.edtSearch.text = category.title.orUncategorized()
                    categoryName = category.title.orUncategorized()
                    categoryId = category.title.orEmpty()
                }
            }
        }
        // Clears the old results before asking for the new category's count.
        resetPaging()
        viewModel.loadTotalCount(this@CategoryActivity, categoryId, streamType)
        ignoreParentalCheck = false
        parentalLocked = false
    }

    /**
     * Builds a fresh adapter and layout manager for a new result set; later pages are appended by
     * showResultsList instead of calling this again.
     */
    private fun setupGrid(list: List<BaseModel>) {
        // Clears the selection on the outgoing adapter before it is replaced.
        adapter?.selectedPosition = RecyclerView.NO_POSITION
        adapter = VodDashAdapter(streamType.nm, this, ArrayList(list)) { _, baseModel ->
            if (categoryId.equals("All", ignoreCase = true) || categoryId.equals("Favorites", ignoreCase = true) || categoryId.equals("Recently Added", ignoreCase = true)) {
                when (baseModel) {
                    is LiveChannelModel -> if (baseModel.parental_control) {
                        parentalLocked = true
                    }

                    is VodModel -> if (baseModel.parental_control) {
                        parentalLocked = true
                    }

                    is SeriesModel -> if (baseModel.parental_control) {
                        parentalLocked = true
                    }
                }
            }
            // A lock only takes effect when parental control is enabled in settings; the dialog
            // starts playback only after a correct password.
            if (parentalLocked && settings.parentalEnabled) {

                ParentalPasswordDialog.Builder().withOnSuccessListener {
                    playModel(baseModel)
                }.create(this)
            } else {
                playModel(baseModel)
            }
            // Cleared after every click so one locked item does not lock the next item tapped.
            parentalLocked = false
        }

        binding.vgvChannel.adapter = adapter

        // Three columns; the span lookup below lets some view types fill the whole row.
        gridLayoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter?.getItemViewType(position)) {
                    // View types 0 and 1 take one cell each; types 4 and 5 span all three columns.
                    0, 1 -> 1
                    4, 5 -> 3
                    else -> -1
                }
            }
        }

        binding.vgvChannel.layoutManager = gridLayoutManager
    }

    private fun setupScrollListener() {
        binding.vgvChannel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                gridLayoutManager?.let {
                    // Counts are refreshed on every scroll event before the load checks.
                    visibleChildCount = recyclerView.childCount
                    totalItemCount = it.itemCount
                    firstVisibleItem = it.findFirstVisibleItemPosition()

                    val loadThreshold = 20
                    // After the list grows beyond the last recorded size, ready drops to false,
                    // which allows the next request.
                    if (ready && totalItemCount > maxItemCount) {
                        ready = false
                        maxItemCount = totalItemCount
                    }
                    // Loads when the last unseen rows are within 20 of the first visible one.
                    // Example: 165 rows, 12 visible and first visible at 140 gives 165 - 12 = 153,
                    // which is within 140 + 20, so a page is requested.
                    if (!loading && !ready && (totalItemCount - visibleChildCount) <= firstVisibleItem + loadThreshold) {
                        // page is already past the last page once every page has been shown, which
                        // stops further requests.
                        if (page <= totalPages) {
                            binding.progressLoadLiveTv.isVisible = true
                            // With an active search, the search count is requested again, and its
                            // observer fetches the current page of results.
                            if (searchQuery.isEmpty()) {
                                viewModel.loadPage(this@CategoryActivity, categoryId, page, streamType)
                            } else {
                                viewModel.countSearchResults(this@CategoryActivity, searchQuery)
                            }
                            // loading blocks repeat requests until showResultsList appends the
                            // page and clears it.
                            ready = true
                            loading = true
                        }
                    }
                }
            }
        })
    }

    private fun observeViewModel() {
        // Flips favourite on every matching row of the same model type, then replaces the adapter
        // row at the matching index and redraws it with payload 100. The index is taken before the
        // loop flips the flag.
        disposable = settings.favouriteChanges.subscribe { model ->
            var itemIndex = models.indexOf(model)
            if (model is LiveChannelModel) {
                models.forEach {
                    if (it is LiveChannelModel) if (it == model) {
                        (it).favourite = !it.favourite
                    }
                }
            } else if (model is VodModel) {
                models.forEach {
                    if (it is VodModel) if (it == model) {
                        (it).favourite = !it.favourite
                    }
                }
            } else if (model is SeriesModel) {
                models.forEach {
                    if (it is SeriesModel) if (it == model) {
                        (it).favourite = !it.favourite
                    }
                }
            }
            // Only patches the adapter when the model was found and the index is inside
            // channelList.
            if (itemIndex != -1 && adapter != null && adapter!!.channelList!!.size > itemIndex) {
                adapter!!.channelList!!.set(itemIndex, model)
                adapter?.notifyItemChanged(itemIndex, 100)
            }
        }
        // A null or empty categories value hides the loader, shows a toast and keeps the previous
        // picker list.
        viewModel.categories.observe(this) { categories ->
            if (categories.isNullOrEmpty()) {
                hideLoader()
                Toast.makeText(this, getString(R.string.something_went_wrong_toast), Toast.LENGTH_SHORT).show()
                return@observe
            }
            baseModels?.clear()
            // Replaced at once with the real categories; the custom entries are added later,
            // inside the database callbacks.
            baseModels = ArrayList(categories)
            when (streamType) {
                PSStreamType.LIVE -> {
                    // The favourite count is requested only after the total arrives, and both feed
                    // addCustomModels. The same nesting is used for each stream type below.
                    PurpleSDK.db.liveTv().getTotalLiveTvCount { total ->
                        PurpleSDK.db.liveTv().getTotalFavouriteLiveTvCount { favorites ->
                            addCustomModels(total, favorites, false, true)
                        }
                    }
                }

                PSStreamType.VOD -> {
                    PurpleSDK.db.vod().getTotalVodCount { total ->
                        PurpleSDK.db.vod().getTotalFavouriteVodCount { favorites ->
                            addCustomModels(total, favorites, false, false)
                        }
                    }
                }

                PSStreamType.SERIES -> {
                    PurpleSDK.db.series().getTotalSeriesCount { total ->
                        PurpleSDK.db.series().getTotalFavouriteSeriesCount { favorites ->
                            addCustomModels(total, favorites, false, false)
                        }
                    }
                }

                PSStreamType.CATCHUP -> {
                    // The catch-up favourite count may be null, which counts as 0.
                    PurpleSDK.db.liveTv().getTotalCatchupChannels { total ->
                        PurpleSDK.db.liveTv().getTotalFavouriteCatchupChannels { favorites ->
                            addCustomModels(total, favorites ?: 0, false, false)
                        }
                    }
                }

                else -> {}
            }
        }
        // A null count is ignored; zero or less shows the empty message over an empty grid.
        viewModel.searchCount.observe(this) { total ->
            total?.let {
                if (it <= 0) {
                    updateEmptyView(true, false)
                    totalPages = 0
                    setupGrid(emptyList())
                } else {
                    updateEmptyView(false, false)
                    // Example: 320 results give ceil(320 / 150.0) = 3 pages.
                    totalPages = kotlin.math.ceil(it / 150.0).toInt()
                    viewModel.searchLiveChannels(this, searchQuery, page)
                }
            }
        }
        // Null or empty results are ignored, so the grid keeps what it had.
        viewModel.searchResults.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                showResultsList(list)
            }
        }

        // Count observer
        viewModel.count.observe(this) { total ->
            total?.takeIf { it > 0 }?.also {
                updateEmptyView(false, false)
                totalPages = kotlin.math.ceil(it / 150.0).toInt()
                viewModel.loadPage(this, categoryId, page, streamType)
            } ?: run {
                models = arrayListOf()
                updateEmptyView(true, false)
                totalPages = 0
                setupGrid(emptyList())
                return@observe
            }
        }

        // Page data observer
        viewModel.pageData.observe(this) { data ->
            if (!data.isNullOrEmpty()) {
                hideLoader()
                showResultsList(data)
            }
        }
    }

    /**
     * The first page of a result set arrives with loading false and rebuilds the grid; pages
     * requested by the scroll listener arrive with loading true and are appended.
     */
    private fun showResultsList(list: List<BaseModel>) {
        binding.progressLoadLiveTv.isVisible = false
        if (!list.isNullOrEmpty()) {
            val resultPage = ArrayList(list)

            // Ads go after every limit items, counted across pages. nextPosition is where the next
            // ad goes in this page, so it continues the spacing from the last ad in models.
            if (settings.isAdsEnabled()) {
                val mCurrentCount = models.size
                var nextPosition = 0
                if (lastAdIndex == -1) {
                    nextPosition = AdSequencer.getInstance().limit
                } else {
                    // Example with limit 10: after a first page of 150 items, models holds 165
                    // rows with the last ad at 164, so the next page gets 10 - (165 - 164) + 1 =
                    // 10, an ad after its first 10 items.
                    nextPosition = AdSequencer.getInstance().limit - (mCurrentCount.minus(lastAdIndex)) + 1
                }
                // A page no longer than limit gets no ads.
                if (resultPage.size > AdSequencer.getInstance().limit) {
                    val length = resultPage.size / AdSequencer.getInstance().limit
                    // Insert an ad after every `limit` items
                    for (value in nextPosition until resultPage.size + length step AdSequencer.getInstance().limit + 1) {
                        lastAdIndex = mCurrentCount.plus(value)
                        // Picks one entry of ads_list_logic at random; 0 makes a native ad row,
                        // any other value a banner row.
                        val adLogic = settings.adConfig.ads_list_logic[Random.nextInt(settings.adConfig.ads_list_logic.size)]
                        val nativeModel = NativeAdModel((if (adLogic == 0) AdType.NATIVE_ADS else AdType.BANNER_ADS).toString())

                        resultPage.add(value, nativeModel)
                    }
                }
            }
            // Incremented for every non-empty page, first pages included, so the next request asks
            // for the following page.
            page++

            if (loading) {
                loading = false
                // Returning ready to false lets the scroll listener request again without waiting
                // for a new maximum.
                ready = false
                models.addAll(resultPage)
                val oldSize = adapter?.channelList?.size ?: 0
                adapter?.channelList?.addAll(resultPage)
                // Only the new range is announced, so the rows already shown are not rebound.
                adapter?.notifyItemRangeInserted(oldSize, (adapter?.channelList?.size ?: 0) - oldSize)
            } else {
                lastLoadedCount = resultPage.size
                models = ArrayList(resultPage)
                setupGrid(ArrayList(resultPage))
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.setFormat(PixelFormat.RGBA_8888)
    }

    override fun onBackPressed() {
        // Back first closes an open category picker; only when it is closed does the activity
        // handle back.
        if (binding.txtCategoryType.isSelected && binding.vgvCategory.isVisible) {
            binding.vgvCategory.scaleOutVerticalSlow()
            binding.txtCategoryType.isSelected = false
            return
        }

        super.onBackPressed()
    }

    private fun playModel(model: BaseModel) {
        when (model) {
            is LiveChannelModel -> {
                // A live channel opens the player for LIVE and the catch-up details for CATCHUP;
                // for other stream types a tap does nothing.
                if (streamType == PSStreamType.LIVE) launchLiveTvPlayer(this@CategoryActivity, PSStreamType.LIVE, model)
                else if (streamType == PSStreamType.CATCHUP) launchCatchupDetails(this@CategoryActivity, PSStreamType.CATCHUP, model)
            }

            is VodModel -> launchDetails(this@CategoryActivity, PSStreamType.VOD, model)
            is SeriesModel -> launchDetails(this@CategoryActivity, PSStreamType.SERIES, model)
            else -> {}
        }
    }


    override fun onClick(v: View?) {
        // Debounce: a second tap 200 ms after the first is dropped, and one 300 ms later is
        // accepted.
        if (System.currentTimeMillis() - lastClickTime < 300) return
        lastClickTime = System.currentTimeMillis()
        with(binding) {
            when (v) {
                imgLiveTvToolbarBack -> onBackPressed()

                edtSearch, txtCategoryType -> {
                    // Opens the picker when it is closed and closes it when open. The loader shown
                    // here is hidden by showCategoryList.
                    if (!txtCategoryType.isSelected) {
                        showLoader()
                        baseModels?.let { list ->
                            showCategoryList(list)
                        }
                    } else {
                        txtCategoryType.isSelected = false
                        binding.vgvCategory.scaleOutVerticalSlow()
                    }
                }
            }
        }
    }

    /**
     * A parental message wins over the empty message. Otherwise the text is only replaced when the
     * list is empty, and the Favorites category gets its own wording.
     */
    private fun updateEmptyView(isEmpty: Boolean, isParental: Boolean) {
        binding.txtNoDataforChannelVgv.visibility = if (isEmpty) View.VISIBLE else View.GONE
        if (isParental) binding.txtNoDataforChannelVgv.text = getString(R.string.parental_lock_msg)
        else if (isEmpty) binding.txtNoDataforChannelVgv.text = if (categoryId == "Favorites") getEmptyMessage(true) else getEmptyMessage(false)
    }

    /**
     * LIVE and any other type not listed fall to the channel messages.
     */
    private fun getEmptyMessage(isFavourites: Boolean) = when (streamType) {
        PSStreamType.VOD -> if (isFavourites) getString(R.string.no_favorite_movie_found) else getString(R.string.no_movies_found)
        PSStreamType.SERIES -> if (isFavourites) getString(R.string.no_favorite_series_found) else getString(R.string.no_series_found)
        PSStreamType.CATCHUP -> if (isFavourites) getString(R.string.no_favorite_catchup_channel_found) else getString(R.string.no_catchup_channel_found)
        else -> if (isFavourites) getString(R.string.no_favorite_channel_found) else getString(R.string.no_channel_found)

    }.toString()


    /**
     * reloadAll takes precedence and clears both flags. It reloads the categories and the current
     * category from page 1.
     */
    override fun onResume() {
        super.onResume()
        when {
            settings.reloadAll -> {
                settings.reloadAll = false
                settings.reloadCategories = false
                resetPaging()
                viewModel.loadCategories(this, streamType)
                viewModel.loadTotalCount(this, categoryId, streamType)
            }

            // Only the Favorites view is reset and recounted here; other categories keep their
            // loaded pages.
            settings.reloadCategories -> {
                settings.reloadCategories = false
                viewModel.loadCategories(this, streamType)
                if (categoryId == "Favorites") {
                    resetPaging()
                    viewModel.loadTotalCount(this, "Favorites", streamType)
                }
            }
        }
    }
}
