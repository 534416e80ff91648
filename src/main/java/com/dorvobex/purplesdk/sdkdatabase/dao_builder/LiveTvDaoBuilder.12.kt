package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every query is limited to connectionModel.uid, so results never mix in another connection's
 * channels. Each call runs in the given scope, and if that scope is cancelled before the query
 * finishes, the callback is not invoked.
 */
class LiveTvDaoBuilder(private val scope: CoroutineScope, private val psDatabase: PSDatabase, private val connectionModel: ConnectionInfoModel) {




    // Fetch favourite live TV channels with EPG, filtered by archive visibility
    fun getFavouritesLiveTVChannelListWithEpgWithchannelArchivehided(
        archived: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.liveChannelDao.getFavouriteEpgByArchivedFlag(
                connectionModel.uid, archived
            )
            // The list is handed to the caller through launchOnMain, not from the query coroutine
            // itself.
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    /**
     * This calls a separate DAO query from the archive variant above, so editing one filter leaves
     * the other unchanged.
     */
    fun getFavouritesLiveTVChannelListWithEpghidearchive(
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.liveChannelDao.getFavouriteEpgChannelsByArchiveFlag(
                connectionModel.uid,
                isarchive
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    // Fetch favourite live TV channels without EPG data
    fun getFavouritesLiveTVChannelListWoEpg(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.liveChannelDao.getFavouriteChannels(connectionModel.uid)
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    fun getFavouritesLiveTVChannelListWoEpgWithArchiveHide(
        archive: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.liveChannelDao.getFavouriteChannelsByArchive(
                connectionModel.uid,
                archive
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    /**
     * The parent flag is passed straight through; getFavouriteParentalChannels decides which rows
     * true and false select.
     */
    fun getFavouritesLiveTVChannelListWoEpgWithParenthide(
        parent: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.liveChannelDao.getFavouriteParentalChannels(
                connectionModel.uid,
                parent
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }



}
