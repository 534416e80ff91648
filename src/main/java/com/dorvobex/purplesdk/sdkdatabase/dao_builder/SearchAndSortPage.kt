package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSSortOption

/**
 * Runs a paged search of this connection's series in the chosen order, then passes the page to
 * onDbOperation through launchOnMain.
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

    // This when is the lambda's result, so it must cover every PSSortOption. Adding an option
    // breaks the build until a query is added here.
    val queryBuilder: suspend () -> List<SeriesModel> = {
        when (sortOption) {
            PSSortOption.RECENTLY_ADDED -> psDatabase.seriesDao()
                .searchSeriesByNameLastModifiedPage(connectionModel.uid, query, pageSize, pageIndex)

            PSSortOption.RELEASE_DATE -> psDatabase.seriesDao()
                .searchSeriesByNameReleaseDatePage(connectionModel.uid, query, pageSize, pageIndex)

            PSSortOption.AtoZ -> psDatabase.seriesDao()
                .searchSeriesByNameAscPage(connectionModel.uid, query, pageSize, pageIndex)

            PSSortOption.ZtoA -> psDatabase.seriesDao()
                .searchSeriesByNameDescPage(connectionModel.uid, query, pageSize, pageIndex)

            PSSortOption.DEFAULT -> psDatabase.seriesDao()
                .searchSeriesByNumPage(connectionModel.uid, query, pageSize, pageIndex)
        }
    }

    // The query runs in the caller's coroutine. Only the callback goes through launchOnMain.
    val data = queryBuilder.invoke()
    launchOnMain {
        onDbOperation(data)
    }
}
