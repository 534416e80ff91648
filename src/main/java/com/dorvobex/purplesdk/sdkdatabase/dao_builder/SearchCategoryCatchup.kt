/*
 * Searches archive-enabled live-channel category groups by name. The query becomes %query%, runs
 * scoped to connectionModel.uid, and the result goes to the callback via launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun LiveTvDaoBuilder.searchCategoryCatchup(searchQuery: String, onDbOperation: (List<LiveChannelModel>) -> Unit) {
    var searchQuery = searchQuery
    searchQuery = "%$searchQuery%"
    val temp = psDatabase.liveChannelDao().getTvArchiveCategoryGroupsByName(connectionModel.uid, searchQuery)
    launchOnMain { onDbOperation.invoke(temp) }
}
