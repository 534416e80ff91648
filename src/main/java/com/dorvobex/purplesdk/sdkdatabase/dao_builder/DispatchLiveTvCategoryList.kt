/*
 * Delivers a channel list to the callback synchronously and once, with no filtering, copying or
 * sorting.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal fun dispatchLiveTvCategoryList(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>,
) {
    onDbOperation(temp)
}
