/*
 * Invokes its database block once, inline, with no extra handling or wrapping.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal inline fun updateSeriesListWithoutDelOperation(onDbOperation: () -> Unit) {
    onDbOperation()
}
