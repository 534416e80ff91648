/*
 * Holds a LiveChannelModel list and forwards it to the callback when invoke runs.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class First10LiveChannelsDbOperation constructor(
    private val onDbOperation: (temp: List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    /**
     * An empty list is forwarded too.
     */
    fun invoke() {
        onDbOperation.invoke(temp)
    }
}
