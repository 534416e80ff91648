/*
 * Passes the count with its callback to LongCallbackInvoker.invokeWithLong, value first.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun DeliverTotalFavouriteLiveTvCount(
  onDbOperation: (Long) -> Unit,
  temp: Long
) {
  LongCallbackInvoker.invokeWithLong(temp, onDbOperation)
}
