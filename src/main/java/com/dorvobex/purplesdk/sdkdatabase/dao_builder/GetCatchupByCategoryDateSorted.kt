/*
 * Delivers the stored list of live channel models to its callback when invoked; no date sorting
 * happens here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope

class GetCatchupByCategoryDateSorted(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The callback runs synchronously within invoke.
        onDbOperation(temp)
    }
}
