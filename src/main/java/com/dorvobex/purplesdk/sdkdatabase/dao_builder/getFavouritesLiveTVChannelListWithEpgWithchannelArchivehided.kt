/*
 * Sends the given channel list to onDbOperation in one synchronous call, unchanged; the function
 * returns only after the callback has finished.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

suspend fun getFavouritesLiveTVChannelListWithEpgWithchannelArchivehided(
    onDbOperation: (tempList: List<LiveChannelWithEpgModel>) -> Unit,
    temp: List<LiveChannelWithEpgModel>
) {
    onDbOperation(temp)
}
