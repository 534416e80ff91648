/*
 * Delivers one page of VodModel entries by calling the callback directly with the list given.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal fun deliverTotalVodPageData(
    temp: List<VodModel>,
    onDbOperation: (List<VodModel>) -> Unit,
) {
    onDbOperation.invoke(temp)
}
