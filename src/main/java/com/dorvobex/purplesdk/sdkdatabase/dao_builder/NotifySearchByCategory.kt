/*
 * Calls the callback synchronously with the given list; its nullable parameter never receives null
 * here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal fun notifySearchByCategory(
    onDbOperation: (List<LiveChannelModel>?) -> Unit,
    temp: List<LiveChannelModel>,
) {
    onDbOperation(temp)
}
