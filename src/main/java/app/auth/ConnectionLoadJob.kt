/*
 * Fetches a stored connection by id inside the suspending run, then passes the result, possibly
 * null, to the callback through launchOnMain.
 */
package app.auth

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

class ConnectionLoadJob(
    private val repository: PsAuthData,
    private val connectionId: Long,
    private val callback: (ConnectionInfoModel?) -> Unit,
) {

    suspend fun run() {
        val connection = repository.database.connectionInfoDao().getConnectionByUid(connectionId)
        launchOnMain {
            callback(connection)
        }
    }
}
