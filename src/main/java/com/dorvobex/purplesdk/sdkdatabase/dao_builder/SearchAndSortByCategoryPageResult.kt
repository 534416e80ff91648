/*
 * Hands the given VodModel page list, unchanged, to the callback exactly once; nothing here
 * suspends.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

suspend fun searchAndSortByCategoryPageResult(
    onDbOperation: (List<VodModel>) -> Unit,
    temp: List<VodModel>
) {
    onDbOperation(temp)
}
