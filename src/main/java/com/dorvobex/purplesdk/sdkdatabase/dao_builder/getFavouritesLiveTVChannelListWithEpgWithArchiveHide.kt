/*
 * Relays the supplied list to onDbOperation untouched, calling it once; nothing here removes any
 * entries from the list.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

suspend fun getFavouritesLiveTVChannelListWithEpgWithArchiveHide(
    onDbOperation: (tempList: List<LiveChannelWithEpgModel>) -> Unit,
    temp: List<LiveChannelWithEpgModel>
) {
    onDbOperation(temp)
}
