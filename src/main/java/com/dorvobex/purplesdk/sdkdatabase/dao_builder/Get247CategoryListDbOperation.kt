// SuspendLambda and DebugMetadata are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

/**
 * Delivers a list of LiveChannelModel already held in temp to a callback, running the delivery as
 * the body of a coroutine in a CoroutineScope. The list is supplied at construction, and this
 * class does no querying or filtering of its own.
 */
@DebugMetadata(className = "com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder\$get247CategoryList\$1\$1", sourceFile = "LiveTvDaoBuilder.kt", indexToLabel = [], lineNumbers = [], methodName = "invokeSuspend", localNames = [], spilled = [])
internal class Get247CategoryListDbOperation(private val onDbOperation: (List<LiveChannelModel>) -> Unit, private val temp: List<LiveChannelModel>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), (CoroutineScope, Continuation<in Unit>) -> Any?  {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Passes the same temp reference and callback on, so each created instance hands the
        // callback the identical list.
        return Get247CategoryListDbOperation(onDbOperation,temp,completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed resumption result before the callback sees temp.
        result.getOrThrow()

        /*Call back of db operation*/
        onDbOperation(temp)
        return Unit
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        return (create(scope, completion) as Get247CategoryListDbOperation).invokeSuspend(Result.success(Unit))
    }
}
