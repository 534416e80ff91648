/*
 * Forwards the given LiveChannelModel list, unchanged, to onDbOperation once, synchronously, on
 * the caller's thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

fun getALLLiveTVChannelListWoEpgWithArchiveHideParenthide(
    onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>
) {
    onDbOperation(temp)
}
