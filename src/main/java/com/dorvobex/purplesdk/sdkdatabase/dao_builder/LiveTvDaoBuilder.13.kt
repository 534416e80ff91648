package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.launch

/**
 * Every query except getFirst10LiveChannels is filtered by connectionModel.uid. Each result
 * reaches its callback through launchOnMain, after the query finishes inside scope.
 */
class LiveTvDaoBuilder(
    private val connectionModel: ConnectionInfoModel,
) {
    // region parameters

    private val psDatabase: PSDatabase = AppModuleRegistry.database()
    private val scope = scopeIO()

    // endregion parameters


    fun getFavouritesLiveTVChannelListWoEpgWithchannelArchivehided(archived: Boolean, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val result = psDatabase.epgDescriptionDao()
                .getFavouriteChannelsByArchived(connectionModel.uid, archived)
            // If the query throws, this line is never reached and onDbOperation is not called, so
            // callers get no result and no error.
            launchOnMain { onDbOperation(result) }
        }
    }

    fun getFirst10LiveChannels(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            // No connection uid is passed here, so the result is not limited to connectionModel.
            val result = psDatabase.epgDescriptionDao().getAllChannels()
            launchOnMain { onDbOperation(result) }
        }
    }

    fun getLiveTVChannelByCategoryId(categoryId: String, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val result = psDatabase.epgDescriptionDao().getChannelsByCategoryId(connectionModel.uid, categoryId)
            launchOnMain { onDbOperation(result) }
        }
    }

    fun getLiveTvByCategory(category_id: String, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val result = psDatabase.epgDescriptionDao().getChannelsInCategory(connectionModel.uid, category_id)
            launchOnMain { onDbOperation(result) }
        }
    }

    fun getLiveTVChannelByChannelNo(channel_no: Long, onDbOperation: (LiveChannelWithEpgModel) -> Unit) {
        scope.launch {
            val result = psDatabase.epgDescriptionDao().getChannelWithEpgByNum(connectionModel.uid, channel_no)
            launchOnMain { onDbOperation(result) }
        }
    }

    fun getLiveTVChannelByStreamId(streamId: String, onDbOperation: (LiveChannelWithEpgModel) -> Unit) {
        scope.launch {
            val result = psDatabase.epgDescriptionDao().getChannelWithEpgByStreamId(connectionModel.uid, streamId)
            launchOnMain { onDbOperation(result) }
        }
    }


}
