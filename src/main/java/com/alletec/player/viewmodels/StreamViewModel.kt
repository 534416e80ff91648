package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.r0_2
import app.base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.PSDbRequest
import com.alletec.player.extensions.isBlankOrNullText

class StreamViewModel : BaseViewModel() {

    /**
     * Caps each recently-added query at 50 rows.
     */
    private val pageSize = 50

    private val recentStreamType = r0_2<PSStreamType>()
    val recentStreamTypeData: LiveData<PSStreamType> = recentStreamType

    /**
     * Each loadRecentlyAdded call reports its type on exactly one of recentStreamType or
     * emptyStreamType, depending on whether the query returned rows.
     */
    private val emptyStreamType = r0_2<PSStreamType>()
    val emptyStreamTypeData: LiveData<PSStreamType> = emptyStreamType

    private val favoriteLiveChannels = r0_2<List<BaseModel>>()
    val favoriteLiveChannelsData: LiveData<List<BaseModel>> = favoriteLiveChannels

    private val favoriteVods = r0_2<List<BaseModel>>()
    val favoriteVodsData: LiveData<List<BaseModel>> = favoriteVods

    private val favoriteSeries = r0_2<List<BaseModel>>()
    val favoriteSeriesData: LiveData<List<BaseModel>> = favoriteSeries

    private val searchLiveChannels = r0_2<List<BaseModel>>()
    val searchLiveChannelsData: LiveData<List<BaseModel>> = searchLiveChannels

    private val searchVods = r0_2<List<BaseModel>>()
    val searchVodsData: LiveData<List<BaseModel>> = searchVods

    private val searchSeries = r0_2<List<BaseModel>>()
    val searchSeriesData: LiveData<List<BaseModel>> = searchSeries

    val searchQuery = r0_2<String>()

    fun getDb(): PSDbRequest = PurpleSDK.getDb()

    fun searchLiveChannels(search: String) {
        // A blank search becomes "". Any other text is wrapped in SQL LIKE-style % wildcards, so
        // "news" becomes "%news%" and matches any text containing it.
        PurpleSDK.getDb().liveTv().searchAndSort(if (search.isBlankOrNullText()) "" else "%$search%") { result ->
            searchLiveChannels.n(result)
        }
    }

    fun searchVods(search: String) {
        PurpleSDK.getDb().vod().searchAndSort(if (search.isBlankOrNullText()) "" else "%$search%") { result ->
            searchVods.n(result)
        }
    }

    fun searchSeries(search: String) {
        PurpleSDK.getDb().series().searchAndSort(if (search.isBlankOrNullText()) "" else "%$search%") { result ->
            searchSeries.n(result)
        }
    }

    /**
     * Only the result's emptiness is checked here; the rows themselves are not kept.
     */
    fun loadRecentlyAdded(streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.LIVE -> {
                getDb().liveTv().getRecentlyAddedLiveTv(pageSize) { value ->
                    if (value.isEmpty()) {
                        emptyStreamType.n(streamType)
                    } else {
                        recentStreamType.n(streamType)
                    }
                }
            }
            PSStreamType.VOD -> {
                getDb().vod().getRecentlyAddedVod(pageSize) { value ->
                    if (value.isEmpty()) {
                        emptyStreamType.n(streamType)
                    } else {
                        recentStreamType.n(streamType)
                    }
                }
            }
            PSStreamType.SERIES -> {
                getDb().series().getRecentlyAddedSeries(pageSize) { value ->
                    if (value.isEmpty()) {
                        emptyStreamType.n(streamType)
                    } else {
                        recentStreamType.n(streamType)
                    }
                }
            }
            PSStreamType.CATCHUP -> {
                getDb().liveTv().getRecentlyAddedCatchup(pageSize) { value ->
                    if (value.isEmpty()) {
                        emptyStreamType.n(streamType)
                    } else {
                        recentStreamType.n(streamType)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Unlike searchLiveChannels, the text is passed as given, with no % wrapping and no blank
     * check.
     */
    fun searchFavoriteLiveChannels(search: String) {
        PurpleSDK.getDb().liveTv().searchAndSortByFavorite(search) { result ->
            favoriteLiveChannels.n(result)
        }
    }

    fun searchFavoriteVods(search: String) {
        PurpleSDK.getDb().vod().searchAndSortByFavorite(search) { result ->
            favoriteVods.n(result)
        }
    }

    fun searchFavoriteSeries(search: String) {
        PurpleSDK.getDb().series().searchAndSortByFavorite(search) { result ->
            favoriteSeries.n(result)
        }
    }
}
