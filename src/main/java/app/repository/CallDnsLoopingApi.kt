/*
 * Tries each DNS entry in order, waiting for one attempt to finish before starting the next. Each
 * attempt runs a POST request flow and parses the body as JSON. A failed or unparsable POST falls
 * back to the repository's GET call when the entry has a GET URL. The first parsed response goes
 * to the callback and cancels the repository's scope. An error is reported only for the last
 * entry, so earlier failures just move on to the next one.
 */
package app.repository

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import util.JsonUtils

class CallDnsLoopingApi(private val items: List<DnsEntry>, private val repository: PsApiRepository,private val callback:SdkCallback) {
    suspend fun run(scope:CoroutineScope) {
        try {
            for ((index, dnsObject) in items.withIndex()) {
                // A fresh list is created on every pass and holds only this entry's job, so
                // awaitAll waits for just this one attempt.
                val deferredList = mutableListOf<Deferred<Unit>>()

                val deferred = scope.async {
                    flow { DnsRequestFlow(repository, dnsObject.url, dnsObject.requestBody).invoke(this) }
                        .flowOn(Dispatchers.IO)
                        .catch { error ->
                            if (dnsObject.getUrl.isNotEmpty()) {
                                // isLast is true only for the final entry: with 3 entries, only
                                // index 2 passes it as true.
                                repository.dnsGetAPI(
                                    dnsObject = dnsObject,
                                    isLast = index == items.size - 1,
                                    callback = callback
                                )
                            } else if (index == items.size - 1) {
                                // Errors from earlier entries are swallowed here so that the loop
                                // can try the next entry.
                                callback.onSdkError(error)
                            }
                        }
                        .collect { response ->
                            val loginResponse = JsonUtils.toJsonElement(response)
                            // A null result means the body could not be parsed, and that is
                            // handled the same way as a failed request.
                            if (loginResponse != null) {
                                callback.onSdkResponseWithDns(loginResponse, dnsObject)
                                // Stop the remaining DNS attempts once one succeeded
                                repository.scope.coroutineContext.cancel(
                                    CancellationException("cancel scope manually when DNS login via POST")
                                )
                            } else if (dnsObject.getUrl.isNotEmpty()) {
                                repository.dnsGetAPI(
                                    dnsObject = dnsObject,
                                    isLast = index == items.size - 1,
                                    callback = callback
                                )
                            } else if (index == items.size - 1) {
                                callback.onSdkError(Throwable())
                            }
                        }
                }

                deferredList.add(deferred)
                // Suspending here is what keeps the attempts sequential and in list order.
                deferredList.awaitAll()
            }
        } catch (e: Exception) {
            // CancellationException extends Exception, so a cancellation raised while awaiting
            // ends up here and stops the loop.
            e.printStackTrace()
        }
    }
}
