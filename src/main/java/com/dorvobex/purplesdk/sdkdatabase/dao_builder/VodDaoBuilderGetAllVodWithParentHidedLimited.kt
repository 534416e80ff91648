/*
 * Forwards the constructor-supplied VodModel list to the callback; each execute call passes that
 * same list.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal class VodDaoBuilderGetAllVodWithParentHidedLimited(
    private val onDbOperation: (List<VodModel>) -> Unit,
    private val temp: List<VodModel>
) {
    fun execute() {
        onDbOperation(temp)
    }
}
