package converters

import utils.asString
import utils.convertAdded
import utils.formatLong

/** A parsed JSON value as text ("" for null). */
object ValueConverter {
    fun convert(value: Any?): String = asString(value)
}

/** An added/modified value (epoch seconds or a "yyyy-MM-dd HH:mm:ss" date) as epoch seconds. */
object DateConverter {
    fun convert(value: String): Long = convertAdded(value)
}

/** A derived 5-based rating as text ("" for null). */
object RatingConverter {
    fun convert(value: Long?): String = formatLong(value)
}
