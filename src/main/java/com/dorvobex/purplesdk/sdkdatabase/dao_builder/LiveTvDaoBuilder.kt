package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSSortOption

/**
 * Finds favourite channels of the current connection matching the search query; the sort option
 * only picks which DAO query runs.
 */
suspend fun LiveTvDaoBuilder.searchAndSortByFavorite(
    searchQuery: String,
    sortOption: PSSortOption,
    onDbOperation: (List<LiveChannelModel>?) -> Unit
) {
    // Stays null for sort options without a branch, so the callback then gets null, not an empty
    // list.
    var list: List<LiveChannelModel>? = null
    when (sortOption) {
        PSSortOption.DEFAULT -> {
            // The % wrappers make a substring pattern; an empty query becomes "%%" and matches
            // every row of this connection.
            list = psDatabase.liveChannelDao().searchFavoriteDefault(connectionModel.uid, "%${searchQuery}%")
        }
        PSSortOption.ZtoA -> {
            list = psDatabase.liveChannelDao().searchFavoriteZtoA(connectionModel.uid, "%${searchQuery}%")
        }
        PSSortOption.AtoZ -> {
            list = psDatabase.liveChannelDao().searchFavoriteAtoZ(connectionModel.uid, "%${searchQuery}%")
        }
        PSSortOption.RECENTLY_ADDED -> {
            list =
                psDatabase.liveChannelDao().searchFavoriteRecentlyAdded(connectionModel.uid, "%${searchQuery}%")
        }
        else -> {}
    }
    // The callback goes through launchOnMain after the query returns, even when the list is null.
    launchOnMain { onDbOperation.invoke(list) }
}

suspend fun LiveTvDaoBuilder.searchAndSortCatchup(
    searchQuery: String,
    sortOption: PSSortOption,
    onDbOperation: (List<LiveChannelModel>?) -> Unit
) {
    // Null is passed on for sort options without a branch.
    var list: List<LiveChannelModel>? = null
    when (sortOption) {
        PSSortOption.DEFAULT -> {
            list =
                psDatabase.liveChannelDao().searchCatchupDefault(connectionModel.uid, "%${searchQuery}%")
        }
        PSSortOption.ZtoA -> {
            list =
                psDatabase.liveChannelDao().searchCatchupZtoA(connectionModel.uid, "%${searchQuery}%")
        }
        PSSortOption.AtoZ -> {
            list = psDatabase.liveChannelDao().searchCatchupAtoZ(connectionModel.uid, "%${searchQuery}%")
        }
        PSSortOption.RECENTLY_ADDED -> {
            list = psDatabase.liveChannelDao().searchCatchupRecentlyAdded(connectionModel.uid, "%${searchQuery}%")
        }
        else -> {}
    }
    launchOnMain { onDbOperation.invoke(list) }
}


suspend fun LiveTvDaoBuilder.searchAndSortCount(
    searchQuery: String,
    sortOption: PSSortOption,
    onDbOperation: (Long) -> Unit
) {
    // Sort options without a branch report 0.
    var count = 0L
    when (sortOption) {
        PSSortOption.DEFAULT -> {
            count = psDatabase.liveChannelDao().searchCountDefault(connectionModel.uid, "%${searchQuery}%")
        }
        PSSortOption.ZtoA -> {
            count =
                psDatabase.liveChannelDao().searchCountZtoA(connectionModel.uid, "%${searchQuery}%")
        }
        PSSortOption.AtoZ -> {
            count = psDatabase.liveChannelDao().searchCountAtoZ(connectionModel.uid, "%${searchQuery}%")
        }
        PSSortOption.RECENTLY_ADDED -> {
            count = psDatabase.liveChannelDao().searchCountRecentlyAdded(connectionModel.uid, "%${searchQuery}%")
        }
        else -> {}
    }

    launchOnMain { onDbOperation.invoke(count) }
}
