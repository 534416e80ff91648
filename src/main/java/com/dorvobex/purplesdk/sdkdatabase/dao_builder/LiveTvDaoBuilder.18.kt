package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs live TV channel reads and writes in the builder's coroutine scope and passes the
// results back to a caller-supplied callback on the main thread.
class LiveTvDaoBuilder(
     private val scope: CoroutineScope,
     internal val psDatabase: PSDatabase,
     internal val connectionModel: ConnectionInfoModel
) {

    /**
     * Both paging values go to the query unchanged, and results are limited to the current
     * connectionModel.uid.
     */
    fun getTotalLiveTvPageData(
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val liveTvList = psDatabase.epgDescriptionDao().getChannelsPaged(
                connectionModel.uid,
                pageSize,
                pageIndex
            )
            // The callback runs only after the query returns. If the query throws, launchOnMain is
            // never reached and the callback is never called.
            launchOnMain {
                onDbOperation(liveTvList)
            }
        }
    }

    fun getconmodel(onDbOperation: (List<LiveChannelModel>?) -> Unit) {
        scope.launch {
            // Unlike getTotalLiveTvPageData, this query is given no connection uid.
            val liveTvList = psDatabase.epgDescriptionDao().getAllChannelRows()
            launchOnMain {
                onDbOperation(liveTvList)
            }
        }
    }

    fun getonlyradiochannel(onDbOperation: (List<LiveChannelModel>?) -> Unit) {
        scope.launch {
            // This query is also given no connection uid.
            val liveTvList = psDatabase.epgDescriptionDao().getRadioChannels()
            launchOnMain {
                onDbOperation(liveTvList)
            }
        }
    }

    fun insert(channelList: LiveChannelModel, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDescriptionDao().insertChannel(channelList)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun insertAllLiveChannels(liveTvList: List<LiveChannelModel>, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDescriptionDao().insertChannels(liveTvList)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun resetSetAsDefault(onDbOperation: () -> Unit) {
        scope.launch {
            // Only the current connection's uid is passed, so the clear is scoped to that
            // connection.
            psDatabase.epgDescriptionDao().clearDefaultChannels(connectionModel.uid)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun searchAndSort(
        searchQuery: String,
        sortOption: PSSortOption,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            // A bare this inside launch is the CoroutineScope, so this@LiveTvDaoBuilder is needed
            // to pass the builder the helper expects.
            searchAndSortChannels(searchQuery, sortOption, this@LiveTvDaoBuilder, onDbOperation)
        }
    }

    fun searchAndSortByCategory(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            searchAndSortChannelsByCategory(
                searchQuery,
                sortOption,
                this@LiveTvDaoBuilder,
                categoryId,
                onDbOperation
            )
        }
    }

    fun searchAndSortByCategoryCatchup(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            searchAndSortChannelsByCategoryCatchup(
                searchQuery,
                sortOption,
                this@LiveTvDaoBuilder,
                categoryId,
                onDbOperation
            )
        }
    }

    /**
     * The count goes back as a nullable Long, not a list, so callers must handle a null result.
     */
    fun searchAndSortByCategoryCount(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        onDbOperation: (Long?) -> Unit
    ) {
        scope.launch {
            searchAndSortChannelsByCategoryCount(
                searchQuery,
                sortOption,
                this@LiveTvDaoBuilder,
                categoryId,
                onDbOperation
            )
        }
    }

}
