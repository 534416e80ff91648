/*
 * On each execute call, gives the callback the same non-null VodModel list it was constructed
 * with.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal class VodDaoBuilderGetAllVodLimitedByAdded(
    private val onDbOperation: (List<VodModel>) -> Unit,
    private val temp: List<VodModel>
) {
    fun execute() {
        onDbOperation(temp)
    }
}
