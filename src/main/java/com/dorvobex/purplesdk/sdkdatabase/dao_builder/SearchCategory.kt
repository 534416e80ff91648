/*
 * Searches category groups by name for live channels, series and VOD. Each extension wraps the
 * query in % wildcards, queries its DAO scoped to connectionModel.uid and hands the list to the
 * callback inside launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel



suspend fun LiveTvDaoBuilder.searchCategory(searchQuery: String, onDbOperation: (List<LiveChannelModel>) -> Unit) {
    var searchQuery = searchQuery
    // For example, "news" becomes "%news%", so any name containing "news" matches.
    searchQuery = "%$searchQuery%"
    val temp = psDatabase.liveChannelDao().getCategoryGroupsByNameSearch(connectionModel.uid, searchQuery)
    launchOnMain { onDbOperation.invoke(temp) }
}

suspend inline fun SeriesDaoBuilder.searchCategory(
    searchQuery: String,
    crossinline onDbOperation: (List<SeriesModel>) -> Unit
) {
    // Wrap in wildcards for a SQL LIKE match
    val query = "%$searchQuery%"
    val data = psDatabase.seriesDao().searchCategorySummariesByName(connectionModel.uid, query)
    launchOnMain {
        // A null DAO result reaches the callback as an empty list, so callers never see null.
        onDbOperation(data.orEmpty())
    }
}

suspend fun VodDaoBuilder.searchCategory(searchQuery:String, onDbOperation: (List<VodModel>) -> Unit){
    // Wrap the query in SQL LIKE wildcards
    val q = StringBuilder("%")
        .append(searchQuery)
        .append('%')
        .toString()

    val temp = psDatabase.vodDao().getCategoryGroupsByName(connectionModel.uid, q)
    launchOnMain { onDbOperation(temp) }
}
