package app.network

import com.dorvobex.purplesdk.sdknums.PSStreamType
import okhttp3.Request

/**
 * Builds the panel requests: Xtream-style player_api.php calls (URL plus the query the form values
 * repeat) and OneStream calls, which carry the configured credential as a bearer token.
 */
object RequestFactory {

    /** The panel's API address for a base URL such as http://host:port */
    fun apiUrl(baseUrl: String): String = baseUrl.trim().trimEnd('/') + "/player_api.php"

    /** The query of a list request (action = get_live_streams, get_vod_categories, ...). */
    fun streamRequest(baseUrl: String, username: String, password: String, action: String): Map<String, String> =
        mapOf("username" to username, "password" to password, "action" to action)

    /** The query of one item's details; the id field depends on the kind, as in the form body. */
    fun descriptionRequest(
        url: String,
        username: String,
        password: String,
        streamType: PSStreamType,
        streamId: String
    ): Map<String, String> = mapOf(
        "username" to username,
        "password" to password,
        "action" to streamType.info,
        when (streamType) {
            PSStreamType.SERIES -> "series_id"
            PSStreamType.CATCHUP -> "stream_id"
            else -> "vod_id"
        } to streamId
    )

    /** The category list action of a kind: get_live_categories, get_vod_categories, get_series_categories. */
    fun categoryAction(streamType: PSStreamType): String = when (streamType) {
        PSStreamType.VOD -> "get_vod_categories"
        PSStreamType.SERIES -> "get_series_categories"
        else -> "get_live_categories"
    }

    fun oneStreamStreamRequest(baseUrl: String, credential: String, osName: String): Request =
        Request.Builder()
            .url(baseUrl.trim().trimEnd('/') + "/api/" + osName)
            .header("Authorization", "Bearer $credential")
            .get()
            .build()

    fun oneStreamDescriptionRequest(url: String, credential: String, osName: String, streamId: String): Request =
        Request.Builder()
            .url(url.trim().trimEnd('/') + "/api/" + osName + "/" + streamId)
            .header("Authorization", "Bearer $credential")
            .get()
            .build()
}
