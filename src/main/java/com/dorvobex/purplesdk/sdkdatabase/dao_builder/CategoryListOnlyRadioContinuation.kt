/*
 * Passes an already built list of LiveChannelModel to a callback as a coroutine body: invoke makes
 * a fresh instance through create, then invokeSuspend calls onDbOperation once with temp and
 * returns Unit without suspending.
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
    c = "com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder\$getCategoryListonlyradio\$1\$1"
)
/**
 * temp reaches onDbOperation as the same reference and is not filtered here. The arity of 2
 * matches the scope and completion that invoke takes.
 */
internal class CategoryListOnlyRadioContinuation(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>,
    completion: Continuation<Unit>,
) : SuspendLambda(2, completion as Continuation<Any?>), (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = CategoryListOnlyRadioContinuation(onDbOperation, temp, completion as Continuation<Unit>)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        onDbOperation.invoke(temp)
        return Unit
    }

    /**
     * scope goes only to create, which ignores it.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = (create(scope, completion) as CategoryListOnlyRadioContinuation).invokeSuspend(Result.success(Unit))
}
