/*
 * Runs the given operation once, synchronously, on the calling thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun runInsert(onDbOperation: (() -> Unit)) {
    onDbOperation()
}
