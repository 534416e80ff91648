package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Loads live TV channel lists with their EPG, filtered by archive and parental lock,
// and hands each list to a callback on the main thread.
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    val psDatabase: PSDatabase,
    val connectionModel: ConnectionInfoModel,
) {
    // live table
    fun getALLLiveTVChannelListWithEpgWithArchiveHide(archive: Boolean, onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit) {

        // The query runs inside scope, so if scope is cancelled first the callback may never fire.
        // Each call runs a fresh query.
        scope.launch {

            // Results are limited to this connection's uid, so channels stored for other
            // connections are not returned.
            val channel = psDatabase.epgDescriptionDao.getArchiveChannelsWithEpg(connectionModel.uid, archive)

            launchOnMain {
                onDbOperation(channel)
            }
        }
    }

    fun getALLLiveTVChannelListWithEpgWithArchiveHideParenthide(archive: Boolean, islock: Boolean, onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit) {

        scope.launch {

            // The DAO takes archive before lock here, while getParentalArchiveChannelsWithEpg
            // below takes lock first, so the two flags must not be swapped between calls.
            val channel = psDatabase.epgDescriptionDao.getArchiveParentalChannelsWithEpg(connectionModel.uid, archive, islock)

            launchOnMain {
                onDbOperation(channel)
            }
        }
    }

    // no  parent hide
    fun getALLLiveTVChannelListWithEpg_noparent(
        islock: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val list_channel = psDatabase.epgDescriptionDao.getParentalChannelsWithEpgList(connectionModel.uid, islock)

            launchOnMain {
                onDbOperation(list_channel)
            }
        }
    }

    //only parent hide
    fun getALLLiveTVChannelListWithEpgwithparentlock(
        islock: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val list_channel = psDatabase.epgDescriptionDao.getParentalEpgChannels(connectionModel.uid, islock)
            launchOnMain {
                onDbOperation(list_channel)
            }
        }
    }

    //archive and parent hide
    fun getALLLiveTVChannelListWithEpgwithparentlockwitharchivehide(
        islock: Boolean,
        israchive: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            // Lock comes before archive here, the reverse of getArchiveParentalChannelsWithEpg
            // above.
            val list_channel = psDatabase.epgDescriptionDao.getParentalArchiveChannelsWithEpg(connectionModel.uid, islock, israchive)
            launchOnMain {
                onDbOperation(list_channel)
            }
        }
    }

}
