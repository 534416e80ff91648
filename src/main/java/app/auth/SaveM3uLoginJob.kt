/*
 * Saves a new M3U playlist connection built from the config, reads it back, and makes the stored
 * copy the active connection. The read-back uses the same type, playlist name and domain URL that
 * were just inserted. If it finds a row, that row is written to preferences as JSON and set on
 * authState. onDone runs inside launchOnMain whether or not a row was found.
 */
package app.auth

import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import prefs.PrefsHelper
import config.SdkConfig

suspend fun saveM3uLoginJob(
    request: SdkConfig,
    ownerRepository: PsAuthData,
    onDone: () -> Unit
) {
    val connectionInfo = ConnectionInfoModel()
    connectionInfo.playlistName = request.playlistName
    connectionInfo.domainUrl = request.domainUrl
    connectionInfo.epgUrl = request.epgUrl
    connectionInfo.type = PSConnectionType.PLAYLIST
    connectionInfo.loginType = PSLoginType.M3U
    connectionInfo.playlistType = PSPlaylistType.M3U

    ownerRepository.database.connectionInfoDao().insertConnectionEntry(connectionInfo)
    // Reading back gives the row as the database holds it, not the local model that was inserted.
    val updatedConnection = ownerRepository.database.connectionInfoDao().findConnectionByPlaylist(
        connectionInfo.type,
        connectionInfo.playlistName,
        connectionInfo.domainUrl
    )
    updatedConnection?.let { connection ->
        PrefsHelper.prefEditor.putString("PS_KEY_CONNECTION_INFO_MODEL", Gson().toJson(connection)).commit()
        ownerRepository.authState.connectionInfoModel = connection
    }

    launchOnMain { onDone() }
}
