package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend inline fun SeriesDaoBuilder.searchCategory(
    searchQuery: String,
    crossinline onDbOperation: (List<SeriesModel>) -> Unit
) {
    // Wrap in wildcards for a SQL LIKE match
    val query = "%$searchQuery%"
    // Limited to this connection's uid. A search for "ab" matches names containing "ab".
    val data = psDatabase.seriesDao().getCategorySummariesByName(connectionModel.uid, query)
    launchOnMain {
        onDbOperation(data)
    }
}
