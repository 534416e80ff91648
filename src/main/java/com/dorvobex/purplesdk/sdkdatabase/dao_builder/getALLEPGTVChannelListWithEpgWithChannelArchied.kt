/*
 * Passes the supplied channel-with-EPG list, unchanged and unfiltered, straight to the callback
 * exactly once.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

fun getALLEPGTVChannelListWithEpgWithChannelArchied(
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit, temp: List<LiveChannelWithEpgModel>
) {
    onDbOperation(temp)
}
