/*
 * Holds a ready list of live channel models and hands it to the supplied callback on invocation.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope

class GetAllLiveTvChannelListWoEpgNoParent (
    private val onDbOperation: (liveTvChannels:List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Nothing is queried or filtered here; the list is passed as given.
        onDbOperation(temp)
    }
}
