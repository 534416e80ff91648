/*
 * Looks up whether a playlist connection with the given playlist name and domain URL is already
 * stored, then passes the answer to onResult as a Long inside launchOnMain.
 */
package app.auth

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LongCallbackInvoker
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType

suspend fun checkM3uLoginJob(
    playlistName: String,
    domainUrl: String,
    repository: PsAuthData,
    onResult: (Long) -> Unit
) {
    // The model is not saved here; it only carries the type, name and URL used as the three lookup
    // keys.
    val connectionInfo = ConnectionInfoModel()
    connectionInfo.playlistName = playlistName
    connectionInfo.domainUrl = domainUrl
    connectionInfo.type = PSConnectionType.PLAYLIST

    val data = repository.database.connectionInfoDao().findConnection(
        connectionInfo.type,
        connectionInfo.playlistName,
        connectionInfo.domainUrl
    )
    // -1 means a matching login already exists, 0 means none was found
    val value = if (data == null) 0L else -1L
    launchOnMain {
        LongCallbackInvoker.invokeWithLong(value, onResult)
    }
}
