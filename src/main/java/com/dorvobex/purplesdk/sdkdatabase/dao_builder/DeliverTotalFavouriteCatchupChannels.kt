/*
 * Forwards the count and its callback to LongCallbackInvoker.invokeWithLong, with the value first.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun DeliverTotalFavouriteCatchupChannels(
  onDbOperation: (Long) -> Unit,
  temp: Long
) {
  LongCallbackInvoker.invokeWithLong(temp, onDbOperation)
}
