/*
 * Passes a list of live channel models, fixed at construction, to a callback when the object is
 * invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope

class GetAllLiveChannels(
    private val onDbOperation: (liveTvChannels: List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs once per call with the stored list, unfiltered.
        onDbOperation(temp)
    }
}
