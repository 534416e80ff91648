/*
 * Searches the current connection's favourite VOD entries by name and returns every match in a
 * single unpaged list, ordered by the chosen option. One DAO query per sort option runs to
 * completion, and the list is then delivered to the callback through launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSSortOption

suspend fun VodDaoBuilder.searchAndSortByFavorite(
    searchQuery: String, sortOption: PSSortOption,
    onDbOperation: (List<VodModel>) -> Unit
) {
    // The query is wrapped in wildcards for a LIKE match
    val temp = when (sortOption) {

        PSSortOption.DEFAULT -> psDatabase.vodDao().searchFavouritesByNameNum(
            connectionModel.uid,
            "%$searchQuery%",
        )

        PSSortOption.RECENTLY_ADDED -> psDatabase.vodDao().searchFavouritesByNameAdded(
            connectionModel.uid,
            "%$searchQuery%",
        )

        PSSortOption.RELEASE_DATE -> psDatabase.vodDao().searchFavouritesByNameYear(
            connectionModel.uid,
            "%$searchQuery%",
        )

        PSSortOption.AtoZ -> psDatabase.vodDao().searchFavouritesByNameAsc(
            connectionModel.uid,
            "%$searchQuery%",
        )

        PSSortOption.ZtoA -> {
            psDatabase.vodDao().searchFavouritesByNameDesc(
                connectionModel.uid,
                "%$searchQuery%",
            )
        }
    }
    launchOnMain {
        onDbOperation(temp)
    }
}
