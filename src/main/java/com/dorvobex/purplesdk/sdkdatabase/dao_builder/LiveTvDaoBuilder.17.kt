package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Reads live TV channels and counts from the database and passes the results to a callback on the main thread.
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    fun getTotalFavouriteLiveTv(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        // The query runs in a coroutine of the caller's scope; if that scope is cancelled first or
        // the DAO call throws, the callback is never invoked.
        scope.launch {
            // Every query here is keyed by connectionModel.uid, so one builder serves a single
            // connection only.
            val cursor = psDatabase.epgDescriptionDao().getFavouriteChannelList(connectionModel.uid)
            // Only the callback is handed to launchOnMain; the database read above stays in
            // scope's coroutine.
            launchOnMain {
                onDbOperation(cursor)
            }
        }
    }

    fun getTotalFavouriteLiveTvCount(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val cursor = psDatabase.epgDescriptionDao().countFavouriteChannels(connectionModel.uid)
            launchOnMain {
                onDbOperation(cursor)
            }
        }
    }

    fun getTotalFavouriteLiveTvPageData(
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            // pageSize and pageIndex go to the DAO unchecked; getFavouriteChannelsPaged decides
            // how they map to rows.
            val cursor = psDatabase.epgDescriptionDao()
                .getFavouriteChannelsPaged(connectionModel.uid, pageSize, pageIndex)
            launchOnMain {
                onDbOperation(cursor)
            }
        }
    }

    fun getTotalFavouriteCatchupPageData(
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            // Same paging as the live list, but favourites come through the TV-archive query, so
            // this page can differ from it.
            val cursor = psDatabase.epgDescriptionDao()
                .getFavouriteTvArchivePaged(connectionModel.uid, pageSize, pageIndex)
            launchOnMain {
                onDbOperation(cursor)
            }
        }
    }

    fun getTotalLiveTv(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val cursor = psDatabase.epgDescriptionDao().getAllChannelsByConnection(connectionModel.uid)
            launchOnMain {
                onDbOperation(cursor)
            }
        }
    }

    fun getTotalLiveTvCount(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val cursor = psDatabase.epgDescriptionDao().countChannelsByConnection(connectionModel.uid)
            launchOnMain {
                onDbOperation(cursor)
            }
        }
    }

}
