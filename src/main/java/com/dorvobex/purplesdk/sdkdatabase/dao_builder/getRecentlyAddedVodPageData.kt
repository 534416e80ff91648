/*
 * Delivers the supplied VOD list unchanged to the callback in one call.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

suspend fun getRecentlyAddedVodPageData(
    onDbOperation : (List<VodModel>) -> Unit,
    temp : List<VodModel>
) = onDbOperation(temp)
