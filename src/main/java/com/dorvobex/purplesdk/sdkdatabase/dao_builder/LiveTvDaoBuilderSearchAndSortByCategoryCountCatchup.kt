/*
 * Counts the channels in one category for the current connection that match a text query, choosing
 * a DAO count query by sort option, and passes the total to onDbOperation through launchOnMain.
 * The query is wrapped in percent signs, so "news" becomes "%news%".
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdknums.PSSortOption

suspend fun LiveTvDaoBuilder.searchAndSortByCategoryCountCatchup(
    searchQuery: String,
    sortOption: PSSortOption,
    categoryId: String,
    onDbOperation: (Long) -> Unit
) {
    // LIKE pattern matching the query anywhere in the name
    val search = "%$searchQuery%"

    // Each of the four listed sort options calls its own count query with the same connection uid,
    // category and pattern. Any other option returns 0 without touching the database.
    val temp = when (sortOption) {
        PSSortOption.DEFAULT -> {
            psDatabase.liveChannelDao().countTvArchiveCategory(
                connectionModel.uid,
                categoryId,
                search
            )
        }
        PSSortOption.RECENTLY_ADDED -> {
            psDatabase.liveChannelDao().countTvArchiveCategoryAdded(
                connectionModel.uid,
                categoryId,
                search
            )
        }
        PSSortOption.AtoZ -> {
            psDatabase.liveChannelDao().countTvArchiveCategoryByName(
                connectionModel.uid,
                categoryId,
                search
            )
        }
        PSSortOption.ZtoA -> {
            psDatabase.liveChannelDao().countTvArchiveCategoryByNameDesc(
                connectionModel.uid,
                categoryId,
                search
            )
        }
        else -> {
            0L
        }
    }
    // The count is already computed at this point, so the callback only receives the finished
    // number.
    launchOnMain {
        onDbOperation(temp)
    }
}
