/*
 * Loads an M3U login response from a URL and hands its body to an SdkCallback as a stream. invoke
 * wraps repository.fetchM3uLogin in a flow that runs on Dispatchers.IO and reports any thrown
 * error through onSdkError. Each response the flow emits goes to M3uLoginCollector.
 */
package app.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Response

class M3uLoginLambda(
    private val callback: SdkCallback,
    private val repository: PsApiRepository,
    private val url: String
) {

    suspend fun invoke(scope: CoroutineScope) {
        flow {
            emit(repository.fetchM3uLogin(url))
        }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                callback.onSdkError(error)
            }
            .collect(M3uLoginCollector(callback))
    }

    class M3uLoginCollector(private val callback: SdkCallback) : FlowCollector<Response<ResponseBody>> {
        override suspend fun emit(value: Response<ResponseBody>) {
            // A null body, as Retrofit gives for a failed status, is reported as an error;
            // otherwise use closes the stream once the callback returns.
            value.body()?.let { body ->
                body.byteStream().use { inputStream ->
                    callback.onSdkResponseInInputStream(inputStream)
                }
            } ?: callback.onSdkError(Throwable("Null response from API"))
        }
    }
}
