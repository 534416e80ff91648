/*
 * Counts the VOD entries whose name matches the search for the current connection, choosing a
 * count query for each sort option. The count is computed in the suspend function and then
 * delivered as a Long through launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdknums.PSSortOption

suspend fun VodDaoBuilder.searchAndSortCount(
    searchQuery: String, sortOption: PSSortOption,
    onDbOperation: (Long) -> Unit
) {
    // The query is wrapped in wildcards for a LIKE match
    val temp: Long = when (sortOption) {
        PSSortOption.DEFAULT ->
            psDatabase.vodDao().countByNameNum(
                connectionModel.uid,
                "%$searchQuery%"
            )

        PSSortOption.RECENTLY_ADDED ->
            psDatabase.vodDao().countByNameAdded(
                connectionModel.uid,
                "%$searchQuery%"
            )

        PSSortOption.RELEASE_DATE ->
            psDatabase.vodDao().countByNameYear(
                connectionModel.uid,
                "%$searchQuery%"
            )

        PSSortOption.AtoZ ->
            psDatabase.vodDao().countByNameAsc(
                connectionModel.uid,
                "%$searchQuery%"
            )

        PSSortOption.ZtoA ->
            psDatabase.vodDao().countByNameDesc(
                connectionModel.uid,
                "%$searchQuery%"
            )
    }
    launchOnMain {
        onDbOperation(temp)
    }
}
