/*
 * Forwards the given VOD list to the callback exactly as received.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

suspend fun getRecentlyAddedVod(
    onDbOperation : (List<VodModel>) -> Unit,
    temp : List<VodModel>
) = onDbOperation(temp)
