package com.dorvobex.purplesdk.sdkmodels

/**
 * The app's remote config (mobile.json) as Gson reads it, plus the sign-in values the SDK keeps
 * with it (login code, QR data, DNS login settings).
 */
class ConfigModel {
    var version_code: Long = 0
    var version_name: String? = null
    var version_url: String? = null
    var version_url_apk: String? = null
    var version_force_update: Boolean = false
    var version_message: String? = null
    var is_version_check_on: Boolean = false
    var web_privacy_policy: String? = null
    /** Legal text shown under the login forms. */
    var legal_msg: String = ""
    /** Ad unit ids of the interstitial, native, banner and app-open ads. */
    var ads_interstitial: String? = null
    var ads_native: String? = null
    var app_tv_banner_mobile: String? = null
    var ads_app_open: String? = null
    var ads_native_button: String? = null
    var isAdsEnabled: Boolean = false
    var ads_list_logic: ArrayList<Int> = ArrayList()
    var app_vast_ads_s_status_live_tv: String? = null
    var app_vast_ads_s_live_tv: String? = null
    var app_vast_ads_s_full_live_tv: String? = null
    var app_vast_ads_h_status_live_tv: String? = null
    var app_vast_ads_h_live_tv: String? = null
    var app_vast_ads_s_status_vod: String? = null
    var app_vast_ads_s_vod: String? = null
    var app_vast_ads_h_status_vod: String? = null
    var app_vast_ads_h_vod: String? = null
    var app_vast_ads_s_status_show: String? = null
    var app_vast_ads_s_show: String? = null
    var app_vast_ads_h_status_show: String? = null
    var app_vast_ads_h_show: String? = null
    /** Sign-in kinds the login options offer besides Xtream/M3U. */
    var login_activate: Boolean = false
    var login_id_pin: Boolean = false
    var login_mac_key: Boolean = false
    /** Activation sign-in: the steps text; the link beside the code is the QR link. */
    var activation_step: String? = null
    val qrData: String? get() = qrUrl
    var qr_step: String? = null
    var qrUrl: String? = null
    var qrCode: String? = null
    var dnsArray: ArrayList<DnsModel> = ArrayList()
    var loginCode: String? = null
    var codeModePlaylistName: Boolean = false
    var codeModeDnsSelection: Boolean = false
}
