/*
 * Hands the page's channel list, the same instance, directly to the callback, synchronously.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal fun DeliverTotalFavouriteCatchupPageData(
  onDbOperation: (List<LiveChannelModel>) -> Unit,
  temp: List<LiveChannelModel>
) {
  onDbOperation.invoke(temp)
}
