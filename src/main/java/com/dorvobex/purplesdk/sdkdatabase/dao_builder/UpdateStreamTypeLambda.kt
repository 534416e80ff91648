/*
 * Wraps an ordinary callback as a suspend block that receives a CoroutineScope.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs the given database operation. */
internal class UpdateStreamTypeLambda(private val onDbOperation: () -> Unit) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope goes unused; each invocation runs the callback once with no suspension point.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        onDbOperation.invoke()
    }
}
