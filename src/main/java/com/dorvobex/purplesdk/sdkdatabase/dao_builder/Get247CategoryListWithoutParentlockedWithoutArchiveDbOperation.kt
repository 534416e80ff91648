// SuspendLambda and DebugMetadata are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

/**
 * Runs a callback with a prepared LiveChannelModel list as a coroutine body in a CoroutineScope.
 * The list arrives in temp when the object is built. create copies both the callback and that list
 * reference into each new instance bound to a completion, and invokeSuspend delivers the list.
 */
@DebugMetadata(className = "com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder\$get247CategoryListWithoutParentlockedwithoutarchive\$1\$1", sourceFile = "LiveTvDaoBuilder.kt", indexToLabel = [], lineNumbers = [], methodName = "invokeSuspend", localNames = [], spilled = [])
internal class Get247CategoryListWithoutParentlockedWithoutArchiveDbOperation(private val onDbOperation: (List<LiveChannelModel>) -> Unit, private val temp: List<LiveChannelModel>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), (CoroutineScope, Continuation<in Unit>) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return Get247CategoryListWithoutParentlockedWithoutArchiveDbOperation(onDbOperation, temp, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stops with the stored exception if the coroutine was resumed with a failure.
        result.getOrThrow()

        /*Call back of db operation*/
        onDbOperation(temp)

        return Unit
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        // Goes straight to invokeSuspend on the calling thread, so the callback has run by the
        // time invoke returns Unit.
        return (create(scope, completion) as Get247CategoryListWithoutParentlockedWithoutArchiveDbOperation).invokeSuspend(Result.success(Unit))
    }
}
