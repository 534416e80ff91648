/*
 * Delivers a list of LiveChannelModel to onDbOperation as a coroutine body. invoke makes a new
 * instance via create and runs invokeSuspend, which makes the call and completes with Unit without
 * suspending.
 */
// SuspendLambda and DebugMetadata are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * The annotation links this body by name to getEPGAllChannels in LiveTvDaoBuilder.
 */
@DebugMetadata(
    f = "LiveTvDaoBuilder.kt",
    l = [],
    i = [],
    s = [],
    n = [],
    m = "invokeSuspend",
    c = "com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder\$getEPGAllChannels\$1\$1"
)
internal class EpgAllChannelsContinuation(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>,
    completion: Continuation<Unit>,
) : SuspendLambda(2, completion as Continuation<Any?>), (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = EpgAllChannelsContinuation(onDbOperation, temp, completion as Continuation<Unit>)

    /**
     * An empty temp is still passed on, since the callback is called regardless of size.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        onDbOperation.invoke(temp)
        return Unit
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = (create(scope, completion) as EpgAllChannelsContinuation).invokeSuspend(Result.success(Unit))
}
