/*
 * Delivers a list of LiveChannelModel to onDbOperation inside a coroutine body. invoke makes a new
 * instance via create and immediately runs invokeSuspend on it, so the callback runs on the thread
 * that calls invoke.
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
    c = "com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder\$getCategoryListwithParenthideradio\$1\$1"
)
internal class CategoryListWithParentHideRadioContinuation(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>,
    completion: Continuation<Unit>,
) : SuspendLambda(2, completion as Continuation<Any?>), (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = CategoryListWithParentHideRadioContinuation(onDbOperation, temp, completion as Continuation<Unit>)

    /**
     * result is never read, so even a failed Result still triggers the callback. An exception
     * thrown by onDbOperation leaves invokeSuspend uncaught.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        onDbOperation.invoke(temp)
        return Unit
    }

    /**
     * The cast holds because create always returns this class.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = (create(scope, completion) as CategoryListWithParentHideRadioContinuation).invokeSuspend(Result.success(Unit))
}
