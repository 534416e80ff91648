/*
 * Counts the rows a category search would match, for live channels or VOD items, using a DAO count
 * query chosen by sort option. The pattern is built as in searchAndSortByCategory, and the filters
 * on connectionModel.uid and categoryId are the same. The count is computed first and then passed
 * on through launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdknums.PSSortOption


/**
 * Options not handled here give 0 rather than null, so the caller cannot tell them apart from a
 * search that found no matches.
 */
internal suspend fun LiveTvDaoBuilder.searchAndSortByCategoryCount(
    searchQuery: String,
    sortOption: PSSortOption,
    categoryId: String,
    onDbOperation: (Long) -> Unit
) {
    // For the query "abc" the pattern is "%abc%"; an empty query gives "%%".
    val formatTerm = "%$searchQuery%"
    
    val temp = when (sortOption) {
        PSSortOption.DEFAULT -> {
            psDatabase.liveChannelDao().countCategoryByName(
                connectionModel.uid, categoryId, formatTerm
            )
        }

        PSSortOption.RECENTLY_ADDED -> {
            psDatabase.liveChannelDao().countCategoryByNameAdded(
                connectionModel.uid, categoryId, formatTerm
            )
        }

        PSSortOption.AtoZ -> {
            psDatabase.liveChannelDao().countCategoryNameAsc(
                connectionModel.uid, categoryId, formatTerm
            )
        }

        PSSortOption.ZtoA -> {
            psDatabase.liveChannelDao().countCategoryNameDesc(
                connectionModel.uid, categoryId, formatTerm
            )
        }

        else -> 0L
    }
    launchOnMain {
        onDbOperation.invoke(temp)
    }
}

/**
 * Delivers through searchAndSortByCategoryCountResult, which takes the count first and the
 * callback second, the reverse order of searchAndSortByCategoryCountCatchupDispatch.
 */
suspend fun VodDaoBuilder.searchAndSortByCategoryCount(
    searchQuery: String,
    sortOption: PSSortOption,
    categoryId: String,
    onDbOperation: (Long) -> Unit
) {
    // LIKE pattern matching the query anywhere in the value
    val safePattern = "%$searchQuery%"
    // RELEASE_DATE has its own count query here; only these five options lead to a callback.
    when (sortOption) {
        PSSortOption.DEFAULT -> {
            val temp = psDatabase.vodDao().countByCategoryNameNum(connectionModel.uid, categoryId, safePattern)
            launchOnMain {
                searchAndSortByCategoryCountResult(temp, onDbOperation)
            }
        }
        PSSortOption.RECENTLY_ADDED -> {
            val temp = psDatabase.vodDao().countByCategoryNameAdded(connectionModel.uid, categoryId, safePattern)
            launchOnMain {
                searchAndSortByCategoryCountResult(temp, onDbOperation)
            }
        }
        PSSortOption.RELEASE_DATE -> {
            val temp = psDatabase.vodDao().countByCategoryNameYear(connectionModel.uid, categoryId, safePattern)
            launchOnMain {
                searchAndSortByCategoryCountResult(temp, onDbOperation)
            }
        }
        PSSortOption.AtoZ -> {
            val temp = psDatabase.vodDao().countByCategoryNameAsc(connectionModel.uid, categoryId, safePattern)
            launchOnMain {
                searchAndSortByCategoryCountResult(temp, onDbOperation)
            }
        }
        PSSortOption.ZtoA -> {
            val temp = psDatabase.vodDao().countByCategoryNameDesc(connectionModel.uid, categoryId, safePattern)
            launchOnMain {
                searchAndSortByCategoryCountResult(temp, onDbOperation)
            }
        }
    }
}
