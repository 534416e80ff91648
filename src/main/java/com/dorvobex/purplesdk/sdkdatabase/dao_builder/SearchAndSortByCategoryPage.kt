/*
 * Runs a name search within one category for the current connection, one page at a time, and picks
 * the DAO query that matches the requested sort order. The database call finishes inside the
 * suspend function, and only then is the resulting list passed to the callback through
 * launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSSortOption

suspend fun VodDaoBuilder.searchAndSortByCategoryPage(
    searchQuery: String, sortOption: PSSortOption,
    categoryId: String,
    pageSize: Int,
    pageIndex: Int,
    onDbOperation: (List<VodModel>) -> Unit
) {
    // The query is wrapped in wildcards for a LIKE match
    val temp = when (sortOption) {

        PSSortOption.DEFAULT -> psDatabase.vodDao().searchByCategoryNameNumPaged(
            connectionModel.uid,
            categoryId,
            "%$searchQuery%",
            pageSize,
            pageIndex
        )

        PSSortOption.RECENTLY_ADDED -> psDatabase.vodDao().searchByCategoryNameAddedPaged(
            connectionModel.uid,
            categoryId,
            "%$searchQuery%",
            pageSize,
            pageIndex
        )

        PSSortOption.RELEASE_DATE -> psDatabase.vodDao().searchByCategoryNameYearPaged(
            connectionModel.uid,
            categoryId,
            "%$searchQuery%",
            pageSize,
            pageIndex
        )

        PSSortOption.AtoZ -> psDatabase.vodDao().searchByCategoryNameAscPaged(
            connectionModel.uid,
            categoryId,
            "%$searchQuery%",
            pageSize,
            pageIndex
        )

        PSSortOption.ZtoA -> psDatabase.vodDao().searchByCategoryNameDescPaged(
            connectionModel.uid,
            categoryId,
            "%$searchQuery%",
            pageSize,
            pageIndex
        )
    }

    // The callback gets the finished page as a plain list, and pageSize and pageIndex reach the
    // query unchanged.
    launchOnMain {
        onDbOperation(temp)
    }
}
