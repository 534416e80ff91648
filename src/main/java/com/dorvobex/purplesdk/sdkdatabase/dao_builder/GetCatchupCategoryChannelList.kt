/*
 * Passes the constructor's live channel model list to the callback in one call when invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope

class GetCatchupCategoryChannelList(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // invoke returns only after the callback returns.
        onDbOperation(temp)
    }
}
