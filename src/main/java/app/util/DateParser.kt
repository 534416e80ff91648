package app.util

import java.text.SimpleDateFormat
import java.util.Locale

/** XMLTV times ("20261218110000 +0000", the offset optional) as epoch milliseconds; 0 when unreadable. */
object DateParser {
    fun parseDate(value: String?): Long {
        val text = value?.trim() ?: return 0L
        for (pattern in arrayOf("yyyyMMddHHmmss Z", "yyyyMMddHHmmss")) {
            try {
                return SimpleDateFormat(pattern, Locale.US).parse(text)!!.time
            } catch (e: Exception) {
                // next pattern
            }
        }
        return 0L
    }
}
