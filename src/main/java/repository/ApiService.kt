package repository

import com.google.gson.JsonElement
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The SDK's HTTP calls. Every call names its full URL (panel or app endpoint), so the Retrofit base
 * URL is never used. Response<T> results run at once (ResponseCallAdapterFactory).
 */
interface ApiService {
    /** An M3U playlist, streamed. */
    @Streaming
    @GET
    fun m3uLogin(@Url url: String): Call<ResponseBody>

    /** A panel or endpoint GET answering JSON. */
    @GET
    fun get(@Url url: String, @QueryMap query: Map<String, String>): Response<JsonElement>

    /** A panel API POST: the form body and the same values in the query. */
    @POST
    fun postForm(@Url url: String, @QueryMap query: Map<String, String>, @Body body: RequestBody): Response<JsonElement>

    /** An app sign-in endpoint POST (url-encoded form) answering JSON. */
    @FormUrlEncoded
    @POST
    fun post(@Url url: String, @FieldMap fields: Map<String, String>): Response<JsonElement>

    /** The login-code endpoint: its answer is one JSON string (the Base64-encoded login data). */
    @FormUrlEncoded
    @POST
    fun loginWithCode(@Url url: String, @FieldMap fields: Map<String, String>): Call<String>

    /** A DNS entry's POST login; the body is read as text. */
    @POST
    fun postRaw(@Url url: String, @Body body: RequestBody): Call<ResponseBody>

    /** A DNS entry's GET login; the body is read as text. */
    @GET
    fun getRaw(@Url url: String): Call<ResponseBody>
}
