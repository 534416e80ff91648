/*
 * Forwards the supplied VOD list unchanged to the callback, filtering nothing itself.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

suspend fun getFavouritesVod(
    onDbOperation : (List<VodModel>) -> Unit,
    temp : List<VodModel>
) = onDbOperation(temp)
