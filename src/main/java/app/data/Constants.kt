package app.data

object Constants {
    /** The time zone EPG days are counted in until the user picks one. */
    const val DEFAULT_TIME_ZONE = "UTC"
}
