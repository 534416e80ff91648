/*
 * Holds a single LiveChannelWithEpgModel, not a list, and passes it to the callback on invoke.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

internal class LiveTVChannelByChannelNoDbOperation constructor(
    private val onDbOperation: (temp: LiveChannelWithEpgModel) -> Unit,
    private val temp: LiveChannelWithEpgModel
) {
    /**
     * Passes the same object on every call.
     */
    fun invoke() {
        onDbOperation.invoke(temp)
    }
}
