// SuspendLambda and DebugMetadata are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

/**
 * Adapts a no-argument callback into a two-parameter suspend lambda, letting a CoroutineScope
 * launch it as the coroutine body. The flow is invoke, then create for a fresh instance bound to
 * the completion, then invokeSuspend, which calls the callback exactly once per start.
 */
@DebugMetadata(className = "com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder\$deleteLiveByCategoryID\$1\$1", sourceFile = "LiveTvDaoBuilder.kt", indexToLabel = [], lineNumbers = [], methodName = "invokeSuspend", localNames = [], spilled = [])
internal class DeleteLiveByCategoryIdDbOperation(private val onDbOperation: () -> Unit, completion: Continuation<Any?>?) : SuspendLambda(2, completion), (CoroutineScope, Continuation<in Unit>) -> Any?  {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The callback reference is shared between all instances created from this one.
        return DeleteLiveByCategoryIdDbOperation(onDbOperation, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()

        /*Call back of db operation*/
        onDbOperation()
        // Unit is the finished result; the body never returns a suspension marker.
        return Unit
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        return (create(scope, completion) as DeleteLiveByCategoryIdDbOperation).invokeSuspend(Result.success(Unit))
    }
}
