/*
 * Passes the caller's list of channels with EPG straight to onDbOperation once, unchanged and
 * unfiltered, without suspending.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

suspend fun getEPGTVChannelListWithEpgByGroupNameWithChannelArchied(
    onDbOperation: (tempList: List<LiveChannelWithEpgModel>) -> Unit,
    temp: List<LiveChannelWithEpgModel>
) {
    onDbOperation(temp)
}
