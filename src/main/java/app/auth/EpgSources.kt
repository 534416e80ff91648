package app.auth

/**
 * The EPG address of a OneStream connection: its xmltv.php with the code-mode token.
 */
fun buildEpgUrl(url: String, token: String): String =
    url.trim().trimEnd('/') + "/xmltv.php?token=" + token

/**
 * A gzip-compressed XMLTV file (.gz): the parser reads XML over HTTP only, so such a source is
 * reported as failed.
 */
suspend fun downloadGzipEpg(parser: EpgDownloaderParser, url: String) {
    parser.sendBroadcast(FetchStatus.FAILED)
}
