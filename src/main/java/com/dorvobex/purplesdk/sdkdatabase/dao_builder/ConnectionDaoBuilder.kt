/*
 * Reads the stored connection table through PSDatabase's connection DAO. Each method launches one
 * query on scope, returns at once, and hands the result to its callback through launchOnMain.
 * Nothing is cached, so every call queries afresh.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Stored connections (playlists / profiles); each query runs on scope, the callback on the main thread.
class ConnectionDaoBuilder(
    private val scope: CoroutineScope,
    val psDatabase: PSDatabase,
    val connectionModel: ConnectionInfoModel
) {
    /**
     * If the DAO call throws, the coroutine ends before launchOnMain is reached, so onDbOperation
     * is never called and a caller waiting on it gets no answer.
     */
    fun countConnections(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.connectionInfoDao().countConnections()
            launchOnMain { onDbOperation(count) }
        }
    }

    fun getLoginTypes(onDbOperation: (List<PSLoginType>?) -> Unit) {
        scope.launch {
            val types = psDatabase.connectionInfoDao().getLoginTypes()
            launchOnMain { onDbOperation(types) }
        }
    }

    /**
     * No connection uid is passed, so this lists every stored connection rather than only this
     * builder's own.
     */
    fun getAllConnections(onDbOperation: (List<ConnectionInfoModel>?) -> Unit) {
        scope.launch {
            val connections = psDatabase.connectionInfoDao().getAllConnections()
            launchOnMain { onDbOperation(connections) }
        }
    }
}
