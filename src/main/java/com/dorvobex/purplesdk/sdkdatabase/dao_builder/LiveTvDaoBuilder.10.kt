package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All queries pass connectionModel.uid, which is fixed when the builder is constructed. Reading
 * another connection's rows needs a new builder.
 */
internal class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {
    fun getEPGChannelsByCategory(
        categoryName: String,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        // The query runs in scope, away from the caller. launchOnMain then hands the result back
        // so the callback can touch UI. The callback fires at most once per call, after the read
        // finishes.
        scope.launch {
            val epgChannelWithEpgResp =
                psDatabase.epgDescriptionDao()
                    .getEpgChannelsByCategoryName(connectionModel.uid, categoryName)
            launchOnMain {
                onDbOperation(epgChannelWithEpgResp)
            }
        }
    }

    fun getEPGFavoriteChannels(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val epgChannelWithEpgResp =
                psDatabase.epgDescriptionDao().getFavouriteEpgChannels(connectionModel.uid)
            launchOnMain {
                onDbOperation(epgChannelWithEpgResp)
            }
        }
    }

    fun getEPGRecentlyAddedChannels(
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val epgChannelWithEpgResp =
                psDatabase.epgDescriptionDao().getRecentEpgChannels(connectionModel.uid, pageSize)
            launchOnMain {
                onDbOperation(epgChannelWithEpgResp)
            }
        }
    }

    fun getEPGTVChannelListWithEpgByGroupName(
        groupName: String,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val epgChannelWithEpgResp =
                psDatabase.epgDescriptionDao()
                    .getEpgChannelsByGroupName(connectionModel.uid, groupName)
            launchOnMain {
                onDbOperation(epgChannelWithEpgResp)
            }
        }
    }

    /**
     * isarchive is passed alongside groupName, so the DAO can filter on both.
     */
    fun getEPGTVChannelListWithEpgByGroupNameWithChannelArchied(
        groupName: String,
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val epgChannelWithEpgResp = psDatabase.epgDescriptionDao().getEpgChannelsByGroupAndArchive(
                connectionModel.uid,
                groupName,
                isarchive
            )
            launchOnMain {
                onDbOperation(epgChannelWithEpgResp)
            }
        }
    }

    /**
     * Every call reads the database again; this class keeps no cached results.
     */
    fun getFavouriteCatchupChannelListWithEpg(onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit) {
        scope.launch {
            val response =
                psDatabase.epgDescriptionDao().getFavouriteTvArchiveWithEpg(connectionModel.uid)
            launchOnMain {
                onDbOperation(response)
            }
        }
    }

}
