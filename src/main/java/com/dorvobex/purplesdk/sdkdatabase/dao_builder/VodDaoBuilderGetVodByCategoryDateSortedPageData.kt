/*
 * Hands a page of date-sorted category entries straight to the callback, in the order received.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal fun deliverVodByCategoryDateSortedPageData(
    temp: List<VodModel>,
    onDbOperation: (List<VodModel>) -> Unit,
) {
    onDbOperation.invoke(temp)
}
