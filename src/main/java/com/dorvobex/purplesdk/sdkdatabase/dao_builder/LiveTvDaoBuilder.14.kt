package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * LiveTvDaoBuilder: functions that read live TV channels and categories from the
 * database and pass the results back through a callback on the main thread.
 */
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
) {

    fun getLiveTvByCategoryDateSortedCount(
        category_id: String, onDbOperation: (Long) -> Unit,
    ) {
        // The query runs in the caller's scope, not on the main thread. If it throws, launchOnMain
        // is never reached, so the callback is never called.
        scope.launch {
            // Every query filters by this builder's connection uid, so rows from other connections
            // are never returned.
            val input = connectionModel.uid
            val rs=   psDatabase.epgDescriptionDao()
                .countCategoryChannels(
                    input, category_id
                )

            //----move main thread----
            launchOnMain { onDbOperation(rs) }
        }
    }

    /**
     * pageSize and pageIndex go to the DAO unchanged. Whether the index counts pages or rows, and
     * what happens when it is out of range, is decided there.
     */
    fun getLiveTvByCategoryDateSortedPageData(
        category_id: String,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val input = connectionModel.uid
            val rs=   psDatabase.epgDescriptionDao()
                .getCategoryChannelsPaged(
                    input, category_id, pageSize, pageIndex
                )

            //----move main thread----
            launchOnMain { onDbOperation(rs) }
        }
    }

    fun getLiveTvCategoryList(
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            val input = connectionModel.uid
            val rs =
                psDatabase.epgDescriptionDao()
                    .getCategoryGroups(
                        input
                    )

            //----move main thread----
            launchOnMain { onDbOperation(rs) }
        }
    }

    /**
     * The callback gets whatever getFirstChannel returns for this uid. The callback type does not
     * allow null.
     */
    fun getRandomLiveTv(
        onDbOperation: (LiveChannelModel) -> Unit,
    ) {
        scope.launch {
            val input = connectionModel.uid
            val rs =
                psDatabase.epgDescriptionDao()
                    .getFirstChannel(
                        input
                    )

            //----move main thread----
            launchOnMain { onDbOperation(rs) }
        }
    }

    /**
     * This and getRecentlyAddedCatchupPageData take the same arguments but call different DAO
     * queries.
     */
    fun getRecentlyAddedCatchup(
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            val input = connectionModel.uid
            val rs =
                psDatabase.epgDescriptionDao()
                    .getRecentTvArchiveChannels(
                        input, pageSize
                    )

            //----move main thread----
            launchOnMain { onDbOperation(rs) }
        }
    }

    fun getRecentlyAddedCatchupPageData(
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            val input = connectionModel.uid
            val rs =
                psDatabase.epgDescriptionDao()
                    .getLatestTvArchiveChannels(
                        input, pageSize
                    )

            //----move main thread----
            launchOnMain { onDbOperation(rs) }
        }
    }

}
