package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Loads the favourite live TV channel lists, with their EPG data, from the database
// and passes them to a callback on the main thread.
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
) {
    fun getFavouritesEPGTVChannelListWithEpg(
        onDbOperation: ((List<LiveChannelWithEpgModel>) -> Unit)
    ) {
        // The query runs in the given scope. If that scope is cancelled first, or the DAO call
        // throws, the callback is never invoked, and the exception goes to the scope rather than
        // to the caller.
        scope.launch {
            // Results are always limited to the uid of the connection given at construction, so
            // one builder only ever reads that connection's favourites.
            val result =
                psDatabase.epgDescriptionDao()
                    .getFavouriteEpgChannelsWithEpg(connectionModel.uid)
            // The result is handed over only after the query completes, so the callback can update
            // the UI directly.
            launchOnMain {
                onDbOperation.invoke(result)
            }
        }
    }

    fun getFavouritesEPGTVChannelListWithEpgWIthChannelHided(
        archived: Boolean,
        onDbOperation: ((List<LiveChannelWithEpgModel>) -> Unit)
    ) {
        scope.launch {
            val result =
                psDatabase.epgDescriptionDao()
                    .getFavouriteEpgChannelsArchivedWithEpg(connectionModel.uid, archived)
            launchOnMain {
                onDbOperation.invoke(result)
            }
        }
    }

    fun getFavouritesLiveTVChannelListWithEpg(
        onDbOperation: ((List<LiveChannelWithEpgModel>) -> Unit)
    ) {
        scope.launch {
            val result =
                psDatabase.epgDescriptionDao()
                    .getFavouriteChannelsWithEpg(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke(result)
            }
        }
    }

    fun getFavouritesLiveTVChannelListWithEpgWithArchiveHide(
        archive: Boolean,
        onDbOperation: ((List<LiveChannelWithEpgModel>) -> Unit)
    ) {
        scope.launch {
            val result =
                psDatabase.epgDescriptionDao()
                    .getFavouriteEpgChannelsByArchive(connectionModel.uid, archive)
            launchOnMain {
                onDbOperation.invoke(result)
            }
        }
    }

    fun getFavouritesLiveTVChannelListWithEpgWithParenthide(
        parent: Boolean,
        onDbOperation: ((List<LiveChannelWithEpgModel>) -> Unit)
    ) {
        scope.launch {
            val result =
                psDatabase.epgDescriptionDao()
                    .getFavouriteParentalChannelsWithEpg(connectionModel.uid, parent)
            launchOnMain {
                onDbOperation.invoke(result)
            }
        }
    }

}
