/*
 * Turns a non-suspending callback into a block that accepts a CoroutineScope.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs the given database operation. */
internal class UpdateLiveChannelListLambda2(private val onDbOperation: () -> Unit) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused; the callback runs once, synchronously, on the running coroutine.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        onDbOperation.invoke()
    }
}
