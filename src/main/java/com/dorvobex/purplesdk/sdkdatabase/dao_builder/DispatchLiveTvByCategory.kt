/*
 * Forwards a channel list to the callback as given, once and synchronously, and passes an empty
 * list through as well.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal fun dispatchLiveTvByCategory(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>,
) {
    onDbOperation(temp)
}
