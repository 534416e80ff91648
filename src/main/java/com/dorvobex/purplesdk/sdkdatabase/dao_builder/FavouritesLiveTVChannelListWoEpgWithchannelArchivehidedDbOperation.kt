/*
 * Bundles a LiveChannelModel list with a consumer callback and fires it on invoke.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class FavouritesLiveTVChannelListWoEpgWithchannelArchivehidedDbOperation constructor(
    private val onDbOperation: (temp: List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    /**
     * The result flows only through the callback.
     */
    fun invoke() {
        onDbOperation.invoke(temp)
    }
}
