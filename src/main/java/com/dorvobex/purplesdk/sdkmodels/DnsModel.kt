package com.dorvobex.purplesdk.sdkmodels

/**
 * One DNS (panel address) the remote config offers for DNS login.
 */
data class DnsModel(
    var mDnsTitle: String? = null,
    var mDnsUrl: String? = null
)
