/*
 * Returns a suspend block that only invokes the given callback when launched.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

internal fun runInsertSeries(onDbOperation: () -> Unit): suspend CoroutineScope.() -> Unit = {
    onDbOperation()
}
