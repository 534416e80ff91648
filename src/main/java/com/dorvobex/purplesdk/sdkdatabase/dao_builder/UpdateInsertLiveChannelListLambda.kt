/*
 * Adapts an ordinary callback to the suspend (CoroutineScope) -> Unit function type.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs the given database operation. */
internal class UpdateInsertLiveChannelListLambda(private val onDbOperation: () -> Unit) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used, and the callback runs once without ever suspending.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        onDbOperation.invoke()
    }
}
