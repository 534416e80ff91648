/*
 * Passes a stored, non-null VodModel list unchanged to a callback on each execute call.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal class VodDaoBuilderGetAllVodLimited(
    private val onDbOperation: (List<VodModel>) -> Unit,
    private val temp: List<VodModel>
) {
    fun execute() {
        onDbOperation(temp)
    }
}
