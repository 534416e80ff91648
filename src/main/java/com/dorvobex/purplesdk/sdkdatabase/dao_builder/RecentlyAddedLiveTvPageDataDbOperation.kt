/*
 * Pairs a list of live channels with the callback that receives it when this object is invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class RecentlyAddedLiveTvPageDataDbOperation(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    /**
     * The callback runs synchronously, on the calling thread, at the moment of the call.
     */
    operator fun invoke() {
        onDbOperation(temp)
    }
}
