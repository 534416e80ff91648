package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdknums.PSSortOption

internal suspend fun LiveTvDaoBuilder.searchAndSortByCategoryCount(
    searchQuery: String,
    sortOption: PSSortOption,
    categoryId: String,
    onDbOperation: (Long) -> Unit
) {
    // % on both sides makes a match-anywhere pattern for the count queries.
    val formatTerm = "%$searchQuery%"
    
    // Sort options not listed report 0L, the same as no matches.
    val temp = when (sortOption) {
        PSSortOption.DEFAULT -> {
            psDatabase.liveChannelDao().countCategoryByName(
                connectionModel.uid, formatTerm, categoryId
            )
        }

        PSSortOption.RECENTLY_ADDED -> {
            psDatabase.liveChannelDao().countCategoryByNameAdded(
                connectionModel.uid, formatTerm, categoryId
            )
        }

        PSSortOption.AtoZ -> {
            psDatabase.liveChannelDao().countCategoryNameAsc(
                connectionModel.uid, formatTerm, categoryId
            )
        }

        PSSortOption.ZtoA -> {
            psDatabase.liveChannelDao().countCategoryNameDesc(
                connectionModel.uid, formatTerm, categoryId
            )
        }

        else -> 0L
    }
    // Counted in the caller's context; only delivery happens on main.
    launchOnMain {
        onDbOperation.invoke(temp)
    }
}
