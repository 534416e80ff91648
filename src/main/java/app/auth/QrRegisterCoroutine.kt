/*
 * Handles a QR registration response by checking that it is a JSON object with "url" and "code",
 * copying both into the shared config model, saving the whole model as JSON in preferences, and
 * posting an outcome code to the callback on the main thread.
 */
package app.auth

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.IntCallbackInvoker
import util.JsonUtils
import org.json.JSONObject
import prefs.PrefsHelper

// Callback codes: 0 = response is not JSON, 1 = QR data stored, 2 = "url" or "code" missing.
suspend fun qrRegister(response: Any, authState: PsAuthData, callback: (Int) -> Unit) {
    // A response that is not a JsonElement reports its code and returns before any state is
    // changed.
    val jsonElement = response as? JsonElement ?: run {
        launchOnMain { IntCallbackInvoker.invokeWithInt(0, callback) }
        return
    }

    val jsonObject = JSONObject(jsonElement.toString())
    if (!jsonObject.has("url") || !jsonObject.has("code")) {
        launchOnMain { IntCallbackInvoker.invokeWithInt(2, callback) }
        return
    }

    // The model is changed in place before it is serialized, so the saved JSON includes both new
    // QR values.
    authState.configHolder.configModel.qrUrl = JsonUtils.getStringValue(jsonObject, "url")
    authState.configHolder.configModel.qrCode = JsonUtils.getStringValue(jsonObject, "code")

    val configModel = authState.configHolder.configModel
    PrefsHelper.prefEditor.putString("PS_KEY_REMOTE_CONFIG", Gson().toJson(configModel))
    PrefsHelper.prefEditor.commit()

    launchOnMain { IntCallbackInvoker.invokeWithInt(1, callback) }
}
