/*
 * Turns epoch-millisecond timestamps into display strings: relative day labels, date and time
 * patterns, and hour and minute durations. Apart from formatUtcDateTime, which is fixed to UTC,
 * the date formatters apply a saved time-zone ID. Those that print a clock time also read a saved
 * time-format string, and pick a 24-hour pattern when it contains "24" and a 12-hour pattern with
 * an AM/PM marker otherwise. A new SimpleDateFormat is built on every call, and most use
 * Locale.US, so month and weekday names stay English. formatRelativeDate works out the day label
 * from calendars in the device zone, then hands the text to formatTimeOnly or formatDayMonthTime.
 */
package com.alletec.player.extensions

import android.app.Activity
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AppSettings2
import app.enums.PrefKey
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Compares the calendar day, across year boundaries, in the device's default zone, ignoring the
 * saved zone.
 */
fun Long.formatRelativeDate(): String {

    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = (this)

    val targetDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
    val todayCalendar: Calendar = Calendar.getInstance()
    val today = todayCalendar.get(Calendar.DAY_OF_YEAR)
    // The length of the earlier year is added when the years differ, so 31 Dec against 1 Jan
    // gives 1; years further apart always fall to the full date.
    val yearDiff = todayCalendar.get(Calendar.YEAR) - calendar.get(Calendar.YEAR)
    // For example, say today is day 2 of its year and the target is day 364 of a 365-day previous
    // year: 2 - 364 + 365 = 3, which falls to the full date.
    val diff = today - targetDayOfYear + when (yearDiff) {
        0 -> 0
        1 -> calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        -1 -> -todayCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        else -> yearDiff * 366
    }

    // Only -1, 0 and 1 get a label; a timestamp two or more days ahead gives a diff below -1 and
    // also falls to the full date.
    return when (diff) {
        -1 -> "Tomorrow ${this.formatTimeOnly()}"
        0 -> "Today ${this.formatTimeOnly()}"
        1 -> "Yesterday ${this.formatTimeOnly()}"
        else -> this.formatDayMonthTime()
    }
}

/**
 * Ignores the saved zone and uses the default locale; format accepts the Long directly as
 * milliseconds since the epoch.
 */
fun Long.formatUtcDateTime(): String {
    val sdFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    sdFormat.timeZone = TimeZone.getTimeZone("UTC")
    return sdFormat.format(this)
}

fun Long?.formatDayMonthTime(): String {
    // A null timestamp yields an empty string rather than a formatted default.
    if (this == null) return ""
    // Any saved value containing "24" selects the 24-hour pattern; every other value gives 12-hour
    // time with an AM/PM marker.
    val pattern = if (AppPreferences.getString(
            PrefKey.KEY_SETTINGS_TIME_FORMAT,
            AppSettings2.timeFormat12
        )
            .contains("24")
    ) "dd MMM | HH:mm" else "dd MMM | hh:mm aa"
    val sdf = SimpleDateFormat(pattern, Locale.US)
    // If the zone ID is not recognised, TimeZone.getTimeZone falls back to GMT instead of failing.
    sdf.timeZone = TimeZone.getTimeZone(
        AppPreferences.getString(
            PrefKey.KEY_SETTINGS_TIME_ZONE,
            AppSettings2.timeZoneId
        )
    )

    return sdf.format(this)
}

fun Long?.formatDayMonthDashTime(): String {
    if (this == null) return ""
    val pattern =
        if (AppPreferences.getString(PrefKey.KEY_SETTINGS_TIME_FORMAT, AppSettings2.timeFormat12)
                .contains("24")
        ) "dd MMM - HH:mm" else "dd MMM - hh:mm aa"
    val sdf = SimpleDateFormat(pattern, Locale.US)
    sdf.timeZone = TimeZone.getTimeZone(
        AppPreferences.getString(
            PrefKey.KEY_SETTINGS_TIME_ZONE,
            AppSettings2.timeZoneId
        )
    )


    return sdf.format(this)
}


/**
 * toDays truncates, so 47 hours gives "1 day(s)" and anything under a day gives "0 day(s)".
 */
fun Long.formatDaysCount(): String {
    return String.format(
        "%d day(s)",
        TimeUnit.MILLISECONDS.toDays(this)
    )
}
fun Long.formatDurationHourMin(): String {
    // One minute is added before splitting. For example, 90 minutes (5,400,000 ms) becomes 91
    // minutes, which is 1 hour with 91 % 60 = 31 minutes, giving "01:31 hour(s)"; 0 ms gives "01
    // min".
    val  milliseconds=this+60000
    return if (TimeUnit.MILLISECONDS.toHours(
            milliseconds
        ) == 0L
    )
        // Only values still under an hour after the added minute reach this branch; 59 min 30 s
        // becomes 60 min 30 s and prints "01:00 hour(s)".
        String.format(
            "%02d min",
            (TimeUnit.MILLISECONDS.toMinutes(milliseconds) %
                    TimeUnit.HOURS.toMinutes(1)))
    else
        String.format(
            "%02d:%02d hour(s)",
            TimeUnit.MILLISECONDS.toHours(milliseconds),
            (TimeUnit.MILLISECONDS.toMinutes(milliseconds) %
                    TimeUnit.HOURS.toMinutes(1))
        )
}

fun Long.formatDurationCompact(): String {
    // Uses the same one-minute shift and hour and minute split as formatDurationHourMin, with
    // different labels: 90 minutes gives "01 hour 31 min".
    val  milliseconds=this+60000
    return if (TimeUnit.MILLISECONDS.toHours(
            milliseconds
        ) == 0L
    )
        String.format(
            "%02d min",
            (TimeUnit.MILLISECONDS.toMinutes(milliseconds) %
                    TimeUnit.HOURS.toMinutes(1))
        )
    else
        String.format(
            "%02d hour %02d min",
            TimeUnit.MILLISECONDS.toHours(milliseconds),
            (TimeUnit.MILLISECONDS.toMinutes(milliseconds) %
                    TimeUnit.HOURS.toMinutes(1))
        )
}


fun Long?.formatDateTimeFull(): String {
    if (this == null) return ""

    val pattern = if (
        AppPreferences.getString(
            PrefKey.KEY_SETTINGS_TIME_FORMAT,
            AppSettings2.timeFormat12
        ).contains("24")
    ) "dd MMM yyyy | HH:mm" else "dd MMM yyyy | hh:mm aa"
    val sdf = SimpleDateFormat(pattern, Locale.US)
    sdf.timeZone = TimeZone.getTimeZone(
        AppPreferences.getString(
            PrefKey.KEY_SETTINGS_TIME_ZONE,
            AppSettings2.timeZoneId
        )
    )
    AppPreferences.getString(
        PrefKey.KEY_SETTINGS_TIME_ZONE,
        AppSettings2.timeZoneId
    )
    TimeZone.getTimeZone(
        AppPreferences.getString(
            PrefKey.KEY_SETTINGS_TIME_ZONE,
            AppSettings2.timeZoneId
        )
    ).toString()


    return sdf.format(this)
}

/**
 * Supplies the time part of the Today, Tomorrow and Yesterday labels from formatRelativeDate.
 */
fun Long.formatTimeOnly(): String {
    val pattern =
        if (AppPreferences.getString(PrefKey.KEY_SETTINGS_TIME_FORMAT, AppSettings2.timeFormat12)
                .contains("24")
        ) "HH:mm" else "hh:mm aa"
    val sdf = SimpleDateFormat(pattern, Locale.US)
    sdf.timeZone = TimeZone.getTimeZone(
        AppPreferences.getString(
            PrefKey.KEY_SETTINGS_TIME_ZONE,
            AppSettings2.timeZoneId
        )
    )
    return sdf.format(this)
}

fun Long.formatDateTimeComma(): String {
    val pattern = if (
        AppPreferences.getString(
            PrefKey.KEY_SETTINGS_TIME_FORMAT,
            AppSettings2.timeFormat12
        ).contains("24")
    ) "dd-MMM-yyyy,HH:mm" else "dd-MMM-yyyy,hh:mm aa"
    val sdf = SimpleDateFormat(pattern, Locale.US)
    sdf.timeZone = TimeZone.getTimeZone(
        AppPreferences.getString(
            PrefKey.KEY_SETTINGS_TIME_ZONE,
            AppSettings2.timeZoneId
        )
    )
    return sdf.format(this).toString()
}

/**
 * Prints the date only, so the time-format preference is never read.
 */
fun Long.formatDateOnly(): String {
    val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
    dateFormat.timeZone = TimeZone.getTimeZone(
        AppPreferences.getString(
            PrefKey.KEY_SETTINGS_TIME_ZONE,
            AppSettings2.timeZoneId
        )
    )
    return dateFormat.format(Date(this)).toString()
}

/**
 * The activity receiver is not used; this formats the current moment in the saved zone.
 */
fun Activity.formatMonthDayTime(): String {
    val pattern = if (
        AppPreferences.getString(
            PrefKey.KEY_SETTINGS_TIME_FORMAT,
            AppSettings2.timeFormat12
        ).contains("24")
    ) "MMM dd - HH:mm" else "MMM dd - hh:mm aa"
    val dateFormat = SimpleDateFormat(pattern, Locale.US)
    dateFormat.timeZone = TimeZone.getTimeZone(
        AppPreferences.getString(
            PrefKey.KEY_SETTINGS_TIME_ZONE,
            AppSettings2.timeZoneId
        )
    )
    return dateFormat.format(Date())
}

/**
 * Gives the current weekday as an English three-letter abbreviation in the saved zone; the
 * calendar is used only for its current time.
 */
fun Activity.formatWeekdayShort(): String {
    val dateFormat = SimpleDateFormat("EEE", Locale.US)
    dateFormat.timeZone = TimeZone.getTimeZone(
        AppPreferences.getString(
            PrefKey.KEY_SETTINGS_TIME_ZONE,
            AppSettings2.timeZoneId
        )
    )
    val calendar = Calendar.getInstance()
    return dateFormat.format(calendar.time)
}
