/*
 * Passes the given count unchanged to the callback, which returns Unit.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun getTotalFavouriteVodCount(
    onDbOperation : (Long) -> Unit,
    count : Long
) = onDbOperation(count)
