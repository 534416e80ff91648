/*
 * Hands a list of LiveChannelModel to onDbOperation from a coroutine body. create and invoke do
 * nothing but build and start a fresh instance, and invokeSuspend makes the one callback call.
 */
// SuspendLambda and DebugMetadata are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    f = "LiveTvDaoBuilder.kt",
    l = [],
    i = [],
    s = [],
    n = [],
    m = "invokeSuspend",
    c = "com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder\$getChannelsByCategory\$1\$1"
)
internal class ChannelsByCategoryContinuation(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>,
    completion: Continuation<Unit>,
) : SuspendLambda(2, completion as Continuation<Any?>), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Ignores value and reuses both fields, so copies differ only in their completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = ChannelsByCategoryContinuation(onDbOperation, temp, completion as Continuation<Unit>)

    /**
     * The list is passed by reference and not copied, so later changes to it stay visible to the
     * callback.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        onDbOperation.invoke(temp)
        return Unit
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = (create(scope, completion) as ChannelsByCategoryContinuation).invokeSuspend(Result.success(Unit))
}
