/*
 * Hands the Long value to onDbOperation once, unchanged, including zero or negative values.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal suspend inline fun SeriesByCategoryDateSortedCount(onDbOperation: (Long) -> Unit, data: Long
) {
    val temp = data
    onDbOperation(temp)
}
