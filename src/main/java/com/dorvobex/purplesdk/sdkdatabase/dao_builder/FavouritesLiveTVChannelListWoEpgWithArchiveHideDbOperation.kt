/*
 * Defers handing a LiveChannelModel list to its callback until invoke is called.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class FavouritesLiveTVChannelListWoEpgWithArchiveHideDbOperation constructor(
    private val onDbOperation: (temp: List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    /**
     * Each call runs the callback again with the same list.
     */
    fun invoke() {
        onDbOperation.invoke(temp)
    }
}
