/*
 * Hands temp to onDbOperation once, unaltered; this function adds no filtering of its own.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun deliverCategoryListWithoutParentLockedWithoutArchive(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>
) {
    onDbOperation(temp)
}
