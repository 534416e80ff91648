/*
 * Passes an already computed count straight to the given callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

@Suppress("RedundantSuspendModifier")
internal suspend fun searchAndSortByCategoryCountCatchupDispatch(
    onDbOperation: (Long) -> Unit,
    temp: Long
) {
    onDbOperation.invoke(temp)
}
