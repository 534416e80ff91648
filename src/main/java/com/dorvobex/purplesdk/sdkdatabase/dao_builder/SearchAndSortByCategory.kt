package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSSortOption

internal suspend fun LiveTvDaoBuilder.searchAndSortByCategory(
    searchQuery: String,
    sortOption: PSSortOption,
    categoryId: String,
    onDbOperation: (List<LiveChannelModel>?) -> Unit
) {
    // % on both sides makes a match-anywhere pattern.
    val formatTerm = "%$searchQuery%"

    // Sort options other than these four pass null to the callback.
    val temp = when (sortOption) {
        PSSortOption.DEFAULT -> {
            psDatabase.liveChannelDao().searchCategoryChannelsByNum(
                connectionModel.uid, formatTerm, categoryId
            )
        }

        PSSortOption.RECENTLY_ADDED -> {
            psDatabase.liveChannelDao().searchCategoryByNameAdded(
                connectionModel.uid, formatTerm, categoryId
            )
        }

        PSSortOption.AtoZ -> {
            psDatabase.liveChannelDao().searchCategoryByNameAsc(
                connectionModel.uid, formatTerm, categoryId
            )
        }

        PSSortOption.ZtoA -> {
            psDatabase.liveChannelDao().searchCategoryByNameDesc(
                connectionModel.uid, formatTerm, categoryId
            )
        }

        else -> null
    }
    // The query has already run in the caller's context; only the callback hops to main.
    launchOnMain {
        onDbOperation.invoke(temp)
    }
}
