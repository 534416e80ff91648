/*
 * Wraps a plain callback so that it matches the suspend (CoroutineScope) -> Unit shape.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs the given database operation. */
internal class UpdateParentalControlLiveChannelLambda(private val onDbOperation: () -> Unit) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the callback exactly once and never suspends; the scope is not touched.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        onDbOperation.invoke()
    }
}
