/*
 * Returns a suspend block forwarding the given count to the callback once launched.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

internal fun runGetTotalSeriesCount(onDbOperation: (Long) -> Unit, temp: Long): suspend CoroutineScope.() -> Unit = {
    onDbOperation(temp)
}
