// SuspendLambda and DebugMetadata are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

/**
 * Passes a list of LiveChannelModel held in temp to a callback, wrapping that call as a suspend
 * lambda for a CoroutineScope to launch. Nothing here reads or changes the list; its contents are
 * whatever the builder supplied, including an empty list.
 */
@DebugMetadata(className = "com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder\$get247CategoryListwitharchivehided\$1\$1", sourceFile = "LiveTvDaoBuilder.kt", indexToLabel = [], lineNumbers = [], methodName = "invokeSuspend", localNames = [], spilled = [])
internal class Get247CategoryListWithArchiveHidedDbOperation(private val onDbOperation: (List<LiveChannelModel>) -> Unit, private val temp: List<LiveChannelModel>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), (CoroutineScope, Continuation<in Unit>) -> Any?{

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope argument is not kept; the new instance only needs the callback, temp and the
        // completion.
        return Get247CategoryListWithArchiveHidedDbOperation(onDbOperation, temp, completion as Continuation<Any?>) as Continuation<Unit>

    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()

        /*Call back of db operation*/
        onDbOperation(temp)

        // A thrown callback exception skips this return and propagates to the caller of
        // invokeSuspend.
        return Unit
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        return (create(scope, completion) as Get247CategoryListWithArchiveHidedDbOperation).invokeSuspend(Result.success(Unit))
    }
}
