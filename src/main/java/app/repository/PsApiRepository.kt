package app.repository

import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import repository.ApiService
import repository.HttpClientProvider
import retrofit2.HttpException
import retrofit2.Response
import util.JsonUtils

/**
 * Runs the SDK's network calls on IO and hands the parsed JSON (or the error) to the callback.
 */
class PsApiRepository(val api: ApiService) {

    var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private set

    /** A fresh scope once the DNS loop has cancelled the last one. */
    fun activeScope(): CoroutineScope {
        if (scope.coroutineContext[kotlinx.coroutines.Job]?.isActive != true) {
            scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        }
        return scope
    }

    /** A prepared request (header-authorised APIs); the body must be JSON. */
    fun fetch(callback: SdkCallback, request: Request) {
        activeScope().launch {
            try {
                HttpClientProvider.instance.newCall(request).execute().use { response ->
                    val text = response.body?.string()
                    val json = if (response.isSuccessful) JsonUtils.toJsonElement(text) else null
                    if (json != null) callback.onSdkResponse(json)
                    else callback.onSdkError(IllegalStateException("HTTP ${response.code}: no JSON from ${request.url}"))
                }
            } catch (e: Exception) {
                callback.onSdkError(e)
            }
        }
    }

    /** A panel API form POST. */
    fun fetchForm(url: String, body: RequestBody, query: Map<String, String>, callback: SdkCallback) {
        activeScope().launch {
            deliver(callback) { api.postForm(url, query, body) }
        }
    }

    /** A GET answering JSON. */
    fun fetchGet(url: String, query: Map<String, String>, callback: SdkCallback) {
        activeScope().launch {
            deliver(callback) { api.get(url, query) }
        }
    }

    /**
     * An app sign-in endpoint POST answering JSON. These endpoints explain a refusal in a JSON body
     * (e.g. {"detail": {...}}), so such a body is handed on whatever the status.
     */
    fun fetchPost(url: String, fields: Map<String, String>, callback: SdkCallback) {
        activeScope().launch {
            try {
                val response = api.post(url, fields)
                val body = response.body() ?: JsonUtils.toJsonElement(response.errorBody()?.string())
                if (body != null) callback.onSdkResponse(body) else callback.onSdkError(HttpException(response))
            } catch (e: Exception) {
                callback.onSdkError(e)
            }
        }
    }

    private fun deliver(callback: SdkCallback, call: () -> Response<JsonElement>) {
        try {
            val response = call()
            val body = response.body()
            if (response.isSuccessful && body != null) callback.onSdkResponse(body)
            else callback.onSdkError(HttpException(response))
        } catch (e: Exception) {
            callback.onSdkError(e)
        }
    }

    fun fetchM3uLogin(url: String): Response<ResponseBody> = api.m3uLogin(url).execute()

    /** The GET fallback of one DNS entry; only the last entry reports its error. */
    fun dnsGetAPI(dnsObject: DnsEntry, isLast: Boolean, callback: SdkCallback) {
        activeScope().launch {
            flow {
                val response = api.getRaw(dnsObject.getUrl).execute()
                if (!response.isSuccessful) throw HttpException(response)
                emit(JsonUtils.toJsonElement(response.body()?.string()) ?: throw IllegalStateException("no JSON"))
            }
                .flowOn(Dispatchers.IO)
                .catch { DnsGetErrorHandler(isLast, callback)(this, it) }
                .collect { json: JsonElement -> callback.onSdkResponseWithDns(json, dnsObject) }
        }
    }
}
