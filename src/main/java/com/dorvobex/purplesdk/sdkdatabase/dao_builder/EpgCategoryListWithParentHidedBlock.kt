/*
 * Passes temp straight to onDbOperation once, unchanged; nothing inside suspends despite the
 * suspend modifier.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal suspend fun EpgCategoryListWithParentHidedBlock(
    onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>
) {
    onDbOperation(temp)

}
