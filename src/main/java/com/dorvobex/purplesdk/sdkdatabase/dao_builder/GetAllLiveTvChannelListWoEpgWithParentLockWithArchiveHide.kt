/*
 * Wraps a live channel model list and a consumer; invoking it hands the list to the consumer
 * unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope

class GetAllLiveTvChannelListWoEpgWithParentLockWithArchiveHide(
   private val onDbOperation: (liveTvChannels:List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
   suspend operator fun invoke(scope: CoroutineScope) {
        // The callback is not a suspend function, so no suspension happens before it runs.
        onDbOperation(temp)
    }

}
