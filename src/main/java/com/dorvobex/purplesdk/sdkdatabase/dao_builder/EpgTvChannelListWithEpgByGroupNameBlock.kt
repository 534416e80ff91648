/*
 * Forwards the LiveChannelWithEpgModel list unchanged to onDbOperation in one synchronous call,
 * completing before this function returns.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

internal suspend fun EpgTvChannelListWithEpgByGroupNameBlock(
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
    temp: List<LiveChannelWithEpgModel>
) {
    onDbOperation(temp)
}
