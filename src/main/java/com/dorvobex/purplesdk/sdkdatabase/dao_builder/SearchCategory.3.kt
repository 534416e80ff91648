package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

suspend fun VodDaoBuilder.searchCategory(searchQuery:String, onDbOperation: (List<VodModel>) -> Unit){
    // Wrap the query in SQL LIKE wildcards
    val q = StringBuilder("%")
        .append(searchQuery)
        .append('%')
        .toString()

    // For example, "drama" becomes "%drama%", matching names that contain it anywhere, within
    // connectionModel.uid only.
    val temp = psDatabase.vodDao().getCategoryGroupsByName(connectionModel.uid, q)
    launchOnMain { onDbOperation(temp) }
}
