/*
 * Passes a count straight to the callback, once, without any checks.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun dispatchLiveTvByCategoryDateSortedCount(
    onDbOperation: (Long) -> Unit,
    temp: Long,
) {
    onDbOperation(temp)
}
