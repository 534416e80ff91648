/*
 * Hands a nullable channel-with-EPG value unchanged to the callback, invoking it exactly once and
 * synchronously.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

internal fun dispatchLiveTVChannelByStreamId(
    onDbOperation: (LiveChannelWithEpgModel?) -> Unit,
    temp: LiveChannelWithEpgModel?,
) {
    onDbOperation(temp)
}
