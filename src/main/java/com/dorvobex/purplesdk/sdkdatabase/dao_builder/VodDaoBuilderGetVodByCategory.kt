/*
 * Forwards the category's VodModel list to the callback as is; an empty list is passed through
 * too.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal fun deliverVodByCategory(
    temp: List<VodModel>,
    onDbOperation: (List<VodModel>) -> Unit,
) {
    onDbOperation.invoke(temp)
}
