/*
 * Stores a VodModel list and a consumer; execute hands the list straight to the consumer,
 * unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal class VodDaoBuilderGetAllVodWithParentHidedRecently(
    private val onDbOperation: (List<VodModel>) -> Unit,
    private val temp: List<VodModel>
) {
    fun execute() {
        onDbOperation(temp)
    }
}
