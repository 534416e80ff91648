/*
 * Forwards temp unchanged to onDbOperation once; the suspend modifier adds no suspension point
 * since nothing here suspends.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

suspend fun getFavouritesEPGTVChannelListWithEpg(
    onDbOperation: (tempList: List<LiveChannelWithEpgModel>) -> Unit,
    temp: List<LiveChannelWithEpgModel>
) {
    onDbOperation(temp)
}
