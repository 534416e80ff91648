/*
 * Hands the channel list, the same instance, to the callback on the caller's thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal fun DeliverTotalFavouriteCatchup(
  onDbOperation: (List<LiveChannelModel>) -> Unit,
  temp: List<LiveChannelModel>
) {
  onDbOperation.invoke(temp)
}
