package util

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.json.JSONObject

object JsonUtils {
    /**
     * A JsonElement is returned as it is; a String (or a response body's text) is parsed. Null when
     * it is not JSON.
     */
    fun toJsonElement(value: Any?): JsonElement? = when (value) {
        null -> null
        is JsonElement -> value
        else -> try {
            JsonParser.parseString(value.toString()).takeIf { !it.isJsonNull }
        } catch (e: Exception) {
            null
        }
    }

    /** True for a JSON object or array. */
    fun isValidJson(text: String): Boolean = try {
        val element = JsonParser.parseString(text)
        element.isJsonObject || element.isJsonArray
    } catch (e: Exception) {
        false
    }

    /** The key's value as text; "" when the key is missing or null. */
    @JvmStatic
    fun getStringValue(json: JSONObject, key: String): String =
        if (json.has(key) && !json.isNull(key)) json.optString(key, "") else ""

    @JvmStatic
    fun getString(json: JSONObject, key: String): String = getStringValue(json, key)
}
