/*
 * Passes the given count, unchanged, to the callback exactly once.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun searchAndSortByCategoryCountResult(
    temp: Long,
    onDbOperation: (Long) -> Unit
) {
    onDbOperation(temp)
}
