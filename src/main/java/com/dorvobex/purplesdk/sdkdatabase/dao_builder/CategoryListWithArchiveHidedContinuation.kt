/*
 * Wraps a call to onDbOperation with a prepared list of LiveChannelModel as a coroutine lambda
 * body that never suspends and always returns Unit.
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
    c = "com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder\$getCategoryListwitharchivehided\$1\$1"
)
/**
 * Both fields are fixed at construction and reused unchanged by create, so every instance passes
 * the very same list.
 */
internal class CategoryListWithArchiveHidedContinuation(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>,
    completion: Continuation<Unit>,
) : SuspendLambda(2, completion as Continuation<Any?>), (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = CategoryListWithArchiveHidedContinuation(onDbOperation, temp, completion as Continuation<Unit>)

    /**
     * There is no branching on result: the callback fires once per run, then Unit marks
     * completion.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        onDbOperation.invoke(temp)
        return Unit
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = (create(scope, completion) as CategoryListWithArchiveHidedContinuation).invokeSuspend(Result.success(Unit))
}
