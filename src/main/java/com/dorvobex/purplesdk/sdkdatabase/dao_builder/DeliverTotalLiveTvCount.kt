/*
 * Routes the count and callback through LongCallbackInvoker.invokeWithLong, with the value first.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun DeliverTotalLiveTvCount(onDbOperation: (Long) -> Unit, temp: Long) {
  LongCallbackInvoker.invokeWithLong(temp, onDbOperation)
}
