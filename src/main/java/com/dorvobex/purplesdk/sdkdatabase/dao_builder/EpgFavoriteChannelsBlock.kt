/*
 * Delivers temp unchanged to onDbOperation, so the callback receives exactly the list the caller
 * built.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal suspend fun EpgFavoriteChannelsBlock(
    onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>
) {
    onDbOperation(temp)
}
