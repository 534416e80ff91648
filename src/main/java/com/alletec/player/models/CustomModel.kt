package com.alletec.player.models

import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * A category row the app adds itself ("All", "Favorites", "Recently Added"): its title and the
 * count shown beside it.
 */
class CustomModel(var title: String, var count: String) : BaseModel()
