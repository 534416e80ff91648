/*
 * Delivers temp unchanged; the body never suspends, so the callback runs directly inside the
 * caller.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun deliverCatchupCategoryListWithParentShowAndHideArchive(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>
) {
    onDbOperation(temp)
}
