/*
 * Searches the series in one category for the current connection and returns one page, ordered by
 * the chosen sort option. The search pattern, category id, page size and page index go unchanged
 * to the matching DAO query, and the page is handed to onDbOperation through launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSSortOption

internal suspend fun SeriesDaoBuilder.searchAndSortByCategoryPageBlock(
    searchQuery: String,
    sortOption: PSSortOption,
    categoryId: String,
    pageSize: Int,
    pageIndex: Int,
    onDbOperation: (List<SeriesModel>) -> Unit
) {
    // Percent wildcards let the text match anywhere in a field, so "star" becomes "%star%".
    val query = "%$searchQuery%"
    val series = when (sortOption) {
        PSSortOption.DEFAULT -> {
            psDatabase.seriesDao().searchCategorySeriesByNumPage(
                connectionModel.uid, query, categoryId, pageSize, pageIndex
            )
        }

        PSSortOption.RECENTLY_ADDED -> {
            psDatabase.seriesDao().searchCategorySeriesByLastModifiedPage(
                connectionModel.uid, query, categoryId, pageSize, pageIndex
            )
        }

        PSSortOption.RELEASE_DATE -> {
            psDatabase.seriesDao().searchCategorySeriesByReleaseDatePage(
                connectionModel.uid, query, categoryId, pageSize, pageIndex
            )
        }

        PSSortOption.AtoZ -> {
            psDatabase.seriesDao().searchCategorySeriesByNameAscPage(
                connectionModel.uid, query, categoryId, pageSize, pageIndex
            )
        }

        PSSortOption.ZtoA -> {
            psDatabase.seriesDao().searchCategorySeriesByNameDescPage(
                connectionModel.uid, query, categoryId, pageSize, pageIndex
            )
        }
    }

    launchOnMain {
        // A null DAO result reaches the callback as an empty list, so callers never see null.
        onDbOperation(series.orEmpty())
    }
}
