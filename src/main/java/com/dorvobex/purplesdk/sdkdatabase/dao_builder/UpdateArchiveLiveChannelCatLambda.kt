/*
 * Turns a plain callback into a value of type suspend (CoroutineScope) -> Unit.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs the given database operation. */
internal class UpdateArchiveLiveChannelCatLambda(private val onDbOperation: () -> Unit) : suspend (CoroutineScope) -> Unit {

    /**
     * Ignores the scope and forwards the call to the callback, and its exceptions propagate.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        onDbOperation.invoke()
    }
}
