/*
 * Searches live channels or VOD entries for the connection given by connectionModel.uid, using a
 * pattern built around the search text and one DAO query per sort option. Both functions suspend:
 * the query runs in the caller's coroutine, and only the finished list is handed to the callback
 * inside launchOnMain. The live-channel version takes a nullable option and passes null to the
 * callback when no query applies; the VOD version has no such fallback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel


internal suspend fun LiveTvDaoBuilder.searchAndSort(
    searchQuery: String, sortOption: PSSortOption?, onDbOperation: ((List<LiveChannelModel>?) -> Unit)
) {
    // Wrap the query in SQL LIKE wildcards
    val searchQueryChange = buildString {
        // For the query "news" the pattern is "%news%"; an empty query gives "%%".
        append("%")
        append(searchQuery)
        append("%")
    }
    val sortedChannels = when (sortOption) {
        PSSortOption.DEFAULT -> {
            psDatabase.liveChannelDao().searchChannelsByNameNum(connectionModel.uid, searchQueryChange)
        }

        PSSortOption.AtoZ -> {
            psDatabase.liveChannelDao().searchChannelsByNameAsc(connectionModel.uid, searchQueryChange)
        }

        PSSortOption.ZtoA -> {
            psDatabase.liveChannelDao().searchChannelsByNameDesc(connectionModel.uid, searchQueryChange)
        }

        PSSortOption.RECENTLY_ADDED -> {
            psDatabase.liveChannelDao().searchChannelsByNameAdded(connectionModel.uid, searchQueryChange)
        }

        else -> {
            // A null option, or one with no branch here such as RELEASE_DATE, skips the database
            // and still calls back with null.
            null
        }
    }
    launchOnMain {
        onDbOperation.invoke(sortedChannels)
    }
}

suspend fun VodDaoBuilder.searchAndSort(
    searchQuery: String,
    sortOption: PSSortOption,
    onDbOperation: (List<VodModel>) -> Unit
) {
    // LIKE pattern matching the query anywhere in the value
    val safePattern = "%$searchQuery%"
    // With no else branch, an option that matches none of these cases returns without ever calling
    // the callback.
    when (sortOption) {
        PSSortOption.DEFAULT -> {
            val temp = psDatabase.vodDao().searchByNameNum(connectionModel.uid, safePattern)
            launchOnMain {
                onDbOperation(temp)
            }
        }

        PSSortOption.RECENTLY_ADDED -> {
            val temp = psDatabase.vodDao().searchByNameAdded(connectionModel.uid, safePattern)
            launchOnMain {
                onDbOperation(temp)
            }
        }

        PSSortOption.RELEASE_DATE -> {
            val temp = psDatabase.vodDao().searchByNameYear(connectionModel.uid, safePattern)
            launchOnMain {
                onDbOperation(temp)
            }
        }

        PSSortOption.AtoZ -> {
            val temp = psDatabase.vodDao().searchByNameAsc(connectionModel.uid, safePattern)
            launchOnMain {
                onDbOperation(temp)
            }
        }

        PSSortOption.ZtoA -> {
            val temp = psDatabase.vodDao().searchByNameDesc(connectionModel.uid, safePattern)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }
}
