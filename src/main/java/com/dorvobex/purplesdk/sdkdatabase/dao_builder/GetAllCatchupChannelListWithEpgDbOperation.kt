// SuspendLambda and DebugMetadata are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

/**
 * Delivers a list of LiveChannelWithEpgModel, captured in temp, to a callback as the body of a
 * coroutine started in a CoroutineScope. A start runs invoke, then create for a fresh instance on
 * the new completion, then invokeSuspend, which calls the callback once and completes with Unit.
 */
@DebugMetadata(className = "com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder\$getALLCatchupChannelListWithEpg\$1\$1", sourceFile = "LiveTvDaoBuilder.kt", indexToLabel = [], lineNumbers = [], methodName = "invokeSuspend", localNames = [], spilled = [])
internal class GetAllCatchupChannelListWithEpgDbOperation(private val onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,private val temp: List<LiveChannelWithEpgModel>,completion: Continuation<Any?>?) : SuspendLambda(2, completion), (CoroutineScope, Continuation<in Unit>) -> Any?  {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GetAllCatchupChannelListWithEpgDbOperation(onDbOperation,temp,completion as Continuation<Any?>) as Continuation<Unit>

    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure passed in on resumption is rethrown, so the callback never receives temp in
        // that case.
        result.getOrThrow()

        /*Call back of db operation*/
        onDbOperation(temp)
        return Unit
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        // The body has no suspension points, so the result of invokeSuspend is returned directly.
        return (create(scope, completion) as GetAllCatchupChannelListWithEpgDbOperation).invokeSuspend(Result.success(Unit))
    }
}
