/*
 * Reads and clears favourite live channels, movies and series stored through the database's
 * favouriteDao. Every method follows one path: it launches a coroutine on the supplied
 * scope, makes one or more DAO calls, then uses launchOnMain to hand the result, or just a
 * completion signal, to the caller's callback. No state is kept between calls. Readers filter by
 * an explicit connectionId, while the clear methods take none.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The thread that runs the DAO queries depends on the dispatcher of scope. Callbacks are always
 * posted through launchOnMain instead of being run on that thread.
 */
class FavoriteDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    fun getAllFavouriteData(
        connectionId: Long,
        onDbOperation: ((List<BaseModel>) -> Unit)
    ) {
        // The three queries run one after another in a single coroutine. The combined list is
        // therefore ordered live channels first, then movies, then series. For example, 2 live, 1
        // vod and 3 series favourites give 6 items, with the series at indices 3 to 5.
        scope.launch {
            val favouriteList = arrayListOf<BaseModel>()

            val favouriteLive = psDatabase.favouriteDao()
                .getFavouriteLiveChannels(connectionId,)
            favouriteList.addAll(favouriteLive.orEmpty())

            val favouriteVod = psDatabase.favouriteDao()
                .getFavouriteVods(connectionId,)
            favouriteList.addAll(favouriteVod.orEmpty())

            val favouriteSeries = psDatabase.favouriteDao()
                .getFavouriteSeries(connectionId,)
            favouriteList.addAll(favouriteSeries.orEmpty())

            // The callback runs only after all three queries return. If any query throws, the
            // coroutine ends before this point and the callback is never invoked.
            launchOnMain {
                onDbOperation.invoke(favouriteList)
            }
        }
    }

    fun getFavouriteLive(
        connectionId: Long,
        onDbOperation: ((List<LiveChannelModel>) -> Unit)
    ) {
        scope.launch {
            val list = psDatabase.favouriteDao()
                .getFavouriteLiveChannels(connectionId,)
            launchOnMain {
                onDbOperation.invoke(list.orEmpty())
            }
        }
    }

    /**
     * Fetches only the channel names rather than full models. The result stays separate from
     * getFavouriteLive's list and is not paired with it.
     */
    fun getFavouriteLiveTvName(
        connectionId: Long,
        onDbOperation: ((List<String>) -> Unit)
    ) {
        scope.launch {
            val list = psDatabase.favouriteDao()
                .getFavouriteLiveChannelNames(connectionId,)
            launchOnMain {
                onDbOperation.invoke(list.orEmpty())
            }
        }
    }

    fun getFavouriteSeries(
        connectionId: Long,
        onDbOperation: ((List<SeriesModel>) -> Unit)
    ) {
        scope.launch {
            val list = psDatabase.favouriteDao()
                .getFavouriteSeries(connectionId,)
            launchOnMain { onDbOperation.invoke(list.orEmpty()) }
        }
    }

    fun getFavouriteSeriesName(
        connectionId: Long,
        onDbOperation: ((List<String>) -> Unit)
    ) {
        scope.launch {
            val list = psDatabase.favouriteDao()
                .getFavouriteSeriesNames(connectionId,)
            launchOnMain { onDbOperation.invoke(list.orEmpty()) }
        }
    }

    fun getFavouriteVod(
        connectionId: Long,
        onDbOperation: ((List<VodModel>) -> Unit)
    ) {
        scope.launch {
            val list = psDatabase.favouriteDao()
                .getFavouriteVods(connectionId,)
            launchOnMain { onDbOperation.invoke(list.orEmpty()) }
        }
    }

    fun getFavouriteVodName(
        connectionId: Long,
        onDbOperation: ((List<String>) -> Unit)
    ) {
        scope.launch {
            val list = psDatabase.favouriteDao()
                .getFavouriteVodNames(connectionId,)
            launchOnMain { onDbOperation.invoke(list.orEmpty()) }
        }
    }

    /**
     * No connectionId is taken or passed to the DAO, unlike the readers. The callback carries no
     * data and only signals that the clear call has returned.
     */
    fun removeAllFavoriteLiveTv(
        onDbOperation: (() -> Unit)
    ) {
        scope.launch {
            psDatabase.favouriteDao()
                .clearFavouriteLiveChannels()
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    /**
     * This clears favourite movies through clearFavouriteVods. The callback fires only after that
     * call returns.
     */
    fun removeAllFavoriteMovie(
        onDbOperation: (() -> Unit)
    ) {
        scope.launch {
            psDatabase.favouriteDao()
                .clearFavouriteVods()
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    fun removeAllFavoriteSeries(
        onDbOperation: (() -> Unit)
    ) {
        scope.launch {
            psDatabase.favouriteDao()
                .clearFavouriteSeries()
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }
}
