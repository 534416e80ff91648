package com.alletec.player.utils

import com.dorvobex.purplesdk.sdkmodels.ConfigModel

// Remote-config text the MAC-key login screen reads that the SDK's ConfigModel does not carry
// (yet): its steps. None is configured until the config carries it; a member of ConfigModel with
// the same name takes precedence over this once it exists.

/** Steps shown on the MAC-key login screen. */
val ConfigModel.mackey_step: String? get() = null
