/*
 * Invoking this forwards the stored list of live channel models to the given callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope

class GetCatchupCategoryList(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // An empty list is passed through as it is.
        onDbOperation(temp)
    }
}
