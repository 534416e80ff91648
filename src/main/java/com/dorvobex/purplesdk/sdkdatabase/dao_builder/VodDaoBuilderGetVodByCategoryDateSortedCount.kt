/*
 * Passes the date-sorted category count to LongCallbackInvoker.invokeWithLong together with the
 * callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun deliverVodByCategoryDateSortedCount(
    count: Long,
    onDbOperation: (Long) -> Unit,
) {
    LongCallbackInvoker.invokeWithLong(count, onDbOperation)
}
