/*
 * Routes the count through LongCallbackInvoker.invokeWithLong, the same path the other count
 * helpers use.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun deliverTotalVodCount(
    count: Long,
    onDbOperation: (Long) -> Unit,
) {
    LongCallbackInvoker.invokeWithLong(count, onDbOperation)
}
