package utils

import org.json.JSONObject
import util.JsonUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The key's value as text; "" when missing or null. */
fun getStringValue(json: JSONObject, key: String): String = JsonUtils.getStringValue(json, key)

/** A parsed JSON value as text: null becomes "", a whole Double loses its ".0". */
fun asString(value: Any?): String = when (value) {
    null -> ""
    is Double -> if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
    else -> value.toString()
}

/** Same as [asString], for values read into the *Dummy models. */
fun Any?.toSafeString(): String = asString(this)

/** True for null, "" or the text "null". */
fun Any?.isEmptyValue(): Boolean = this == null || this.toString().isEmpty() || this.toString().equals("null", true)

/** A number as text, "" for null. */
fun formatLong(value: Long?): String = value?.toString() ?: ""

/**
 * An "added" value as epoch seconds: digits are kept, a "yyyy-MM-dd HH:mm:ss" date (UTC) is
 * converted, anything else gives 0.
 */
fun convertAdded(added: String): Long = added.toLongOrNull() ?: added.toTimestamp()

/** A "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" date (UTC) as epoch seconds; 0 when it does not parse. */
fun String.toTimestamp(): Long {
    for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
        try {
            val format = SimpleDateFormat(pattern, Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.parse(this)!!.time / 1000L
        } catch (e: Exception) {
            // try the next pattern
        }
    }
    return 0L
}
