/*
 * Bundles a list of live channels with its callback and delivers the list when invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class TotalCatchupPageDataDbOperation(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    /**
     * Any exception the callback throws propagates straight to whoever invoked this object.
     */
    operator fun invoke() {
        onDbOperation(temp)
    }
}
