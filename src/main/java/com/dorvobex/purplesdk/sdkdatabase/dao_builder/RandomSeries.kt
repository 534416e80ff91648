/*
 * Forwards the series list unchanged to onDbOperation, so any ordering or selection must already
 * exist in data.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

internal suspend inline fun RandomSeries(onDbOperation: (List<SeriesModel>) -> Unit, data: List<SeriesModel>
) {
    val temp = data
    onDbOperation(temp)
}
