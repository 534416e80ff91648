/*
 * Calls the callback directly, inlined, on whatever thread reaches this call.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

@Suppress("NOTHING_TO_INLINE")
internal inline fun deliverFavouriteDashboardUpdate(
    onDbOperation: () -> Unit
) {
    onDbOperation.invoke()
}
