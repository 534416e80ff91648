/*
 * Stores a parameterless callback; execute runs it once per call and returns nothing.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal class VodDaoBuilderDeleteAllVodByConnectionId(
    private val onDbOperation: () -> Unit
) {
    fun execute() {
        onDbOperation()
    }
}
