// SuspendLambda and DebugMetadata are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

/**
 * Hands a LiveChannelModel list captured in temp to a callback from inside a coroutine body
 * started in a CoroutineScope. Starting goes through invoke, create and invokeSuspend, and the
 * whole path completes synchronously without suspending.
 */
@DebugMetadata(className = "com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder\$get247CategoryListWithoutParentlocked\$1\$1", sourceFile = "LiveTvDaoBuilder.kt", indexToLabel = [], lineNumbers = [], methodName = "invokeSuspend", localNames = [], spilled = [])
internal class Get247CategoryListWithoutParentlockedDbOperation(private val onDbOperation: (List<LiveChannelModel>) -> Unit,private val temp: List<LiveChannelModel>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), (CoroutineScope, Continuation<in Unit>) -> Any?  {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return Get247CategoryListWithoutParentlockedDbOperation(onDbOperation, temp, completion as Continuation<Any?>) as Continuation<Unit>

    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Any failure carried by result is thrown here, so onDbOperation is skipped on a failed
        // start.
        result.getOrThrow()

        /*Call back of db operation*/
        onDbOperation(temp)
        // Returning Unit marks the coroutine complete once the callback returns.
        return Unit
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        // Result.success(Unit) is the start signal; an empty temp list is still passed to the
        // callback unchanged.
        return (create(scope, completion) as Get247CategoryListWithoutParentlockedDbOperation).invokeSuspend(Result.success(Unit))
    }
}
