/*
 * Wraps a LiveChannelModel list with a callback and hands the list over on invoke.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class LiveTVChannelByCategoryIdDbOperation constructor(
    private val onDbOperation: (temp: List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    /**
     * Forwards the list without filtering it.
     */
    fun invoke() {
        onDbOperation.invoke(temp)
    }
}
