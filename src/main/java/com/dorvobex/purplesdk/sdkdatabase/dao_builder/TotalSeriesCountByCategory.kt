/*
 * Counts the series in one category, passing the id to the DAO as a string, then reports it via
 * launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain

suspend inline fun SeriesDaoBuilder.totalSeriesCountByCategory(
    categoryId: Long,
    crossinline onDbOperation: (Long) -> Unit
) {
    val data = psDatabase.seriesDao().countSeriesByCategoryId(categoryId.toString())
    launchOnMain {
        // A null count is reported as 0.
        onDbOperation((data ?: 0L))
    }
}
