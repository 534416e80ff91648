/*
 * Forwards a prebuilt list of live channel models to a callback whose parameter is named
 * liveEvents.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope

class GetAllLiveTvChannelListWoEpgWithParentLock(
    private val onDbOperation: (liveEvents: List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Same list on every call; the callback runs once per invoke.
        onDbOperation(temp)
    }
}
