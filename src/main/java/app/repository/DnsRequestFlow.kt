package app.repository

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.FormBody
import retrofit2.HttpException

/**
 * POSTs one DNS entry's login form and emits the body text; a non-2xx answer throws, so the caller's
 * catch moves on to the GET fallback or the next entry.
 */
class DnsRequestFlow(
    private val repository: PsApiRepository,
    private val url: String,
    private val requestBody: Map<String, String>
) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        val form = FormBody.Builder()
        requestBody.forEach { (key, value) -> form.add(key, value) }
        val response = repository.api.postRaw(url, form.build()).execute()
        if (!response.isSuccessful) throw HttpException(response)
        collector.emit(response.body()?.string().orEmpty())
    }
}
