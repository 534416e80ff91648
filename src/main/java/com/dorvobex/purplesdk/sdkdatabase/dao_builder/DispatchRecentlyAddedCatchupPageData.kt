/*
 * Hands one page of channel data to the callback as given, once, with no filtering or copying.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal fun dispatchRecentlyAddedCatchupPageData(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>,
) {
    onDbOperation(temp)
}
