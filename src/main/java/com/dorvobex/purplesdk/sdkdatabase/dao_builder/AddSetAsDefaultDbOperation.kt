// SuspendLambda and DebugMetadata are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

/**
 * Runs a caller-supplied database callback as the body of a coroutine launched in a
 * CoroutineScope. create binds a new instance, holding the same callback, to each completion, and
 * invokeSuspend then calls the callback once and ends.
 */
@DebugMetadata(className = "com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder\$addSetAsDefault\$1\$1", sourceFile = "LiveTvDaoBuilder.kt", indexToLabel = [], lineNumbers = [], methodName = "invokeSuspend", localNames = [], spilled = [])
internal class AddSetAsDefaultDbOperation(private val onDbOperation: () -> Unit, completion: Continuation<Any?>?) : SuspendLambda(2, completion), (CoroutineScope, Continuation<in Unit>) -> Any?  {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AddSetAsDefaultDbOperation(onDbOperation, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resumption result is rethrown here, so the callback only runs after a
        // successful start.
        result.getOrThrow()

        /*Call back of db operation*/
        onDbOperation()
        return Unit
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        // Starts the body at once with a success result; nothing suspends, so Unit is returned
        // directly.
        return (create(scope, completion) as AddSetAsDefaultDbOperation).invokeSuspend(Result.success(Unit))
    }
}
