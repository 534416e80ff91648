/*
 * Hands the list of live channel models supplied at construction to the callback on each
 * invocation, without paging it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope

class GetCatchupByCategoryDateSortedPageData(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The whole list is passed, not a slice.
        onDbOperation(temp)
    }
}
