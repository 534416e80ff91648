/*
 * Passes the supplied list to the callback; no items are removed, sorted or added.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

fun getALLLiveTVChannelListWithEpgwithparentlock(
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit, temp: List<LiveChannelWithEpgModel>
) {
    onDbOperation(temp)
}
