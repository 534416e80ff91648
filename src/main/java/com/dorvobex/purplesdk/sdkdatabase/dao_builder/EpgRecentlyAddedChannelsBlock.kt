/*
 * Calls onDbOperation once with temp as given; the list's order and contents stay untouched.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal suspend fun EpgRecentlyAddedChannelsBlock(
    onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>
) {
    onDbOperation(temp)
}
