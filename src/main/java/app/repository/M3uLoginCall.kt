/*
 * Runs the M3U login request synchronously with execute() and emits the raw response into the
 * collector, whatever its status code.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class M3uLoginCall(
    private val repository: PsApiRepository,
    private val url: String
) {
    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        val result = repository.api.m3uLogin(url).execute()

        collector.emit(result)
    }
}
