/*
 * Backs search, favourites and recently-added screens with one LiveData pair per result, each
 * filled asynchronously through SDK database callbacks. The search methods turn a non-blank term
 * into a %term% pattern, while the favourite searches pass the term unchanged. loadRecentlyAdded
 * does not publish the items it fetches. It reports only whether the chosen stream type has any,
 * by posting that type to recentStreamTypeData or emptyStreamTypeData.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.PSDbRequest
import com.alletec.player.extensions.isBlankOrNullText

class StreamViewModel : BaseViewModel() {

    /**
     * The count passed to every recently-added query in loadRecentlyAdded.
     */
    private val pageSize = 50

    /**
     * Receives a stream type whose recently-added query returned items; emptyStreamType receives
     * the type when the query returned none.
     */
    private val recentStreamType = MutableLiveData<PSStreamType>()
    val recentStreamTypeData: LiveData<PSStreamType> = recentStreamType

    private val emptyStreamType = MutableLiveData<PSStreamType>()
    val emptyStreamTypeData: LiveData<PSStreamType> = emptyStreamType

    private val favoriteLiveChannels = MutableLiveData<List<BaseModel>>()
    val favoriteLiveChannelsData: LiveData<List<BaseModel>> = favoriteLiveChannels

    private val favoriteVods = MutableLiveData<List<BaseModel>>()
    val favoriteVodsData: LiveData<List<BaseModel>> = favoriteVods

    private val favoriteSeries = MutableLiveData<List<BaseModel>>()
    val favoriteSeriesData: LiveData<List<BaseModel>> = favoriteSeries

    private val searchLiveChannels = MutableLiveData<List<BaseModel>>()
    val searchLiveChannelsData: LiveData<List<BaseModel>> = searchLiveChannels

    private val searchVods = MutableLiveData<List<BaseModel>>()
    val searchVodsData: LiveData<List<BaseModel>> = searchVods

    private val searchSeries = MutableLiveData<List<BaseModel>>()
    val searchSeriesData: LiveData<List<BaseModel>> = searchSeries

    /**
     * Public and mutable, and no method here reads or writes it.
     */
    val searchQuery = MutableLiveData<String>()

    fun getDb(): PSDbRequest = PurpleSDK.getDb()

    fun searchLiveChannels(search: String) {
        // A blank term gives "". Otherwise it is wrapped in % wildcards, so "news" becomes
        // "%news%" and matches any name containing it. The same rule is used in searchVods and
        // searchSeries.
        PurpleSDK.getDb().liveTv().searchAndSort(if (search.isBlankOrNullText()) "" else "%$search%", PSSortOption.DEFAULT) { result ->
            searchLiveChannels.postValue(result)
        }
    }

    fun searchVods(search: String) {
        PurpleSDK.getDb().vod().searchAndSort(if (search.isBlankOrNullText()) "" else "%$search%") { result ->
            searchVods.postValue(result)
        }
    }

    fun searchSeries(search: String) {
        PurpleSDK.getDb().series().searchAndSort(if (search.isBlankOrNullText()) "" else "%$search%") { result ->
            searchSeries.postValue(result)
        }
    }

    fun loadRecentlyAdded(streamType: PSStreamType) {
        // PSStreamType values without a branch post nothing, so neither result LiveData changes.
        when (streamType) {
            PSStreamType.LIVE -> {
                // The returned list is only checked for emptiness and is not stored.
                getDb().liveTv().getRecentlyAddedLiveTv(pageSize) { value ->
                    if (value.isEmpty()) {
                        emptyStreamType.postValue(streamType)
                    } else {
                        recentStreamType.postValue(streamType)
                    }
                }
            }
            PSStreamType.VOD -> {
                getDb().vod().getRecentlyAddedVod(pageSize) { value ->
                    if (value.isEmpty()) {
                        emptyStreamType.postValue(streamType)
                    } else {
                        recentStreamType.postValue(streamType)
                    }
                }
            }
            PSStreamType.SERIES -> {
                getDb().series().getRecentlyAddedSeries(pageSize) { value ->
                    if (value.isEmpty()) {
                        emptyStreamType.postValue(streamType)
                    } else {
                        recentStreamType.postValue(streamType)
                    }
                }
            }
            PSStreamType.CATCHUP -> {
                getDb().liveTv().getRecentlyAddedCatchup(pageSize) { value ->
                    if (value.isEmpty()) {
                        emptyStreamType.postValue(streamType)
                    } else {
                        recentStreamType.postValue(streamType)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The term is passed as given, with no blank check or % wrapping, unlike the plain search
     * methods.
     */
    fun searchFavoriteLiveChannels(search: String) {
        PurpleSDK.getDb().liveTv().searchAndSortByFavorite(search, PSSortOption.DEFAULT) { result ->
            favoriteLiveChannels.postValue(result)
        }
    }

    fun searchFavoriteVods(search: String) {
        PurpleSDK.getDb().vod().searchAndSortByFavorite(search) { result ->
            favoriteVods.postValue(result)
        }
    }

    /**
     * If several results are posted before the main thread delivers them, LiveData keeps only the
     * latest value.
     */
    fun searchFavoriteSeries(search: String) {
        PurpleSDK.getDb().series().searchAndSortByFavorite(search) { result ->
            favoriteSeries.postValue(result)
        }
    }
}
