/*
 * Forwards one page of channel data unchanged to the callback, calling it exactly once on the
 * caller's thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal fun dispatchLiveTvByCategoryDateSortedPageData(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>,
) {
    onDbOperation(temp)
}
