package com.alletec.player.utils

import com.dorvobex.purplesdk.sdkmodels.ConfigModel

// Remote-config values the app's screens read that the SDK's ConfigModel does not carry (yet).
// A member of ConfigModel with the same name takes precedence over these once it exists.

/** Legal text shown under the login forms. */
val ConfigModel.legal_msg: String get() = ""

/** Ad unit ids: none configured, so the ad managers load nothing. */
val ConfigModel.ads_interstitial: String? get() = null
val ConfigModel.ads_native: String? get() = null
val ConfigModel.app_tv_banner_mobile: String? get() = null
val ConfigModel.ads_app_open: String? get() = null

/** Sign-in kinds the login options offer besides Xtream/M3U: all of them unless the config says otherwise. */
val ConfigModel.login_activate: Boolean get() = true
val ConfigModel.login_id_pin: Boolean get() = true
val ConfigModel.login_mac_key: Boolean get() = true

/** Activation sign-in: the steps text and the link shown beside the code. */
val ConfigModel.activation_step: String? get() = null
val ConfigModel.qrData: String? get() = qrUrl
