/*
 * Delivers a stored VodModel list to a callback whenever execute runs.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal class VodDaoBuilderGetAllVod(
    private val onDbOperation: (List<VodModel>) -> Unit,
    private val temp: List<VodModel>?
) {
    fun execute() {
        // A null list becomes an empty list, so the callback never receives null.
        onDbOperation(temp ?: emptyList())
    }
}
