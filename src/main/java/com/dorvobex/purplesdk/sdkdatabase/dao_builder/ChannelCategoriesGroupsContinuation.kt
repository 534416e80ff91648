/*
 * Calls onDbOperation with a stored list of LiveChannelModel when invoked as a two-parameter
 * coroutine lambda, returning Unit straight away since invokeSuspend has no suspension point.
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
    c = "com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder\$getChannelCategoriesGroups\$1\$1"
)
/**
 * The completion is cast to Continuation<Any?> for the SuspendLambda constructor, and
 * onDbOperation and temp travel into every copy that create makes.
 */
internal class ChannelCategoriesGroupsContinuation(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>,
    completion: Continuation<Unit>,
) : SuspendLambda(2, completion as Continuation<Any?>), (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = ChannelCategoriesGroupsContinuation(onDbOperation, temp, completion as Continuation<Unit>)

    /**
     * Any error from onDbOperation propagates to the caller of invoke.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        onDbOperation.invoke(temp)
        return Unit
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = (create(scope, completion) as ChannelCategoriesGroupsContinuation).invokeSuspend(Result.success(Unit))
}
