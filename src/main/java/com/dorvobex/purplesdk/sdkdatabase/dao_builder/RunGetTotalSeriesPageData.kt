/*
 * Returns a suspend block that passes the given series list to the callback; creating it calls
 * nothing.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import kotlinx.coroutines.CoroutineScope

internal fun runGetTotalSeriesPageData(onDbOperation: (List<SeriesModel>) -> Unit,
                                       temp: List<SeriesModel>): suspend CoroutineScope.() -> Unit = {
    onDbOperation(temp)
}
