/*
 * Relays data to the callback in the caller's coroutine; because the lambda is inlined, its body
 * may call suspend functions.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

internal suspend inline fun RecentlyAddedSeries(onDbOperation: (List<SeriesModel>) -> Unit, data: List<SeriesModel>
) {
    val temp = data
    onDbOperation(temp)
}
