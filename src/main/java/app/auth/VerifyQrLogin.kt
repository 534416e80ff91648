/*
 * Turns a QR-login JSON payload into connection records: xstream entries become PORTAL/XSTREAM
 * connections with credentials, and m3u entries become PLAYLIST/M3U ones, each tagged with the
 * config's login code and login type. The combined list is handed to the connection DAO's
 * updateConnectionList. The callback then gets its result on the main thread: 0 when the input is
 * not a Gson JsonElement, 8 for a malformed payload or zero connections, and 1 otherwise.
 */
package app.auth

import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.IntCallbackInvoker
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import config.SdkConfig
import jsonutils.getJsonString
import org.json.JSONArray
import org.json.JSONObject

internal class VerifyQrLogin(
    private val owner: PsAuthData,
    private val params: SdkConfig,
    private val input: Any?,
    private val callback: (Int) -> Unit,
) {
    suspend fun verify() {
        // Any input that is not a JsonElement, null included, reports 0 and stops before any
        // parsing.
        val data = input as? JsonElement ?: run {
            launchOnMain { IntCallbackInvoker.invokeWithInt(0, callback) }
            return
        }
        val jsonObject = JSONObject(data.toString())
        // Both keys must be present, even if one of them is not an array.
        if (!jsonObject.has("xstream") || !jsonObject.has("m3u")) {
            launchOnMain { IntCallbackInvoker.invokeWithInt(8, callback) }
            return
        }
        // This check fails only when neither value is an array. With an xstream array and a string
        // m3u value, processing continues, and optJSONArray returns null for m3u so only xstream
        // entries are read.
        if (jsonObject.get("xstream") !is JSONArray && jsonObject.get("m3u") !is JSONArray) {
            launchOnMain { IntCallbackInvoker.invokeWithInt(8, callback) }
            return
        }

        val newConnections = ArrayList<ConnectionInfoModel>()

        val xStreamArray = jsonObject.optJSONArray("xstream")
        if (xStreamArray != null) {
            for (i in 0 until xStreamArray.length()) {
                // Array elements that are not JSON objects are skipped rather than failing the
                // whole list.
                val obj = xStreamArray.optJSONObject(i) ?: continue
                val connection = ConnectionInfoModel()
                connection.playlistId = obj.getJsonString("_id")
                connection.playlistName = obj.getJsonString("name")
                connection.username = obj.getJsonString("username")
                connection.password = obj.getJsonString("pwd")
                connection.domainUrl = obj.getJsonString("url")
                connection.userAgent = obj.getJsonString("userAgent")
                connection.epgUrl = obj.getJsonString("epg")
                connection.type = PSConnectionType.PORTAL
                connection.loginCode = params.loginCode
                connection.playlistType = PSPlaylistType.XSTREAM
                // A null login type falls back to DEFAULT on each record, while the DAO call below
                // still receives the raw, possibly null, value.
                connection.loginType = params.loginType ?: PSLoginType.DEFAULT
                newConnections.add(connection)
            }
        }

        val m3uArray = jsonObject.optJSONArray("m3u")
        if (m3uArray != null) {
            for (i in 0 until m3uArray.length()) {
                val obj = m3uArray.optJSONObject(i) ?: continue
                val connection = ConnectionInfoModel()
                connection.playlistId = obj.getJsonString("_id")
                connection.playlistName = obj.getJsonString("name")
                // M3U entries take no username or password, only the URL, user agent and EPG
                // fields.
                connection.domainUrl = obj.getJsonString("url")
                connection.userAgent = obj.getJsonString("userAgent")
                connection.epgUrl = obj.getJsonString("epg")
                connection.type = PSConnectionType.PLAYLIST
                connection.loginCode = params.loginCode
                connection.playlistType = PSPlaylistType.M3U
                connection.loginType = params.loginType ?: PSLoginType.DEFAULT
                newConnections.add(connection)
            }
        }

        // The list is passed even when empty, so the DAO is called for payloads that yield no
        // connections.
        owner.database.connectionInfoDao().updateConnectionList(newConnections, params.loginType)
        // The callback is called directly here rather than through IntCallbackInvoker. For
        // example, two empty arrays give size 0 and report 8.
        launchOnMain { callback(if (newConnections.size > 0) 1 else 8) }
    }
}
