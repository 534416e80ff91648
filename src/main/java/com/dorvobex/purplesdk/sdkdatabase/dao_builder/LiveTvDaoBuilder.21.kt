package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Runs live channel database operations in the background and reports completion on the main thread.
class LiveTvDaoBuilder(private val connectionModel: ConnectionInfoModel, private val psDatabase: PSDatabase) {

    /**
     * Every DAO call runs on the IO dispatcher, off the main thread. This class never cancels the
     * scope, so started work is not tied to the caller's lifecycle.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun updatearchiveLiveChannelCat(categoryID: String, isArchive: Boolean, onDbOperation: () -> Unit) {

        scope.launch {

            psDatabase.epgDescriptionDao.updateArchiveByCategory(connectionModel.uid, categoryID, isArchive)
            // The callback is posted to main only after the DAO call returns. If that call throws,
            // the callback never runs.
            launchOnMain { onDbOperation.invoke() }
        }
    }


    fun updatearchiveMovies(categoryID: String, isArchive: Boolean, onDbOperation: () -> Unit) {

        scope.launch {

            psDatabase.epgDescriptionDao.updateCategoryArchiveFlagById(connectionModel.uid, categoryID, isArchive)
            launchOnMain { onDbOperation.invoke() }
        }
    }

    fun updateinsertLiveChannelList(channelList: LiveChannelModel, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDescriptionDao.insertChannel(channelList)
            launchOnMain { onDbOperation.invoke() }
        }
    }

    fun insert(channelList: List<LiveChannelModel>, onDbOperation: () -> Unit) {

        scope.launch {

            psDatabase.epgDescriptionDao.insertChannelList(channelList)
            launchOnMain { onDbOperation.invoke() }
        }
    }

    fun updateLiveChannelList(channelList: List<LiveChannelModel>, onDbOperation: () -> Unit) {

        scope.launch {

            // Replace this connection's channels with the given list
            psDatabase.epgDescriptionDao.deleteChannelsByConnection(connectionModel.uid)
            // Delete runs first so that, after the insert, this connection holds exactly the given
            // channels. An empty list leaves it with none.
            psDatabase.epgDescriptionDao.insertChannels(channelList)
            launchOnMain { onDbOperation.invoke() }
        }
    }

}
