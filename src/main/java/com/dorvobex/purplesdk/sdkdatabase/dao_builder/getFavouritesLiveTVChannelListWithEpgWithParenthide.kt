/*
 * Invokes onDbOperation once with temp exactly as received, so the callback gets whatever list,
 * possibly empty, the caller built.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

suspend fun getFavouritesLiveTVChannelListWithEpgWithParenthide(
    onDbOperation: (tempList: List<LiveChannelWithEpgModel>) -> Unit,
    temp: List<LiveChannelWithEpgModel>
) {
    onDbOperation(temp)
}
