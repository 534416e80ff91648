/*
 * Delivers the caller's list reference, not a copy, to the callback once before returning.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

fun getALLLiveTVChannelListWithEpgWithArchiveHide(
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit, temp: List<LiveChannelWithEpgModel>
) {
    onDbOperation(temp)
}
