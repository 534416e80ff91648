/*
 * Invokes the given callback directly and inline, on the caller's thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

@Suppress("NOTHING_TO_INLINE")
internal inline fun deliverArchiveUpdate(onDbOperation: () -> Unit) {
    onDbOperation.invoke()
}
