/*
 * Wraps a channel list with a callback, so the list is delivered only when this object is invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class RecentlyAddedLiveTvDbOperation(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    /**
     * Nothing is copied or filtered: the callback gets exactly the list given to the constructor.
     */
    operator fun invoke() {
        onDbOperation(temp)
    }
}
