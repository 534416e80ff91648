/*
 * Normalizes nullable strings where null, empty or the literal text "null" in any case all count
 * as missing. Each helper maps missing values to a placeholder or empty text, and the formatters
 * reshape duration, rating and dash-separated values for display.
 */
package com.alletec.player.extensions

fun String?.isEmptyOrNullText(): Boolean = this.isNullOrEmpty() || this.equals("null", ignoreCase = true)

fun String?.isBlankOrNullText(): Boolean = this.isNullOrBlank() || this.isNullText()

/**
 * Without its own JVM name, this top-level function would compile to the same static signature as
 * the extension above and clash. Java callers use isBlankOrNullTextOf.
 */
@JvmName("isBlankOrNullTextOf")
fun isBlankOrNullText(text: String?): Boolean = text.isBlankOrNullText()

fun String?.orNotAvailable(): String = if (this.isNullOrEmpty() || this.isNullText()) "N/A" else this

fun String?.nullToEmpty(): String = if (this.isNullOrEmpty() || this.isNullText()) "" else this

fun String?.orUncategorized(): String = if (this.isNullOrEmpty() || this.isNullText()) "Uncategorized" else this

/**
 * The string template calls toString, so any exception thrown there yields an empty string.
 */
fun Any?.toSafeString(): String = try {
    if (this == null || ("$this").isEmpty() || ("$this").isNullText()) "" else "$this"
} catch (_: Exception) {
    ""
}

fun String?.withSeparatorPrefix(): String = if (this.isNullOrEmpty() || this.isNullText()) "" else "   |   $this"

fun String?.isNullText(): Boolean = this == null || this.equals("null", ignoreCase = true)

fun String?.isValidUrl(): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        android.util.Patterns.WEB_URL.matcher(this).matches()
    }
}

fun String?.formatDuration(): String {
    return when {
        this == null -> ""
        // The colon test runs before the empty check. "1:30" gives "1h 30m", and "01:30:00" gives
        // "01h 30m" because anything after the second part is dropped.
        this.split(":").size > 1 -> {
            val parts = this.split(":")
            "${parts[0]}h ${parts[1]}m"
        }
        this.isEmpty() || this.isNullText() -> ""
        else -> this
    }
}

fun String?.halfRatingText(): String {
    // The value is halved to one decimal, so "7" gives "3.5". The US locale keeps a decimal point.
    return if (this.isNullOrEmpty()) "0" 
    else String.format(java.util.Locale.US, "%.1f", this.toDouble() / 2)
}

fun String?.beforeDash(): String {
    return when {
        this == null -> ""
        this.split("-").size > 1 -> this.split("-")[0]
        this.isEmpty() || this.isNullText() -> ""
        else -> this
    }
}

fun String?.formatClockDuration(): String {
    return when {
        this == null -> ""
        this.split(":").size > 1 -> {
            val parts = this.split(":")
            // Zero hours are dropped, so "00:45" gives "45m".
            if (parts[0] == "00") {
                "${parts[1]}m"
            } else {
                "${parts[0]}h ${parts[1]}m"
            }
        }
        this.isEmpty() || this.isNullText() -> ""
        else -> this
    }
}
