/*
 * Invokes onDbOperation once with the same list it received; an empty list is passed along as it
 * is.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

internal suspend inline fun RecentlyAddedSeriesPageData(onDbOperation: (List<SeriesModel>) -> Unit, data: List<SeriesModel>
) {
    val temp = data
    onDbOperation(temp)
}
