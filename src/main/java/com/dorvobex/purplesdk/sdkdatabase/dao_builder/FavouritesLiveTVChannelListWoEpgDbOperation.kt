/*
 * Keeps a LiveChannelModel list with its callback, so delivery waits until invoke runs.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class FavouritesLiveTVChannelListWoEpgDbOperation constructor(
    private val onDbOperation: (temp: List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    /**
     * The list reaches the callback neither filtered nor sorted.
     */
    fun invoke() {
        onDbOperation.invoke(temp)
    }
}
