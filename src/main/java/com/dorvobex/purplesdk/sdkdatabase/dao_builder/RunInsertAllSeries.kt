/*
 * Returns a suspend block that invokes the no-argument callback when launched.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

internal fun runInsertAllSeries(onDbOperation: () -> Unit): suspend CoroutineScope.() -> Unit = {
    onDbOperation()
}
