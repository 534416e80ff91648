package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every query passes connectionModel.uid, so a builder only ever returns rows for the connection
 * it was built with; another connection needs another instance.
 */
internal class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    internal val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    // Background DB query, result delivered on the main thread
    fun get247CategoryListWithoutParentlockedwithoutarchive(
        stream_type: String,
        islock: Boolean,
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        // Runs on the given scope's dispatcher. If that scope is cancelled first, or the DAO call
        // throws, onDbOperation is never called.
        scope.launch {

            // islock and isarchive are both Booleans passed by position, so swapping them still
            // compiles but silently changes which rows come back.
            val list = psDatabase.epgDescriptionDao.getCategoryGroupsByStreamParentalArchive(
                connectionModel.uid,
                stream_type,
                islock,
                isarchive
            )
            // The whole list is read before the hand-off, so the callback gets one finished result
            // per call, not updates.
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    // Background DB query, result delivered on the main thread
    fun get247CategoryListwitharchivehided(
        stream_type: String,
        archivehided: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao.getCategoryGroupsByStreamTypeArchiveHided(
                connectionModel.uid,
                stream_type,
                archivehided
            )
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    // Background DB query, result delivered on the main thread
    fun getALLCatchupChannelListWithEpg(onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao.getTvArchiveChannelsWithEpg(connectionModel.uid)
            launchOnMain {
                onDbOperation(list)
            }

        }
    }

    // Background DB query, result delivered on the main thread
    fun getALLEPGTVChannelListWithEpg(onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao.getEpgChannelsWithEpg(connectionModel.uid)
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    // Background DB query, result delivered on the main thread
    fun getALLEPGTVChannelListWithEpgWithChannelArchied(
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao.getEpgArchiveChannels(connectionModel.uid, isarchive)
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    // Background DB query, result delivered on the main thread
    fun getALLLiveTVChannelListWithEpg(onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao.getAllChannelsWithEpg(connectionModel.uid)
            launchOnMain {
                onDbOperation(list)
            }
        }
    }


}
