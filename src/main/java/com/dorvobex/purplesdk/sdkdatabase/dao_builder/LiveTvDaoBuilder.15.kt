package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Loaders that fetch live TV channel lists (recent, latest, catch-up and page data) and
// catch-up counts for the current connection, and pass the results to a callback on the main thread.
class LiveTvDaoBuilder {

    private val scope: CoroutineScope
    val connectionModel: ConnectionInfoModel
    val psDatabase: PSDatabase

    fun getRecentlyAddedLiveChannel(pageSize: Int, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        // The DAO call runs inside scope and the result is passed to launchOnMain, so
        // onDbOperation runs on the main thread. If scope is cancelled first, the callback may
        // never be invoked.
        scope.launch {
            // Every query here is filtered by connectionModel.uid, so results only cover the
            // connection this builder holds.
            val list = psDatabase.epgDescriptionDao().getLatestChannels(connectionModel.uid, pageSize)
            launchOnMain { onDbOperation(list) }
        }
    }

    fun getRecentlyAddedLiveTv(limit: Int, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getRecentChannels(connectionModel.uid, limit)
            launchOnMain { onDbOperation(list) }
        }
    }

    fun getRecentlyAddedLiveTvCatchUp(limit: Int, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getRecentTvArchiveWithLimit(connectionModel.uid, limit)
            launchOnMain { onDbOperation(list) }
        }
    }

    fun getRecentlyAddedLiveTvPageData(pageSize: Int, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getRecentChannelsByPageSize(connectionModel.uid, pageSize)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * Loads the full catch-up channel list; getTotalCatchupChannels gives only the number.
     */
    fun getTotalCatchup(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getTvArchiveChannels(connectionModel.uid)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * Passes the count as a Long instead of loading every catch-up row.
     */
    fun getTotalCatchupChannels(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.epgDescriptionDao().countTvArchiveChannels(connectionModel.uid)
            launchOnMain { onDbOperation(count) }
        }
    }

}
