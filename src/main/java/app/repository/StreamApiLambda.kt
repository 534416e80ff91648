/*
 * Requests the stream list for a login by one of two paths. For ONESTREAM it needs
 * config.credential and passes a request built from it and streamType.osName to repository.fetch;
 * without a credential the callback gets an IllegalStateException instead. Other login types send
 * username, password and streamType.stream as a multipart form, with a header request and a query,
 * through repository.fetchForm.
 */
package app.repository

import config.SdkConfig
import app.network.RequestFactory
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlin.jvm.functions.Function5
import okhttp3.MultipartBody

class StreamApiLambda(
    private val callback: SdkCallback,
    private val repository: PsApiRepository,
    private val config: SdkConfig
) : Function5<PSLoginType, String, PSStreamType, String, String, Unit> {

    override fun invoke(
        loginType: PSLoginType,
        baseUrl: String,
        streamType: PSStreamType,
        un: String,
        pwd: String
    ) {
        if (loginType == PSLoginType.ONESTREAM) {
            config.credential?.let { credential ->
                repository.fetch(callback, RequestFactory.oneStreamStreamRequest(baseUrl, credential, streamType.osName))
            } ?: callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
        } else {
            val header = RequestFactory.apiUrl(baseUrl)
            // Unlike the description request, this form has no id field: the action from
            // streamType.stream alone selects what is listed.
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("username", un)
                .addFormDataPart("password", pwd)
                .addFormDataPart("action", streamType.stream)
                .build()
            repository.fetchForm(
                header,
                body,
                RequestFactory.streamRequest(baseUrl, un, pwd, streamType.stream),
                callback
            )
        }
    }
}
