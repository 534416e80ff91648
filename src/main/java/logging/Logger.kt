package logging

/** Where a screen writes its log lines. */
interface Logger {
    fun log(tag: String, message: String)
}
