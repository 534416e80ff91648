/*
 * Passes the count to the callback inline, on the current thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

@Suppress("NOTHING_TO_INLINE")
internal inline fun deliverTotalChannelCount(
    onDbOperation: (Int) -> Unit,
    temp: Int
) {
    onDbOperation.invoke(temp)
}
