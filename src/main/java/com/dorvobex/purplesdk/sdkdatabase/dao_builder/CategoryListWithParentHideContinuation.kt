/*
 * Runs onDbOperation with a fixed list of LiveChannelModel as the body of a two-argument coroutine
 * lambda, calling it exactly once per invoke and completing with Unit at once.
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
 * The annotation ties this body by name to getCategoryListwithParenthide in LiveTvDaoBuilder.
 */
@DebugMetadata(
    f = "LiveTvDaoBuilder.kt",
    l = [],
    i = [],
    s = [],
    n = [],
    m = "invokeSuspend",
    c = "com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder\$getCategoryListwithParenthide\$1\$1"
)
internal class CategoryListWithParentHideContinuation(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>,
    completion: Continuation<Unit>,
) : SuspendLambda(2, completion as Continuation<Any?>), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * value is unused, and each copy shares the same callback and list, so a rerun delivers
     * identical data.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = CategoryListWithParentHideContinuation(onDbOperation, temp, completion as Continuation<Unit>)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        onDbOperation.invoke(temp)
        return Unit
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = (create(scope, completion) as CategoryListWithParentHideContinuation).invokeSuspend(Result.success(Unit))
}
