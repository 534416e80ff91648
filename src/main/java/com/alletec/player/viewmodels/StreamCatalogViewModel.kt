/*
 * Reads a media catalogue from the PurpleSDK database and publishes each result through LiveData
 * for a screen to observe. Each load method picks a query by stream type (live, VOD, series or
 * catch-up). For counts and pages it also picks by category id: the ids "Recently Added",
 * "Favorites" and "All" select special queries, and any other id is passed on as a real category.
 * Every SDK query takes a callback, and the callback hands its result to postValue, which delivers
 * it to observers on the main thread. Counts and pages are loaded by separate calls, so a screen
 * can use the count with pageSize to work out how many pages exist. Stream types other than the
 * four handled ones post nothing.
 */
package com.alletec.player.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdknums.PSSortOption
import com.dorvobex.purplesdk.sdknums.PSStreamType

class StreamCatalogViewModel : BaseViewModel() {
    /**
     * Items per page for favourite, all, category and paged search queries. The offset for page n
     * is (n - 1) * pageSize, so page 1 starts at 0 and page 3 starts at 300.
     */
    private val pageSize = 150
    /**
     * Cap on "Recently Added" lists. loadTotalCount posts this number as that category's count
     * without querying how many rows exist.
     */
    private val recentLimit = 50

    /**
     * Shared by all four stream types, so whichever callback posts last replaces the earlier list.
     */
    private val _categories = MutableLiveData<List<BaseModel>>()
    val categories : LiveData<List<BaseModel>> = _categories

    /**
     * One count for every stream type and category. Overlapping loadTotalCount calls overwrite
     * each other, and observers see the latest one posted.
     */
    private val _count = MutableLiveData<Long>()
    val count : LiveData<Long> = _count

    /**
     * Holds only the most recent page, not the pages before it. A screen that appends pages must
     * keep its own growing list.
     */
    private val _pageData = MutableLiveData<List<BaseModel>>()
    val pageData : LiveData<List<BaseModel>> = _pageData

    /**
     * Kept apart from count so that a search never replaces the count of the category being
     * browsed.
     */
    private val _searchCount = MutableLiveData<Long>()
    val searchCount : LiveData<Long> = _searchCount

    /**
     * Kept apart from pageData so that search results and the browsing list can be shown side by
     * side.
     */
    private val _searchResults = MutableLiveData<List<BaseModel>>()
    val searchResults : LiveData<List<BaseModel>> = _searchResults

    private val _epg = MutableLiveData<List<EPGModelDescription>>()
    val epg : LiveData<List<EPGModelDescription>> = _epg

    val _loading = MutableLiveData<Boolean>()
    val loading : LiveData<Boolean> = _loading

    /**
     * Catch-up categories come from the live TV section of the SDK, not from a section of their
     * own. An unhandled stream type leaves categories holding its previous list.
     */
    fun loadCategories(context : Context, streamType: PSStreamType) {
        when(streamType) {
            PSStreamType.LIVE -> {
                PurpleSDK.db.liveTv().getChannelCategories { list-> _categories.postValue(list) }
            }

            PSStreamType.VOD -> {
                PurpleSDK.db.vod().getVodCategories { list-> _categories.postValue(list) }
            }

            PSStreamType.SERIES -> {
                PurpleSDK.db.series().getSeriesCategories { list-> _categories.postValue(list) }
            }

            PSStreamType.CATCHUP -> {
                PurpleSDK.db.liveTv().getCatchupCategoryList { list-> _categories.postValue(list) }
            }

            else -> {}
        }
    }

    /**
     * Category ids are matched as exact strings, so any other spelling falls through to the
     * per-category query. "Recently Added" posts at once with no database call, while the other
     * branches post only when their SDK callback runs.
     */
    fun loadTotalCount(context: Context, categoryId : String, streamType : PSStreamType) {
        when(streamType) {
            PSStreamType.LIVE -> {
                when(categoryId) {
                    // The recently added list is capped, so its count is the cap
                    "Recently Added" -> {
                        _count.postValue(recentLimit.toLong())
                    }

                    "Favorites" -> {
                        PurpleSDK.db.liveTv().getTotalFavouriteLiveTvCount { count-> _count.postValue(count) }
                    }

                    "All" -> {
                        PurpleSDK.db.liveTv().getTotalLiveTvCount { count-> _count.postValue(count) }
                    }

                    else -> {
                        // Uses the date-sorted category count, which pairs with the date-sorted
                        // page query in loadPage.
                        PurpleSDK.db.liveTv().getLiveTvByCategoryDateSortedCount(categoryId) { count-> _count.postValue(count) }
                    }
                }
            }

            PSStreamType.VOD -> {
                when(categoryId) {
                    "Recently Added" -> {
                        _count.postValue(recentLimit.toLong())
                    }

                    "Favorites" -> {
                        PurpleSDK.db.vod().getTotalFavouriteVodCount { count-> _count.postValue(count) }
                    }

                    "All" -> {
                        PurpleSDK.db.vod().getTotalVodCount { count-> _count.postValue(count) }
                    }

                    else -> {
                        PurpleSDK.db.vod().getVodByCategoryDateSortedCount(categoryId) { count-> _count.postValue(count) }
                    }
                }
            }

            PSStreamType.SERIES -> {
                when(categoryId) {
                    "Recently Added" -> {
                        _count.postValue(recentLimit.toLong())
                    }

                    "Favorites" -> {
                        PurpleSDK.db.series().getTotalFavouriteSeriesCount { count-> _count.postValue(count) }
                    }

                    "All" -> {
                        PurpleSDK.db.series().getTotalSeriesCount { count-> _count.postValue(count) }
                    }

                    else -> {
                        PurpleSDK.db.series().getSeriesByCategoryDateSortedCount(categoryId) { count-> _count.postValue(count) }
                    }
                }
            }

            // Catch-up counts are channel counts, read from the live TV section like the catch-up
            // categories.
            PSStreamType.CATCHUP -> {
                when(categoryId) {
                    "Recently Added" -> {
                        _count.postValue(recentLimit.toLong())
                    }

                    "Favorites" -> {
                        PurpleSDK.db.liveTv().getTotalFavouriteCatchupChannels { count-> _count.postValue(count) }
                    }

                    "All" -> {
                        PurpleSDK.db.liveTv().getTotalCatchupChannels { count-> _count.postValue(count) }
                    }

                    else -> {
                        PurpleSDK.db.liveTv().getTotalCatchupChannelsForCategory(categoryId) { count-> _count.postValue(count) }
                    }
                }
            }

            else -> {}
        }
    }

    // Pages are numbered from 1
    fun loadPage(context: Context, categoryId: String, page : Int, streamType: PSStreamType) {
        // Nothing here checks page, so callers must pass 1 or more. Page 2 asks for up to 150
        // items starting at offset 150, and page 0 would give an offset of -150.
        when(streamType) {
            PSStreamType.LIVE -> {
                when(categoryId) {
                    "Recently Added" -> {
                        // The page number is not used in this branch. Every page of "Recently
                        // Added" returns the same list of up to recentLimit items, which matches
                        // the count that loadTotalCount posts for it.
                        PurpleSDK.db.liveTv().getRecentlyAddedLiveTvPageData(recentLimit) { list-> _pageData.postValue(list) }
                    }

                    "Favorites" -> {
                        // Favourites are paged with the same limit and offset as every other
                        // non-recent category.
                        PurpleSDK.db.liveTv().getTotalFavouriteLiveTvPageData(pageSize, (page - 1) * pageSize) { list-> _pageData.postValue(list) }
                    }

                    "All" -> {
                        PurpleSDK.db.liveTv().getTotalLiveTvPageData(pageSize, (page - 1) * pageSize) { list-> _pageData.postValue(list) }
                    }

                    else -> {
                        PurpleSDK.db.liveTv().getLiveTvByCategoryDateSortedPageData(categoryId, pageSize, (page - 1) * pageSize) { list-> _pageData.postValue(list) }
                    }
                }
            }

            PSStreamType.VOD -> {
                when(categoryId) {
                    "Recently Added" -> {
                        PurpleSDK.db.vod().getRecentlyAddedVodPageData(recentLimit) { list-> _pageData.postValue(list) }
                    }

                    "Favorites" -> {
                        PurpleSDK.db.vod().getTotalFavouriteVodPageData(pageSize, (page - 1) * pageSize) { list-> _pageData.postValue(list) }
                    }

                    "All" -> {
                        PurpleSDK.db.vod().getTotalVodPageData(pageSize, (page - 1) * pageSize) { list-> _pageData.postValue(list) }
                    }

                    else -> {
                        PurpleSDK.db.vod().getVodByCategoryDateSortedPageData(categoryId, pageSize, (page - 1) * pageSize) { list-> _pageData.postValue(list) }
                    }
                }
            }

            PSStreamType.SERIES -> {
                when(categoryId) {
                    "Recently Added" -> {
                        PurpleSDK.db.series().getRecentlyAddedSeriesPageData(recentLimit) { list-> _pageData.postValue(list) }
                    }

                    "Favorites" -> {
                        PurpleSDK.db.series().getTotalFavouriteSeriesPageData(pageSize, (page - 1) * pageSize) { list-> _pageData.postValue(list) }
                    }

                    "All" -> {
                        PurpleSDK.db.series().getTotalSeriesPageData(pageSize, (page - 1) * pageSize) { list-> _pageData.postValue(list) }
                    }

                    else -> {
                        PurpleSDK.db.series().getSeriesByCategoryDateSortedPageData(categoryId, pageSize, (page - 1) * pageSize) { list-> _pageData.postValue(list) }
                    }
                }
            }

            // Catch-up pages come from the live TV section, like the catch-up counts and
            // categories.
            PSStreamType.CATCHUP -> {
                when(categoryId) {
                    "Recently Added" -> {
                        PurpleSDK.db.liveTv().getRecentlyAddedCatchupPageData(recentLimit) { list-> _pageData.postValue(list) }
                    }

                    "Favorites" -> {
                        PurpleSDK.db.liveTv().getTotalFavouriteCatchupPageData(pageSize, (page - 1) * pageSize) { list-> _pageData.postValue(list) }
                    }

                    "All" -> {
                        PurpleSDK.db.liveTv().getTotalCatchupPageData(pageSize, (page - 1) * pageSize) { list-> _pageData.postValue(list) }
                    }

                    else -> {
                        // This uses the date-sorted category query, the same ordering that
                        // loadTotalCount counts for catch-up categories.
                        PurpleSDK.db.liveTv().getCatchupByCategoryDateSortedPageData(categoryId, pageSize, (page - 1) * pageSize) { list-> _pageData.postValue(list) }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Posts the programme descriptions found for the given id. A later call replaces them, even if
     * it is for a different id.
     */
    fun loadEpg(context: Context, id: String) {
        PurpleSDK.db.epgDesc().getEPGById(id) { list-> _epg.postValue(list) }
    }

    fun searchLiveChannels(context: Context, searchText: String, page: Int) {
        // Either load every match at once or only the requested page
        if(SearchFlags.unpagedSearch) {
            // SearchFlags.unpagedSearch is read on every call. In this branch page and pageSize
            // are ignored, and all matches are posted as one list.
            PurpleSDK.db.liveTv().searchAndSort(
                searchText,
                PSSortOption.DEFAULT
            ) { list-> _searchResults.postValue(list) }
        } else {
            // Same offset rule as loadPage: page 1 starts at offset 0 and page 2 starts at 150.
            PurpleSDK.db.liveTv().searchAndSortPage(
                searchText,
                PSSortOption.DEFAULT,
                pageSize,
                (page - 1) * pageSize
            ) { list-> _searchResults.postValue(list) }
        }
    }

    /**
     * Uses the same search text and sort option as searchLiveChannels, so the count covers the
     * same matches that the paged search splits into pages.
     */
    fun countSearchResults(context: Context, searchText: String) {
        PurpleSDK.db.liveTv().searchAndSortCount(searchText, PSSortOption.DEFAULT) { count-> _searchCount.postValue(count) }
    }
}
