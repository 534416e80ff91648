/*
 * Holds a list of live channels and passes it to a callback only when invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class RecentlyAddedLiveTvCatchUpDbOperation(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    /**
     * Each call passes the same stored list reference again.
     */
    operator fun invoke() {
        onDbOperation(temp)
    }
}
