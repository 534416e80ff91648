/*
 * Keeps a Long count and passes it to the callback when invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal class TotalEpgChannelsDbOperation(
    private val onDbOperation: (Long) -> Unit,
    private val temp: Long
) {
    operator fun invoke() {
        onDbOperation.invoke(temp)
    }
}
