/*
 * Passes data straight into onDbOperation in a single inline call, without copying, filtering or
 * reordering it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

internal suspend inline fun FavouritesSeriesWithParentHide(onDbOperation: (List<SeriesModel>) -> Unit, data: List<SeriesModel>
) {
    val temp = data
    onDbOperation(temp)
}
