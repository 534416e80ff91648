/*
 * Reads and writes one connection's history rows through historyDao. The lookup is limited by
 * connectionModel.uid. Each method launches its DAO call on scope, returns at once, and runs the
 * callback via launchOnMain after the call finishes.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Watch history (resume positions) of this connection; callbacks run on the main thread.
class HistoryDaoBuilder(
    private val scope: CoroutineScope,
    val psDatabase: PSDatabase,
    val connectionModel: ConnectionInfoModel
) {
    fun getHistoryByStreamId(streamId: String, onDbOperation: (HistoryModel?) -> Unit) {
        scope.launch {
            val history = psDatabase.historyDao().getHistoryByStreamId(connectionModel.uid, streamId)
            launchOnMain { onDbOperation(history) }
        }
    }

    /**
     * insertHistory receives historyModel exactly as given; connectionModel is not applied to it
     * here.
     */
    fun insert(historyModel: HistoryModel, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.historyDao().insertHistory(historyModel)
            launchOnMain { onDbOperation() }
        }
    }

    /** Stores how far a movie/episode was watched and when. */
    fun updateMovieSeriesHistory(uid: Long, currentLength: String, lastWatchAt: String, onDbOperation: () -> Unit) {
        // uid comes from the caller rather than from connectionModel. If the update throws, the
        // callback is skipped.
        scope.launch {
            psDatabase.historyDao().updateProgress(uid, currentLength, lastWatchAt)
            launchOnMain { onDbOperation() }
        }
    }
}
