// SuspendLambda and DebugMetadata are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a no-argument callback so it runs as the body of a coroutine started in a CoroutineScope.
 * Every start clones the instance through create, which keeps the callback and attaches the new
 * completion, before invokeSuspend calls it.
 */
@DebugMetadata(className = "com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder\$deleteAllChannelsByConnectionId\$1\$1", sourceFile = "LiveTvDaoBuilder.kt", indexToLabel = [], lineNumbers = [], methodName = "invokeSuspend", localNames = [], spilled = [])
internal class DeleteAllChannelsByConnectionIdDbOperation(private val onDbOperation: () -> Unit, completion: Continuation<Any?>?) : SuspendLambda(2, completion), (CoroutineScope, Continuation<in Unit>) -> Any?  {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope passed as value is ignored; only the callback is carried into the new
        // instance.
        return DeleteAllChannelsByConnectionIdDbOperation(onDbOperation, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result first; an exception from the callback afterwards also escapes
        // uncaught and fails the coroutine.
        result.getOrThrow()

        /*Call back of db operation*/
        onDbOperation()
        return Unit
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        return (create(scope, completion) as DeleteAllChannelsByConnectionIdDbOperation).invokeSuspend(Result.success(Unit))
    }
}
