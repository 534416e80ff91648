package com.dorvobex.purplesdk.sdknums

/**
 * Which fields the DNS login form shows after a code login: a playlist name, a DNS picker.
 */
data class PSCodeModeConfigurations(
    var playlistName: Boolean = false,
    var dnsSelection: Boolean = false
)
