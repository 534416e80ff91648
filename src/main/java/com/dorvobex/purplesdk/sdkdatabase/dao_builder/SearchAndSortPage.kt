/*
 * Runs a paged, sorted name search over series or VOD rows for the builder's connection, then
 * hands the rows to a callback through launchOnMain. Each extension wraps the query for LIKE, maps
 * each sort option to one DAO method, and awaits the query in the calling coroutine before the
 * callback is scheduled.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel


/**
 * crossinline is required because the callback runs inside the launchOnMain lambda, not directly
 * in this body.
 */
suspend inline fun SeriesDaoBuilder.searchAndSortPage(
    searchQuery: String,
    sortOption: PSSortOption,
    pageSize: Int,
    pageIndex: Int,
    crossinline onDbOperation: (List<SeriesModel>) -> Unit
) {
    // Wrap in wildcards for a SQL LIKE match
    val query = "%$searchQuery%"

    // Built here and invoked right away below; the when has no else, so a new PSSortOption value
    // won't compile until a branch is added.
    val queryBuilder: suspend () -> List<SeriesModel> = {
        when (sortOption) {
            PSSortOption.RECENTLY_ADDED -> psDatabase.seriesDao().searchSeriesByNameLastModifiedPage(connectionModel.uid, query, pageSize, pageIndex)

            PSSortOption.RELEASE_DATE -> psDatabase.seriesDao().searchSeriesByNameReleaseDatePage(connectionModel.uid, query, pageSize, pageIndex)

            PSSortOption.AtoZ -> psDatabase.seriesDao().searchSeriesByNameAscPage(connectionModel.uid, query, pageSize, pageIndex)

            PSSortOption.ZtoA -> psDatabase.seriesDao().searchSeriesByNameDescPage(connectionModel.uid, query, pageSize, pageIndex)

            PSSortOption.DEFAULT -> psDatabase.seriesDao().searchSeriesByNumPage(connectionModel.uid, query, pageSize, pageIndex)
        }.orEmpty()
    }

    val data = queryBuilder.invoke()
    launchOnMain {
        onDbOperation(data)
    }
}

suspend fun VodDaoBuilder.searchAndSortPage(
    searchQuery: String,
    sortOption: PSSortOption,
    pageSize: Int,
    pageIndex: Int,
    onDbOperation: (List<VodModel>) -> Unit) {
    // Wrap the query in SQL LIKE wildcards
    val q = StringBuilder("%").append(searchQuery).append('%').toString()

    // Same five-way mapping as the series search; a query of "drama" reaches each method as
    // "%drama%".
    val results: List<VodModel> = when (sortOption) {
        PSSortOption.DEFAULT        -> psDatabase.vodDao().searchByNameNumPaged(connectionModel.uid, q, pageSize, pageIndex)
        PSSortOption.RELEASE_DATE   -> psDatabase.vodDao().searchByNameYearPaged(connectionModel.uid, q, pageSize, pageIndex)
        PSSortOption.RECENTLY_ADDED -> psDatabase.vodDao().searchByNameAddedPaged(connectionModel.uid, q, pageSize, pageIndex)
        PSSortOption.AtoZ           -> psDatabase.vodDao().searchByNameAscPaged(connectionModel.uid, q, pageSize, pageIndex)
        PSSortOption.ZtoA           -> psDatabase.vodDao().searchByNameDescPaged(connectionModel.uid, q, pageSize, pageIndex)
    }

    launchOnMain {
        onDbOperation(results)
    }
}
