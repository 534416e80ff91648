/*
 * Calls onDbOperation once with temp exactly as given; an empty list is passed through too.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

fun getALLLiveTVChannelListWithEpgWithArchiveHideParenthide(
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit, temp: List<LiveChannelWithEpgModel>
) {
    onDbOperation(temp)
}
