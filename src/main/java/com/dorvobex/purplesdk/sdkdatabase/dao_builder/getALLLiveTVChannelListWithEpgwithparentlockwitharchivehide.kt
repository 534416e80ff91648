/*
 * Invokes onDbOperation a single time with temp, returning only after the callback itself has
 * returned.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

fun getALLLiveTVChannelListWithEpgwithparentlockwitharchivehide(
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit, temp: List<LiveChannelWithEpgModel>
) {
    onDbOperation(temp)
}
