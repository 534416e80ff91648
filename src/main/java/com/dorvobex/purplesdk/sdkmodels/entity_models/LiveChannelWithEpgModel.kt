package com.dorvobex.purplesdk.sdkmodels.entity_models

import com.dorvobex.purplesdk.sdkmodels.BaseModel

/** A channel with its programmes (EPGModel rows whose epg_channel_id is the channel's). */
data class LiveChannelWithEpgModel(
    var liveChannelModel: LiveChannelModel,
    var epgModelList: List<EPGModel>? = null,
) : BaseModel()
