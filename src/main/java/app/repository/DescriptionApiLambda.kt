/*
 * Fetches description data for one stream, choosing the request shape by login type. For ONESTREAM
 * it needs config.credential and passes a request built from it, streamType.osName and the stream
 * id to repository.fetch; without a credential the callback gets an IllegalStateException instead.
 * Every other login type posts a multipart form with username, password, action and id, together
 * with a header request and a query, through repository.fetchForm, and the same callback goes
 * along with it.
 */
package app.repository

import config.SdkConfig
import app.network.RequestFactory
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlin.jvm.functions.Function6
import okhttp3.MultipartBody

class DescriptionApiLambda(
    private val callback: SdkCallback,
    private val repository: PsApiRepository,
    private val config: SdkConfig
) : Function6<PSLoginType, String, PSStreamType, String, String, String, Unit> {

    override fun invoke(
        loginType: PSLoginType,
        url: String,
        streamType: PSStreamType,
        unm: String,
        pwd: String,
        streamId: String
    ) {
        if (loginType == PSLoginType.ONESTREAM) {
            config.credential?.let { credential ->
                repository.fetch(
                    callback,
                    RequestFactory.oneStreamDescriptionRequest(url, credential, streamType.osName, streamId)
                )
            } ?: callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
        } else {
            val headers = RequestFactory.apiUrl(url)
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("username", unm)
                .addFormDataPart("password", pwd)
                .addFormDataPart("action", streamType.info)
                .addFormDataPart(
                    when (streamType) {
                        // The id field name follows the stream type: SERIES sends series_id,
                        // CATCHUP sends stream_id, and any other type falls back to vod_id.
                        PSStreamType.SERIES -> "series_id"
                        PSStreamType.CATCHUP -> "stream_id"
                        else -> "vod_id"
                    },
                    streamId
                )
                .build()
            val query = RequestFactory.descriptionRequest(url, unm, pwd, streamType, streamId)
            repository.fetchForm(headers, body, query, callback)
        }
    }
}
