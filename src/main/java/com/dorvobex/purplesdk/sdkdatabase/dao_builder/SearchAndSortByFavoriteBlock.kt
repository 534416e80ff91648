/*
 * Searches the connection's favourite series by text and passes the whole matching list, unpaged,
 * to onDbOperation through launchOnMain, with the DAO query picked by sort option.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSSortOption

internal suspend fun SeriesDaoBuilder.searchAndSortByFavoriteBlock(
    searchQuery: String,
    sortOption: PSSortOption,
    onDbOperation: (List<SeriesModel>) -> Unit
) {
    val query = "%$searchQuery%"
    // The when has no else branch, so a new PSSortOption value will not compile until it is given
    // a query here; every branch passes connectionModel.uid and the wildcard pattern.
    val series = when (sortOption) {
        PSSortOption.DEFAULT -> {
            psDatabase.seriesDao().searchFavouriteSeriesByNum(connectionModel.uid, query)
        }

        PSSortOption.RECENTLY_ADDED -> {
            psDatabase.seriesDao().getFavouriteSeriesByLastModified(connectionModel.uid, query)
        }

        PSSortOption.RELEASE_DATE -> {
            psDatabase.seriesDao().searchFavouriteSeriesByYear(connectionModel.uid, query)
        }

        PSSortOption.AtoZ -> {
            psDatabase.seriesDao().searchFavouriteSeriesByNameAsc(connectionModel.uid, query)
        }

        PSSortOption.ZtoA -> {
            psDatabase.seriesDao().searchFavouriteSeriesByNameDesc(
                connectionModel.uid,
                query
            )
        }
    }

    launchOnMain {
        // A null DAO result is turned into an empty list before the callback runs.
        onDbOperation(series.orEmpty())
    }
}
