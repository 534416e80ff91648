/*
 * Counts the connection's series that match the search text, using a separate DAO count query for
 * each sort option, and reports the total to onDbOperation through launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdknums.PSSortOption

internal suspend fun SeriesDaoBuilder.searchAndSortCountBlock(
    searchQuery: String,
    sortOption: PSSortOption,
    onDbOperation: (Long) -> Unit
) {
    // Same wildcard wrapping as the list searches, so "star" is matched as "%star%".
    val query = "%$searchQuery%"
    val series = when (sortOption) {
        PSSortOption.DEFAULT -> {
            psDatabase.seriesDao().countSeriesByName(connectionModel.uid, query)
        }

        PSSortOption.RECENTLY_ADDED -> {
            psDatabase.seriesDao().countSeriesByNameLastModified(connectionModel.uid, query)
        }

        PSSortOption.RELEASE_DATE -> {
            psDatabase.seriesDao().countSeriesByNameReleaseDate(connectionModel.uid, query)
        }

        PSSortOption.AtoZ -> {
            psDatabase.seriesDao().countSeriesByNameAsc(connectionModel.uid, query)
        }

        PSSortOption.ZtoA -> {
            psDatabase.seriesDao().countSeriesByNameDesc(connectionModel.uid, query)
        }
    }

    launchOnMain {
        // A null count from the DAO is reported as 0.
        onDbOperation((series ?: 0L))
    }
}
