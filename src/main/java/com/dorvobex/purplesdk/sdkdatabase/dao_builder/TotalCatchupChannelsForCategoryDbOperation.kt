/*
 * Stores one Long value and delivers it to the callback on each invoke.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal class TotalCatchupChannelsForCategoryDbOperation(
    private val onDbOperation: (Long) -> Unit,
    private val temp: Long
) {
    operator fun invoke() {
        onDbOperation.invoke(temp)
    }
}
