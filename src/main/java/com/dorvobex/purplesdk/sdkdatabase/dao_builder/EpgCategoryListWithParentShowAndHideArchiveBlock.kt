/*
 * Invokes the callback a single time with temp and returns after it finishes; callback exceptions
 * propagate.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal suspend fun EpgCategoryListWithParentShowAndHideArchiveBlock(
    onDbOperation: (List<LiveChannelModel>) -> Unit,temp:List<LiveChannelModel>
) {
    onDbOperation(temp)
}
