/*
 * Passes one LiveChannelWithEpgModel, rather than a list, to a callback as a coroutine body.
 * invoke makes a fresh instance through create, and invokeSuspend calls onDbOperation with temp
 * once and returns Unit.
 */
// SuspendLambda and DebugMetadata are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    f = "LiveTvDaoBuilder.kt",
    l = [],
    i = [],
    s = [],
    n = [],
    m = "invokeSuspend",
    c = "com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder\$getDefaultChannelWithEpg\$1\$1"
)
/**
 * temp is non-null by type, so the callback always gets a model here.
 */
internal class DefaultChannelWithEpgContinuation(
    private val onDbOperation: (LiveChannelWithEpgModel) -> Unit,
    private val temp: LiveChannelWithEpgModel,
    completion: Continuation<Unit>,
) : SuspendLambda(2, completion as Continuation<Any?>), (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = DefaultChannelWithEpgContinuation(onDbOperation, temp, completion as Continuation<Unit>)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        onDbOperation.invoke(temp)
        return Unit
    }

    /**
     * scope is handed to create and ignored there.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = (create(scope, completion) as DefaultChannelWithEpgContinuation).invokeSuspend(Result.success(Unit))
}
