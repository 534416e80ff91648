/*
 * Holds a VodModel list from construction and forwards it as-is to the callback whenever execute
 * runs.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal class VodDaoBuilderGetAllVodSortedByAdded(
    private val onDbOperation: (List<VodModel>) -> Unit,
    private val temp: List<VodModel>
) {
    fun execute() {
        onDbOperation(temp)
    }
}
