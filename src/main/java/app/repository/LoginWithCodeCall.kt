/*
 * Runs the login-with-code request as a flow and reports either the decoded JSON string or an
 * error to the callback. A failure in the request flow goes straight to onSdkError. A body that is
 * missing, carries another status code, or does not decode to valid JSON also ends in onSdkError.
 */
package app.repository

import android.util.Base64
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import util.JsonUtils

class LoginWithCodeCall(
    private val repository: PsApiRepository,
    private val code: String,
    private val callback:SdkCallback
) {
    suspend fun run() {
        flow { LoginWithCodeFlow(repository, code).invoke(this) }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                callback.onSdkError(error)
            }
            .collect { response ->
                val loginResponse = getLoginResponse(response).orEmpty()

                // orEmpty turns a null result into "", so this single check covers every rejected
                // body.
                if (loginResponse.isNotEmpty()) {
                    callback.onSdkResponse(loginResponse)
                } else {
                    callback.onSdkError(Throwable("Null response from API"))

                }
            }
    }


    // The body is Base64-encoded four times over
    private fun getLoginResponse(responseBody: Response<*>): String? {
        // The body is kept only for status 200 or 401. take(5) yields the encoded string followed
        // by four decodes, so last() is the fourth decode. That result is returned only if it is
        // non-empty, valid JSON.
        return responseBody.body()
            ?.takeIf { responseBody.code() == 200 || responseBody.code() == 401 }
            ?.toString()
            ?.let { encoded ->
                runCatching {
                    generateSequence(encoded) { current ->
                        Base64.decode(current, Base64.DEFAULT).toString(Charsets.UTF_8)
                    }.take(5).last()
                }.getOrNull()
            }
            ?.takeIf { it.isNotEmpty() && JsonUtils.isValidJson(it) }
    }
}
