/*
 * Hands the count and callback to LongCallbackInvoker.invokeWithLong rather than invoking the
 * callback directly.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun deliverTotalRecentVodCount(
    count: Long,
    onDbOperation: (Long) -> Unit,
) {
    LongCallbackInvoker.invokeWithLong(count, onDbOperation)
}
