/*
 * Passes a nullable channel to the callback as is, so a null value reaches the callback too.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal fun dispatchRandomLiveTv(
    onDbOperation: (LiveChannelModel?) -> Unit,
    temp: LiveChannelModel?,
) {
    onDbOperation(temp)
}
