package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs live channel database operations on the given scope and reports back on the main thread.
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {
    fun get247CategoryList(
        stream_type: String,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        // The query runs inside this scope rather than on the caller's thread; if it throws, the
        // callback is never invoked.
        scope.launch {
            val categories: List<LiveChannelModel> =
                psDatabase.epgDescriptionDao()
                    .getCategoryGroupsByStreamNameFilter(connectionModel.uid, stream_type)
            // The callback receives the list only after the query returns, and always on the main
            // thread.
            launchOnMain { onDbOperation(categories) }
        }
    }

    /**
     * islock is passed to the query unchanged, together with this connection's uid.
     */
    fun get247CategoryListWithoutParentlocked(
        stream_type: String,
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val categories: List<LiveChannelModel> =
                psDatabase.epgDescriptionDao()
                    .getCategoryGroupsByStreamParental(
                        connectionModel.uid,
                        stream_type,
                        islock
                    )
            launchOnMain { onDbOperation(categories) }
        }
    }

    /**
     * The uid is passed as well as categoryID, so the delete is keyed to this connection.
     */
    fun deleteLiveByCategoryID(categoryID: String, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDescriptionDao()
                .deleteChannelsByCategory(connectionModel.uid, categoryID)
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * The only key passed is this connection's uid.
     */
    fun deleteAllChannelsByConnectionId(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDescriptionDao().deleteChannelsByConnection(connectionModel.uid)
            launchOnMain { onDbOperation.invoke() }
        }
    }

    fun addSetAsDefault(stream_id: String, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDescriptionDao().setDefaultByStreamId(connectionModel.uid, stream_id)
            launchOnMain { onDbOperation.invoke() }
        }
    }
}
