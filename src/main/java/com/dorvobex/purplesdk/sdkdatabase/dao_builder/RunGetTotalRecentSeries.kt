/*
 * Returns a suspend block that delivers the given Long to the callback when launched.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

internal fun runGetTotalRecentSeries(onDbOperation: (Long) -> Unit, temp: Long): suspend CoroutineScope.() -> Unit = {
    onDbOperation(temp)
}
