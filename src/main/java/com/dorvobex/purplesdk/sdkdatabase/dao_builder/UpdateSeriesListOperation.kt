/*
 * Runs the passed database block once, inlined at the call site, adding nothing around it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal inline fun updateSeriesListOperation(onDbOperation: () -> Unit) {
    onDbOperation()
}
