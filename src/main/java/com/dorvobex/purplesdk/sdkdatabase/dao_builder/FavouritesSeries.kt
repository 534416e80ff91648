/*
 * Hands the given series list to the callback exactly once, unchanged, then returns.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

internal suspend inline fun FavouritesSeries(onDbOperation: (List<SeriesModel>) -> Unit, data: List<SeriesModel>
) {
    val temp = data
    onDbOperation(temp)
}
