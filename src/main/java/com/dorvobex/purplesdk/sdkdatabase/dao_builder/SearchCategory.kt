package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * Wraps the term in % wildcards; the query runs here, and only the result is handed to
 * launchOnMain.
 */
suspend fun LiveTvDaoBuilder.searchCategory(searchQuery: String, onDbOperation: (List<LiveChannelModel>) -> Unit) {
    var searchQuery = searchQuery
    // Example: "news" becomes "%news%"; an empty query becomes "%%".
    searchQuery = "%$searchQuery%"
    val temp = psDatabase.liveChannelDao().getCategoryGroupsByNameSearch(connectionModel.uid, searchQuery)
    launchOnMain { onDbOperation.invoke(temp) }
}
