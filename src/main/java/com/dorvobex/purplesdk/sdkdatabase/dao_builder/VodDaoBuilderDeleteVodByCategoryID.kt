/*
 * Keeps a callback with no arguments and fires it on every execute call.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal class VodDaoBuilderDeleteVodByCategoryID(
    private val onDbOperation: () -> Unit
) {
    fun execute() {
        onDbOperation()
    }
}
