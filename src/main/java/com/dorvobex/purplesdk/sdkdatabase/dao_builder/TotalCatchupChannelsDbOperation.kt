/*
 * Holds a count and hands it to a callback when invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal class TotalCatchupChannelsDbOperation(
    private val onDbOperation: (Long) -> Unit,
    private val temp: Long
) {
    operator fun invoke() {
        onDbOperation.invoke(temp)
    }
}
