/*
 * Returns a suspend block that, when run, passes the given series list unchanged to the callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import kotlinx.coroutines.CoroutineScope

internal fun runGetTotalSeries(onDbOperation: (List<SeriesModel>) -> Unit, temp: List<SeriesModel>): suspend CoroutineScope.() -> Unit = {
    onDbOperation(temp)
}
