package app.repository

/**
 * One DNS (panel) to try in a DNS login: the POST URL with its body, and a GET URL to fall back to
 * ("" when there is none).
 */
data class DnsEntry(
    val title: String,
    val url: String,
    val requestBody: Map<String, String>,
    val getUrl: String
)
