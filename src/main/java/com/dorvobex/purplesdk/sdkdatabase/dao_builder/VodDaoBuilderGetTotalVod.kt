/*
 * Invokes the callback once, synchronously, with the same list it received, without copying or
 * filtering it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal fun deliverTotalVod(
    temp: List<VodModel>,
    onDbOperation: (List<VodModel>) -> Unit,
) {
    onDbOperation.invoke(temp)
}
