package com.alletec.player.models

import com.alletec.player.epg.EPGAdapter
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * One row of the TV guide: a channel and its programmes (gaps filled with placeholders).
 */
data class EpgGuideModel(
    var channelModel: LiveChannelModel?,
    var epgDescriptionList: ArrayList<EPGModelDescription>?,
) : EPGAdapter.Row<LiveChannelModel, EPGModelDescription> {
    override fun getChannel(): LiveChannelModel? = channelModel

    override fun getPrograms(): List<EPGModelDescription>? = epgDescriptionList
}
