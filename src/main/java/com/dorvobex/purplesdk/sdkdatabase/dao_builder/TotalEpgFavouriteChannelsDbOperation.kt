/*
 * Stores a single Long and hands it unchanged to the callback on invoke.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal class TotalEpgFavouriteChannelsDbOperation(
    private val onDbOperation: (Long) -> Unit,
    private val temp: Long
) {
    operator fun invoke() {
        onDbOperation.invoke(temp)
    }
}
