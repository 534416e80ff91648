/*
 * Fetches one page of channels in a category for the current connection that match a text query,
 * choosing a paged DAO query by sort option, and passes that page to onDbOperation through
 * launchOnMain. pageSize and pageIndex go to the DAO unchanged, so how they map to rows is up to
 * each query.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSSortOption

suspend fun LiveTvDaoBuilder.searchAndSortByCategoryPage(
    searchQuery: String,
    sortOption: PSSortOption,
    categoryId: String,
    pageSize: Int,
    pageIndex: Int,
    onDbOperation: (List<LiveChannelModel>?) -> Unit
) {
    // LIKE pattern matching the query anywhere in the name
    val search = "%$searchQuery%"
    // DEFAULT, RECENTLY_ADDED, AtoZ and ZtoA each call a separate paged search that takes the same
    // uid, category, pattern and paging arguments.
    val temp = when (sortOption) {
        PSSortOption.DEFAULT -> {
            psDatabase.liveChannelDao().searchCategoryChannelsByNumPaged(
                connectionModel.uid, categoryId,
                search,
                pageSize,
                pageIndex
            )
        }
        PSSortOption.RECENTLY_ADDED -> {
            psDatabase.liveChannelDao().searchCategoryByNameAddedOrderedPaged(
                connectionModel.uid, categoryId,
                search,
                pageSize,
                pageIndex
            )
        }
        PSSortOption.AtoZ -> {
            psDatabase.liveChannelDao().searchCategoryByNameAscPaged(
                connectionModel.uid, categoryId,
                search,
                pageSize,
                pageIndex
            )
        }
        PSSortOption.ZtoA -> {
            psDatabase.liveChannelDao().searchCategoryByNameDescPaged(
                connectionModel.uid, categoryId,
                search,
                pageSize,
                pageIndex
            )
        }
        else -> {
            // Any other sort option runs no query, so the callback gets null instead of a list.
            // Callers must therefore handle both null and an empty page.
            null
        }
    }
    launchOnMain {
        onDbOperation(temp)
    }
}
