/*
 * Holds a no-argument callback and invokes it whenever execute is called.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal class VodDaoBuilderDeleteAll(
    private val onDbOperation: () -> Unit
) {
    fun execute() {
        onDbOperation()
    }
}
