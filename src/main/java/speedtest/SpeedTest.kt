package speedtest

import app.network.AppEndpoint
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

/**
 * Loads the speed-test host list and the user's position from the speed-test endpoint, on its own
 * thread. The endpoint is the system property "purple.speedtest.base" when set, else the app's
 * endpoint setting (AppEndpoint, on this machine); a URL is never fixed in the code.
 *
 * The list is JSON: {"client":{"lat","lon"},"servers":[{"url","lat","lon","name","country",
 * "sponsor","id","host"}]}. mHostList maps a key to a host's upload URL; mHostDetails maps the same
 * key to [lat, lon, name, country, sponsor, id, host]. isFinished turns true once both are filled;
 * a failed load leaves it false.
 */
class SpeedTest : Thread() {
    val mHostList = HashMap<Int, String>()
    val mHostDetails = HashMap<Int, List<String>>()
    var latitude = 0.0
    var longitude = 0.0

    @Volatile
    var isFinished = false

    override fun run() {
        try {
            val connection = URL(serverListUrl()).openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return
            val root = connection.inputStream.bufferedReader().use { JsonParser.parseReader(it) }.asJsonObject
            val client = root.getAsJsonObject("client")
            latitude = client.get("lat").asString.toDouble()
            longitude = client.get("lon").asString.toDouble()
            var key = 0
            for (element in root.getAsJsonArray("servers")) {
                val server = element.asJsonObject
                fun text(name: String) = server.get(name)?.asString.orEmpty()
                mHostList[key] = text("url")
                mHostDetails[key] = listOf(
                    text("lat"), text("lon"), text("name"), text("country"), text("sponsor"), text("id"), text("host")
                )
                key++
            }
            isFinished = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val PROPERTY = "purple.speedtest.base"

        fun serverListUrl(): String =
            (System.getProperty(PROPERTY) ?: AppEndpoint.base).trimEnd('/') + "/speedtest/servers"
    }
}
