package config

import com.dorvobex.purplesdk.sdknums.PSLoginType

/**
 * The values one SDK request is built with (set through the request builder before execute()).
 */
class SdkConfig {
    var loginType: PSLoginType? = null
    var domainUrl: String? = null
    var playlistName: String? = null
    var username: String? = null
    var password: String? = null
    var epgUrl: String? = null
    var appName: String? = null
    var macAddress: String? = null
    var loginCode: String? = null
    var credential: String? = null
    var primaryDnsOption: String? = null
    var secondaryDnsOption: String? = null
    var tertiaryDnsOption: String? = null
}
