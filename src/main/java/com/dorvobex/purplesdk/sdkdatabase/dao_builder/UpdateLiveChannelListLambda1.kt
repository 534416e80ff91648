/*
 * Adapts a plain callback to the suspend (CoroutineScope) -> Unit function type.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs the given database operation. */
internal class UpdateLiveChannelListLambda1(private val onDbOperation: () -> Unit) : suspend (CoroutineScope) -> Unit {

    /**
     * Ignores the scope and calls the callback once, without suspending.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        onDbOperation.invoke()
    }
}
