/*
 * Follows the same flow as searchAndSortByCategoryPage, but every branch calls the TvArchive paged
 * queries, which are the same family searchAndSortByCategoryCountCatchup counts with. The query is
 * wrapped in percent signs, so "news" becomes "%news%", and the page size and index are passed
 * through unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSSortOption

suspend fun LiveTvDaoBuilder.searchAndSortByCategoryPageCatchup(
    searchQuery: String,
    sortOption: PSSortOption,
    categoryId: String,
    pageSize: Int,
    pageIndex: Int,
    onDbOperation: (List<LiveChannelModel>?) -> Unit
) {
    // LIKE pattern matching the query anywhere in the name
    val search = "%$searchQuery%"
    // Each sort option maps to the TvArchive paged query named after it, with identical arguments.
    // For example, DEFAULT uses searchTvArchiveCategoryNumPaged, which pairs with
    // countTvArchiveCategory.
    val temp = when (sortOption) {
        PSSortOption.DEFAULT -> {
            psDatabase.liveChannelDao().searchTvArchiveCategoryNumPaged(connectionModel.uid, categoryId,
                    search,
                    pageSize,
                    pageIndex
                )
        }
        PSSortOption.RECENTLY_ADDED -> {
            psDatabase.liveChannelDao().searchTvArchiveCategoryAddedPaged(
                connectionModel.uid, categoryId,
                search,
                pageSize,
                pageIndex
            )
        }
        PSSortOption.AtoZ -> {
            psDatabase.liveChannelDao().searchTvArchiveCategoryByNameAscPaged(
                connectionModel.uid, categoryId,
                search,
                pageSize,
                pageIndex
            )
        }
        PSSortOption.ZtoA -> {
            psDatabase.liveChannelDao().searchTvArchiveCategoryDescPaged(
                connectionModel.uid, categoryId,
                search,
                pageSize,
                pageIndex
            )
        }
        else -> {
            // Any unlisted sort option skips the database and delivers null.
            null
        }
    }
    // The page is fully loaded before this call, so the callback only receives the finished list
    // or null.
    launchOnMain {
        onDbOperation(temp)
    }
}
