/*
 * Lets an ordinary callback be passed where a suspend CoroutineScope block is required.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs the given database operation. */
internal class UpdateLiveChannelListWithoutDelLambda(private val onDbOperation: () -> Unit) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is ignored, and any exception from the callback propagates to the caller.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        onDbOperation.invoke()
    }
}
