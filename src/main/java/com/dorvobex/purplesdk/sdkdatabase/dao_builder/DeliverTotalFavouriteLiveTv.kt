/*
 * Invokes the callback once with the given channel list, passing the same instance.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal fun DeliverTotalFavouriteLiveTv(
  onDbOperation: (List<LiveChannelModel>) -> Unit,
  temp: List<LiveChannelModel>
) {
  onDbOperation.invoke(temp)
}
