/*
 * Forwards a channel list unchanged to the callback, invoking it once on the calling thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal fun dispatchRecentlyAddedCatchup(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>,
) {
    onDbOperation(temp)
}
