package com.alletec.player.utils

import com.dorvobex.purplesdk.sdkmodels.ConfigModel

// Remote-config texts the login screens read that the SDK's ConfigModel does not carry (yet): the
// steps shown on the MAC-key and device-activation screens and the activation link. None is
// configured until the config carries them; a member of ConfigModel with the same name takes
// precedence over these once it exists.

/** Steps shown on the MAC-key login screen. */
val ConfigModel.mackey_step: String? get() = null

/** Steps shown on the device-activation screen. */
val ConfigModel.activation_step: String? get() = null

/** The link shown on the device-activation screen. */
val ConfigModel.qrData: String? get() = null
