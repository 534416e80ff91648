/*
 * Parses a playlist JSON response and classifies each entry's cleaned URL as an Xtream portal or
 * an M3U playlist. It saves the whole batch through the connection DAO, keyed by the first entry's
 * login code, and reports how many rows were built.
 */
package app.auth

import app.util.UrlCleaner
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.IntCallbackInvoker
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import org.json.JSONObject

/**
 * Turns a JSON "data" array into connection rows of the given login type (MAC key or activation),
 * stored under the login code (null: each entry's mac_address), and reports the parsed count to the
 * callback on the main thread.
 */
class PlaylistParseJob(
    private val json: String?,
    private val repository: PsAuthData,
    private val loginType: PSLoginType,
    private val loginCode: String?,
    private val callback: (Int) -> Unit,
) {

    suspend fun run() {
        // A null json string reports zero without touching the database.
        val data = json ?: run {
            launchOnMain {
                IntCallbackInvoker.invokeWithInt(0, callback)
            }
            return
        }

        // Malformed JSON makes JSONObject throw here, so neither the save nor the callback
        // happens.
        val root = JSONObject(data)
        val dataArray = root.optJSONArray("data") ?: run {
            launchOnMain {
                IntCallbackInvoker.invokeWithInt(0, callback)
            }
            return
        }

        val connections = mutableListOf<ConnectionInfoModel>()
        for (i in 0 until dataArray.length()) {
            // Non-object entries are skipped and are not counted in the reported total.
            val obj = dataArray.optJSONObject(i) ?: continue
            val model = ConnectionInfoModel()
            model.playlistId = obj.optString("id")
            model.playlistName = obj.optString("playlist_name")
            model.loginCode = loginCode ?: obj.optString("mac_address")
            model.loginType = loginType
            // A missing or non-numeric date becomes 0, because optString yields an empty string.
            model.createdDate = obj.optString("date").toLongOrNull() ?: 0L
            model.codeLoginData = obj.toString()
            val url = UrlCleaner.clean(obj.optString("url"))
            model.resolveBeforeDomain = url
            // URLs carrying username and password parameters are Xtream portals, anything else is an M3U playlist
            if (url.contains("username", ignoreCase = true) && url.contains("password", ignoreCase = true)) {
                for (urlSplit in url.split("&")) {
                    val splitData = urlSplit.split("?")
                    // Only a piece containing '?' sets domainUrl; if several do, the last one
                    // wins.
                    val data = if (splitData.size > 1) {
                        model.domainUrl = splitData[0].replace("/get.php", "")
                        splitData[1]
                    } else urlSplit

                    // Pieces without '=' are ignored.
                    val userPass = data.split("=")
                    if (userPass.size > 1) {
                        if (userPass[0].contains("username", true)) {
                            model.username = userPass[1]
                        } else if (userPass[0].contains("password", true)) {
                            model.password = userPass[1]
                        }
                    }
                }
                model.type = PSConnectionType.PORTAL
                model.playlistType = PSPlaylistType.XSTREAM
            } else {
                model.domainUrl = url
                model.type = PSConnectionType.PLAYLIST
                model.playlistType = PSPlaylistType.M3U
            }
            connections += model
        }

        // An empty result skips the DAO call. Otherwise every row is saved under the first row's
        // login code, which differs from later rows only when loginCode is null and their
        // mac_address values differ.
        if (connections.isNotEmpty()) {
            val loginCode = connections[0].loginCode
            repository.database.connectionInfoDao().updateActivateCodeConnectionList(connections, loginCode)
        }
        // Reports the number of rows built, which is zero when every entry was skipped.
        launchOnMain {
            IntCallbackInvoker.invokeWithInt(connections.size, callback)
        }
    }
}
