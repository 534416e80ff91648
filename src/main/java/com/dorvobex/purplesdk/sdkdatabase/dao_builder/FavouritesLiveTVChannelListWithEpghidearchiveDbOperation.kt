/*
 * Pairs a callback with a stored list of LiveChannelWithEpgModel, which is handed over later.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

internal class FavouritesLiveTVChannelListWithEpghidearchiveDbOperation constructor(
    private val onDbOperation: (temp: List<LiveChannelWithEpgModel>) -> Unit,
    private val temp: List<LiveChannelWithEpgModel>
) {
    /**
     * Every call passes the same stored list to the callback.
     */
    fun invoke() {
        onDbOperation.invoke(temp)
    }
}
