/*
 * Runs a text search inside one category for the current connection, over live channels or VOD
 * items, and hands the sorted list to a callback. Both functions build a LIKE pattern from the
 * query and pick one DAO query by sort option. Each query is filtered by connectionModel.uid and
 * categoryId. The query finishes in the suspend context before launchOnMain delivers the result.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel


/**
 * The callback gets null when sortOption is not one of the four handled here, for example
 * RELEASE_DATE, which only the VOD version handles.
 */
internal suspend fun LiveTvDaoBuilder.searchAndSortByCategory(
    searchQuery: String,
    sortOption: PSSortOption,
    categoryId: String,
    onDbOperation: (List<LiveChannelModel>?) -> Unit
) {
    // Wraps the query in % on both sides, so "news" becomes "%news%" and an empty query becomes
    // "%%", which matches any non-null value.
    val formatTerm = "%$searchQuery%"

    // The query runs here, before launchOnMain, so the callback only ever receives a finished list
    // or null.
    val temp = when (sortOption) {
        PSSortOption.DEFAULT -> {
            psDatabase.liveChannelDao().searchCategoryChannelsByNum(
                connectionModel.uid, categoryId, formatTerm
            )
        }

        PSSortOption.RECENTLY_ADDED -> {
            psDatabase.liveChannelDao().searchCategoryByNameAdded(
                connectionModel.uid, categoryId, formatTerm
            )
        }

        PSSortOption.AtoZ -> {
            psDatabase.liveChannelDao().searchCategoryByNameAsc(
                connectionModel.uid, categoryId, formatTerm
            )
        }

        PSSortOption.ZtoA -> {
            psDatabase.liveChannelDao().searchCategoryByNameDesc(
                connectionModel.uid, categoryId, formatTerm
            )
        }

        else -> null
    }
    launchOnMain {
        onDbOperation.invoke(temp)
    }
}

/**
 * Unlike the live TV version, this one handles RELEASE_DATE and passes the list through
 * searchAndSortByCategoryResult instead of invoking the callback directly.
 */
suspend fun VodDaoBuilder.searchAndSortByCategory(
    searchQuery: String,
    sortOption: PSSortOption,
    categoryId: String,
    onDbOperation: (List<VodModel>) -> Unit
) {
    // LIKE pattern matching the query anywhere in the value
    val safePattern = "%$searchQuery%"
    // Each branch queries and dispatches on its own; only these five options lead to a callback.
    when (sortOption) {
        PSSortOption.DEFAULT -> {
            val temp = psDatabase.vodDao().searchByCategoryNameNum(connectionModel.uid, categoryId, safePattern)
            launchOnMain {
                searchAndSortByCategoryResult(onDbOperation, temp)
            }
        }
        PSSortOption.RECENTLY_ADDED -> {
            val temp = psDatabase.vodDao().searchByCategoryNameAdded(connectionModel.uid, categoryId, safePattern)
            launchOnMain {
                searchAndSortByCategoryResult(onDbOperation, temp)
            }
        }
        PSSortOption.RELEASE_DATE -> {
            val temp = psDatabase.vodDao().searchByCategoryNameYear(connectionModel.uid, categoryId, safePattern)
            launchOnMain {
                searchAndSortByCategoryResult(onDbOperation, temp)
            }
        }
        PSSortOption.AtoZ -> {
            val temp = psDatabase.vodDao().searchByCategoryNameAscList(connectionModel.uid, categoryId, safePattern)
            launchOnMain {
                searchAndSortByCategoryResult(onDbOperation, temp)
            }
        }
        PSSortOption.ZtoA -> {
            val temp = psDatabase.vodDao().searchByCategoryNameDesc(connectionModel.uid, categoryId, safePattern)
            launchOnMain {
                searchAndSortByCategoryResult(onDbOperation, temp)
            }
        }
    }
}
