/*
 * Stores a LiveChannelModel list alongside the callback that receives it when invoke runs.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class FavouritesLiveTVChannelListWoEpgWithParenthideDbOperation constructor(
    private val onDbOperation: (temp: List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    /**
     * The callback gets the list exactly as it was constructed.
     */
    fun invoke() {
        onDbOperation.invoke(temp)
    }
}
