package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches database queries for live TV catch-up, favourite and EPG channel totals
// and pages, and hands each result back on the main thread.
class LiveTvDaoBuilder(scope: CoroutineScope, psDatabase: PSDatabase, connectionModel: ConnectionInfoModel) {

    private val psDatabase: PSDatabase = psDatabase
    /**
     * Every query passes this connection's uid, so each result covers only that uid's rows.
     */
    private val connectionModel: ConnectionInfoModel = connectionModel
    private val scope: CoroutineScope = scope

    // Total count of catchup channels in a category
    fun getTotalCatchupChannelsForCategory(category_id: String, onDbOperation: (Long?) -> Unit) {
        // No try/catch here, so if the query throws, the callback is never called and the
        // exception goes to the scope's handler. The same holds for every method below. If the
        // scope is already cancelled, the block does not run and no callback fires.
        scope.launch {
            val data = psDatabase.getEPGDescriptionDao()
                .getChannelsWithTvArchiveFromDb(connectionModel.uid, category_id)
            // The count is nullable, so callers must handle null separately from zero.
            launchOnMain { onDbOperation(data) }
        }
    }

    // Fetch paginated total catchup data
    fun getTotalCatchupPageData(
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            // pageSize and pageIndex are passed through unchecked, so their meaning and valid
            // range are set by the DAO query.
            val data = psDatabase.getEPGDescriptionDao().getTotalCatchupPaginatedEPGChannels(
                connectionModel.uid,
                pageSize,
                pageIndex
            )
            // The list can be null as well as empty.
            launchOnMain { onDbOperation(data) }
        }
    }

    // Fetch total count of all EPG channels
    fun getTotalEPGChannels(onDbOperation: (Long?) -> Unit) {
        scope.launch {
            val data = psDatabase.getEPGDescriptionDao()
                .getEPGChannelsCount(connectionModel.uid)
            launchOnMain { onDbOperation(data) }
        }
    }

    // Fetch total count of EPG favourite channels
    fun getTotalEPGFavouriteChannels(onDbOperation: (Long?) -> Unit) {
        scope.launch {
            val data = psDatabase.getEPGDescriptionDao()
                .getEPGFavouriteChannelsCount(connectionModel.uid)
            launchOnMain { onDbOperation(data) }
        }
    }

    // Fetch favourite catchup channels
    fun getTotalFavouriteCatchup(onDbOperation: (List<LiveChannelModel>?) -> Unit) {
        scope.launch {
            val data = psDatabase.getEPGDescriptionDao()
                .getEPGFavouriteCatchupChannels(connectionModel.uid)
            launchOnMain { onDbOperation(data) }
        }
    }

    // Fetch total count of favourite catchup channels
    fun getTotalFavouriteCatchupChannels(onDbOperation: (Long?) -> Unit) {
        scope.launch {
            val data = psDatabase.getEPGDescriptionDao()
                .getEPGFavouriteCatchupChannelsCount(connectionModel.uid)
            launchOnMain { onDbOperation(data) }
        }
    }
}
