/*
 * Turns a user-ID and PIN registration response into an integer code and delivers it to the
 * callback through launchOnMain. The codes are 0 when the response is not a JsonElement, 13 when
 * the detail message contains "Userid already taken", and 12 for any other detail message. A
 * detail object without a message gives 2, as does a non-object response. Without detail,
 * http_code "200" together with a status key gives 1, and anything else gives 2.
 */
package app.auth

import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.IntCallbackInvoker
import util.JsonUtils
import org.json.JSONObject

class UserIdPinRegisterCoroutine(
    private val element: Any?,
    private val callback: (Int) -> Unit
) {
    suspend fun run() {
        val json = element as? JsonElement
        if (json === null) {
            launchOnMain {
                IntCallbackInvoker.invokeWithInt(0, callback)
            }
            return
        }

        // Non-object responses are reported as unrecognised
        if (json.isJsonObject) {
            // The Gson element is re-serialised so it can be read with org.json.
            val obj = JSONObject(json.toString())

            val detailObject = obj.optJSONObject("detail")
            val result = detailObject?.let { detail ->
                if (detail.has("message")) {
                    val message = JsonUtils.getString(detail, "message")
                    if (message.contains("Userid already taken")) {
                        13
                    } else {
                        12
                    }
                } else {
                    2
                }
            } ?: if (JsonUtils.getString(
                    obj,
                    "http_code"
                ) == "200" && obj.has("status")
            ) {
                1
            } else {
                2
            }

            launchOnMain {
                IntCallbackInvoker.invokeWithInt(result, callback)
            }
        } else {
            launchOnMain {
                IntCallbackInvoker.invokeWithInt(2, callback)
            }
        }
    }
}
