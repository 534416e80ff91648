package app.network

import java.net.URI

/**
 * The setting that says where the app's own endpoints (remote config, sign-in) are: the system
 * property "purple.endpoint.base" (set by the stand-in servers to their loopback address), or the
 * default loopback port. Only the path of a URL written in the code is kept, so the placeholder host
 * the code names is never called.
 */
object AppEndpoint {
    const val PROPERTY = "purple.endpoint.base"
    private const val DEFAULT_BASE = "http://127.0.0.1:8765"

    val base: String
        get() = (System.getProperty(PROPERTY) ?: DEFAULT_BASE).trimEnd('/')

    /** base + path; a full URL keeps only its path and query. */
    fun url(pathOrUrl: String): String {
        val uri = URI(pathOrUrl)
        val path = (uri.rawPath ?: "").let { if (it.startsWith("/")) it else "/$it" }
        return base + path + (uri.rawQuery?.let { "?$it" } ?: "")
    }
}
