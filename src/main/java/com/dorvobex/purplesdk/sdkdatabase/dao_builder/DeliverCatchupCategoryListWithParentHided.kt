/*
 * Passes an already built channel list to the caller's callback without changing it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel


suspend fun deliverCatchupCategoryListWithParentHided(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>
) {
    onDbOperation(temp)
}

/*
 * Forwards the given list reference to onDbOperation; any filtering must happen before the call.
 */
suspend fun deliverCatchupCategoryListWithParentHidedLower(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>
) {
    onDbOperation(temp)
}
