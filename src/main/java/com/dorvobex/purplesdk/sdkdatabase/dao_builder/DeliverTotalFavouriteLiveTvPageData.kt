/*
 * Delivers this page's channel list to the callback as it is, on the calling thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal fun DeliverTotalFavouriteLiveTvPageData(
  onDbOperation: (List<LiveChannelModel>) -> Unit,
  temp: List<LiveChannelModel>
) {
  onDbOperation.invoke(temp)
}
