/*
 * Calls the callback with the list, or with an empty list when it is null.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

suspend fun getRandomMovies(
    onDbOperation : (List<VodModel>) -> Unit,
    temp : List<VodModel>?
) =
    onDbOperation(
        temp ?: listOf()
    )
