/*
 * Keeps a channel list and a callback apart until invocation, then hands the list over.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class TotalCatchupDbOperation(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    /**
     * Calling this more than once runs the callback again with the same list.
     */
    operator fun invoke() {
        onDbOperation(temp)
    }
}
