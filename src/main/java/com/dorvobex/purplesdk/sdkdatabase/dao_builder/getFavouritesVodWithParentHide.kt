/*
 * Passes the given VOD list straight to the callback without removing any entries.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

suspend fun getFavouritesVodWithParentHide(
    onDbOperation : (List<VodModel>) -> Unit,
    temp : List<VodModel>
) = onDbOperation(temp)
