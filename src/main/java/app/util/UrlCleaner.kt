package app.util

/**
 * Tidies a playlist URL from a server list: trims it, drops spaces and line breaks inside it and
 * decodes "&amp;".
 */
object UrlCleaner {
    fun clean(url: String?): String =
        (url ?: "").trim().replace("\n", "").replace("\r", "").replace(" ", "").replace("&amp;", "&")
}
