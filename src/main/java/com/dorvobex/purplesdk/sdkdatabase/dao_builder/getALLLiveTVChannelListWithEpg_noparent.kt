/*
 * Hands temp unchanged to onDbOperation; any exception the callback throws reaches this function's
 * caller.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

fun getALLLiveTVChannelListWithEpg_noparent(
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit, temp: List<LiveChannelWithEpgModel>
) {
    onDbOperation(temp)
}
