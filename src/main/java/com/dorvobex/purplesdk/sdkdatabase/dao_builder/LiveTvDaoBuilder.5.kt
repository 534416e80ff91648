package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every query except the one in getAllLiveChannels is filtered by connectionModel.uid, so those
 * results only cover the connection this builder was created with.
 */
@Suppress("unused")
class LiveTvDaoBuilder internal constructor(
    private val scope: CoroutineScope,
    internal val psDatabase: PSDatabase,
    internal val connectionModel: ConnectionInfoModel
) {

    fun getALLLiveTVChannelListWoEpgWithArchiveHideParenthide(
        archive: Boolean,
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        // Returns at once. The list arrives later through onDbOperation, so callers must not
        // expect any data when this method returns.
        scope.launch {
            val list = psDatabase.epgDescriptionDao()
                .getArchiveParentalChannels(connectionModel.uid, archive, islock)


            // The callback goes through launchOnMain instead of running in the context of scope,
            // where the query ran.
            launchOnMain {
                onDbOperation(list)
            }
        }

    }

    fun getALLLiveTVChannelListWoEpg_noparent(
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getParentalChannelsByFlag(connectionModel.uid, islock)

            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    fun getALLLiveTVChannelListWoEpgwithparentlock(
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {

        scope.launch {
            val list = psDatabase.epgDescriptionDao().getParentalChannelsList(connectionModel.uid, islock)

            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    fun getALLLiveTVChannelListWoEpgwithparentlockwitharchivehide(
        islock: Boolean,
        israchive: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {

        scope.launch {
            val list = psDatabase.epgDescriptionDao().getParentalArchiveChannels(connectionModel.uid, islock, israchive)


            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    fun getAllLiveChannels(onDbOperation: (List<LiveChannelModel>) -> Unit) {

        scope.launch {

            // Unlike the other queries, this one passes no connection uid, so its rows are not
            // limited to connectionModel.
            val list = psDatabase.epgDescriptionDao().getAllChannelRecords()

            launchOnMain { onDbOperation(list) }
        }
    }

    fun getCatchupByCategoryDateSorted(
        category_id: String,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getTvArchiveChannelsByCategoryId(connectionModel.uid, category_id)

            launchOnMain { onDbOperation(list) }
        }
    }

}
