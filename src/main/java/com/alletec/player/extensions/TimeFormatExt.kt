package com.alletec.player.extensions

import app.enums.PrefKey
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AppSettings2
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A time in milliseconds as a clock time in the chosen time zone, in the form the caller asks for
 * (the caller reads the 24-hour setting itself).
 */
fun Long.toTimeFormat24(): String = formatClock("HH:mm")

fun Long.toTimeFormat12(): String = formatClock("hh:mm aa")

private fun Long.formatClock(pattern: String): String {
    val sdf = SimpleDateFormat(pattern, Locale.US)
    sdf.timeZone = TimeZone.getTimeZone(
        AppPreferences.getString(PrefKey.KEY_SETTINGS_TIME_ZONE, AppSettings2.timeZoneId)
    )
    return sdf.format(this)
}
