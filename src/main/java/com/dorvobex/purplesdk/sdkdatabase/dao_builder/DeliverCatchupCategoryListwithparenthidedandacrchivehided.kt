/*
 * Calls onDbOperation once with temp, keeping its order and contents exactly as passed.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun deliverCatchupCategoryListWithParentHidedAndArchiveHided(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>
) {
    onDbOperation(temp)
}
