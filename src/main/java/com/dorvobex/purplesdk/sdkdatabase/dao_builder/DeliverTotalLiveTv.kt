/*
 * Calls the callback directly with the channel list it was given, synchronously.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal fun DeliverTotalLiveTv(onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>) {
  onDbOperation.invoke(temp)
}
