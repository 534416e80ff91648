/*
 * Forwards the supplied list as is to onDbOperation; no filtering, copying or reordering happens
 * here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal suspend  fun EpgCategoryListHidedWithArchivedHidedBlock(
    onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>
) {
    onDbOperation(temp)

}
