package config

/**
 * The DNS entries a DNS login tries, in order; count is how many the code-login answer gave.
 */
class DnsLoginOptions(var count: Int) {
    var primaryDnsOption: String? = null
    var secondaryDnsOption: String? = null
    var tertiaryDnsOption: String? = null
}
