/*
 * Turns millisecond durations into clock strings, leaving out the hour field when it is zero.
 * convertMiliToTime truncates to whole seconds and always pads hours, while getFormattedTime
 * rounds to the nearest second, treats TIME_UNSET as zero and leaves hours unpadded.
 */
@file:JvmName("ConssKt")

package com.dorvobex.player.media

import java.util.Formatter
import java.util.Locale

/**
 * Sentinel for an unknown time, equal to Long.MIN_VALUE + 1.
 */
val TIME_UNSET = -java.lang.Long.MAX_VALUE

/**
 * For example, 3,725,000 ms becomes 3725 s, which is 1 h, 2 min and 5 s, giving "01:02:05".
 */
fun convertMiliToTime(totalSecs: Long): String? {
    //Need just seconds
    val totalSeconds = totalSecs / 1000
    val HOUR: Long = 3600
    val MINUTE: Long = 60
    val hours = (totalSeconds / HOUR).toInt()
    val minutes = (totalSeconds % HOUR / MINUTE).toInt()
    val seconds = (totalSeconds % MINUTE).toInt()
    var totalTime = ""
    totalTime = if (hours == 0) {
        String.format("%02d:%02d", minutes, seconds)
    } else {
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }
    return totalTime
}

fun getFormattedTime(timeMs: Long): String? {
    // Adding 500 rounds to the nearest second, so 59,600 ms gives 60 s and "01:00".
    val totalSeconds = ((if (timeMs == TIME_UNSET) 0L else timeMs) + 500) / 1000
    val seconds = totalSeconds % 60
    val minutes = totalSeconds / 60 % 60
    val hours = totalSeconds / 3600
    val stringBuilder = StringBuilder()
    val mFormatter = Formatter(stringBuilder, Locale.getDefault())
    return if (hours > 0) mFormatter.format("%d:%02d:%02d", hours, minutes, seconds)
        .toString() else mFormatter.format("%02d:%02d", minutes, seconds).toString()
}
