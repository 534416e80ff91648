package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSSortOption

suspend fun VodDaoBuilder.searchAndSortPage(
    searchQuery: String,
    sortOption: PSSortOption,
    pageSize: Int,
    pageIndex: Int,
    onDbOperation: (List<VodModel>) -> Unit) {
    // Wrap the query in SQL LIKE wildcards
    val q = StringBuilder("%").append(searchQuery).append('%').toString()

    // Every branch is limited to connectionModel.uid. Because this when is an expression, any new
    // PSSortOption value needs its own branch here.
    val results: List<VodModel> = when (sortOption) {
        PSSortOption.DEFAULT        -> psDatabase.vodDao().searchByNameNumPaged(connectionModel.uid, q, pageSize, pageIndex)
        PSSortOption.RELEASE_DATE   -> psDatabase.vodDao().searchByNameYearPaged(connectionModel.uid, q, pageSize, pageIndex)
        PSSortOption.RECENTLY_ADDED -> psDatabase.vodDao().searchByNameAddedPaged(connectionModel.uid, q, pageSize, pageIndex)
        PSSortOption.AtoZ           -> psDatabase.vodDao().searchByNameAscPaged(connectionModel.uid, q, pageSize, pageIndex)
        PSSortOption.ZtoA           -> psDatabase.vodDao().searchByNameDescPaged(connectionModel.uid, q, pageSize, pageIndex)
    }

    // Only the callback goes through launchOnMain; the DAO query itself runs in the calling
    // coroutine.
    launchOnMain {
        onDbOperation(results)
    }
}
