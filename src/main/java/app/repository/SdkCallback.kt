package app.repository

import com.google.gson.JsonElement
import java.io.InputStream

/**
 * What a network call reports back to the SDK request that started it. Each request overrides the
 * answers it expects.
 */
interface SdkCallback {
    fun onSdkResponse(response: Any) {}
    fun onSdkResponseWithDns(response: JsonElement, dns: DnsEntry) {}
    fun onSdkResponseInInputStream(inputStream: InputStream) {}
    fun onSdkError(throwable: Throwable)
}
