/*
 * Feeds a list of LiveChannelModel to a callback as a coroutine body. invoke goes through create
 * for a new instance and then calls invokeSuspend, which makes the single callback call.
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
 * The annotation names getChannelCategories in LiveTvDaoBuilder, and invokeSuspend as the method
 * it describes.
 */
@DebugMetadata(
    f = "LiveTvDaoBuilder.kt",
    l = [],
    i = [],
    s = [],
    n = [],
    m = "invokeSuspend",
    c = "com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder\$getChannelCategories\$1\$1"
)
internal class ChannelCategoriesContinuation(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>,
    completion: Continuation<Unit>,
) : SuspendLambda(2, completion as Continuation<Any?>), (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = ChannelCategoriesContinuation(onDbOperation, temp, completion as Continuation<Unit>)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        onDbOperation.invoke(temp)
        return Unit
    }

    /**
     * Result.success(Unit) is passed only because invokeSuspend takes a result; it is ignored
     * there.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = (create(scope, completion) as ChannelCategoriesContinuation).invokeSuspend(Result.success(Unit))
}
