/*
 * Searches TV archive channels inside one category for the current connection, choosing a DAO
 * query by sort option. After the query completes, it passes the list to the callback through
 * launchOnMain, or null for an option it does not handle.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSSortOption

internal suspend fun LiveTvDaoBuilder.searchAndSortByCategoryCatchup(
    searchQuery: String,
    sortOption: PSSortOption,
    categoryId: String,
    onDbOperation: (List<LiveChannelModel>?) -> Unit
) {
    // Uses the same "%query%" form as the plain live search, so an empty query matches any
    // non-null value.
    val searchTerm = "%$searchQuery%"

    // RELEASE_DATE and any other option not listed here give null.
    val temp = when (sortOption) {
        PSSortOption.DEFAULT -> {
            psDatabase.liveChannelDao().searchTvArchiveCategoryByNum(
                connectionModel.uid, categoryId, searchTerm
            )
        }

        PSSortOption.RECENTLY_ADDED -> {
            psDatabase.liveChannelDao().searchTvArchiveCategoryAdded(
                connectionModel.uid, categoryId, searchTerm
            )
        }

        PSSortOption.AtoZ -> {
            psDatabase.liveChannelDao().searchTvArchiveCategoryAsc(
                connectionModel.uid, categoryId, searchTerm
            )
        }

        PSSortOption.ZtoA -> {
            psDatabase.liveChannelDao().searchTvArchiveCategoryByNameDesc(
                connectionModel.uid, categoryId, searchTerm
            )
        }

        else -> null
    }
    launchOnMain {
        onDbOperation.invoke(temp)
    }
}
