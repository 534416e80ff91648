// SuspendLambda and DebugMetadata are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a callback taking a LiveChannelWithEpgModel list so a CoroutineScope can launch it, with
 * the list fixed in temp at construction. Each launch clones the object through create, and then
 * invokeSuspend passes temp, unchanged and possibly empty, to the callback.
 */
@DebugMetadata(className = "com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder\$getALLEPGTVChannelListWithEpg\$1\$1", sourceFile = "LiveTvDaoBuilder.kt", indexToLabel = [], lineNumbers = [], methodName = "invokeSuspend", localNames = [], spilled = [])
internal class GetAllEpgTvChannelListWithEpgDbOperation(private val onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,private val temp: List<LiveChannelWithEpgModel>,completion: Continuation<Any?>?) : SuspendLambda(2, completion), (CoroutineScope, Continuation<in Unit>) -> Any?{

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument, the scope, is dropped; callback, temp and completion are all the
        // clone needs.
        return GetAllEpgTvChannelListWithEpgDbOperation(onDbOperation,temp,completion as Continuation<Any?>) as Continuation<Unit>

    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()

        /*Call back of db operation*/
        onDbOperation(temp)
        // Returns Unit right after the callback, so the coroutine completes as soon as the
        // callback does.
        return Unit
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        return (create(scope, completion) as GetAllEpgTvChannelListWithEpgDbOperation).invokeSuspend(Result.success(Unit))
    }
}
