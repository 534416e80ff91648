/*
 * Calls the callback with the list it was given, so any date ordering comes from the caller.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal fun deliverVodByCategoryDateSorted(
    temp: List<VodModel>,
    onDbOperation: (List<VodModel>) -> Unit,
) {
    onDbOperation.invoke(temp)
}
