package jsonutils

import org.json.JSONObject
import util.JsonUtils

/** The key's value as text; "" when missing or null. */
fun JSONObject.getJsonString(key: String): String = JsonUtils.getStringValue(this, key)

/** True when the text is not a JSON object or array. */
fun String?.isInvalidResponse(): Boolean = this.isNullOrBlank() || !JsonUtils.isValidJson(this)
