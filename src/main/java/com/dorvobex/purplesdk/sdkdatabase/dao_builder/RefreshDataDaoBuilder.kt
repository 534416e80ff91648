/*
 * Loads the refresh records kept for this builder's connection. getRefreshModelList launches the
 * getByConnectionId query with connectionModel.uid on scope and passes the resulting list to its
 * callback through launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// What was fetched for this connection (one row a content kind, with count and time).
class RefreshDataDaoBuilder(
    private val scope: CoroutineScope,
    val psDatabase: PSDatabase,
    val connectionModel: ConnectionInfoModel
) {
    /**
     * Returns before the query runs, so read the list only inside onDbOperation.
     */
    fun getRefreshModelList(onDbOperation: (List<RefreshDataModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.refreshDataDao().getByConnectionId(connectionModel.uid)
            launchOnMain { onDbOperation(list) }
        }
    }
}
