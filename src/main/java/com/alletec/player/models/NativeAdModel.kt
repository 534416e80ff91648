package com.alletec.player.models

import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * A list row that holds an ad instead of content; adsHolderType names the ad kind (native or
 * banner).
 */
class NativeAdModel(var adsHolderType: String) : BaseModel()
