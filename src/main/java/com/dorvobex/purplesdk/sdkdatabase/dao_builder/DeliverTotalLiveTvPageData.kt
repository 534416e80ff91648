/*
 * Hands the page of channels to the callback at once, returning only after it finishes.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal fun DeliverTotalLiveTvPageData(
  onDbOperation: (List<LiveChannelModel>) -> Unit,
  temp: List<LiveChannelModel>
) {
  onDbOperation.invoke(temp)
}
