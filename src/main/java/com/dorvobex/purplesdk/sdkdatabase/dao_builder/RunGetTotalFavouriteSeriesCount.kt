/*
 * Returns a suspend block that delivers the given count to the callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

internal fun runGetTotalFavouriteSeriesCount(onDbOperation: (Long) -> Unit, temp: Long): suspend CoroutineScope.() -> Unit = {
    onDbOperation(temp)
}
