/*
 * Runs one HTTP GET or POST through OkHttp and reports the outcome to a listener. The listener
 * supplies the request body and headers, receives the raw response text through onResponse, and is
 * told when the request starts and whether it succeeded or failed. onPreExecute shows the progress
 * view and calls onStart. doInBackground builds and sends the request and records status,
 * errorCode and errorMessage in fields. onPostExecute hides the view and reads those fields to
 * choose onSuccess or onError, so it depends on doInBackground having run first. Only a response
 * with code 200 or 401 and non-empty text reaches onResponse.
 */
package com.evlador.ads.vastads.network;

import android.content.Context;
import android.view.View;

import com.dorvobex.player.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.TlsVersion;

public class HttpRequestTask extends BackgroundTask<Object, Object> {

    public static final String TAG = "MyAsyncClass";
    public static final boolean DEBUG = false;

    // values of status and errorCode
    @SuppressWarnings("WeakerAccess")
    public static final int STATUS_SUCCESS = 1;
    /**
     * ERROR_SERVER is 0, the default value of an int, so status reads as a failure until
     * doInBackground sets STATUS_SUCCESS.
     */
    @SuppressWarnings("WeakerAccess")
    public static final int ERROR_SERVER = 0;
    @SuppressWarnings("WeakerAccess")
    public static final int ERROR_NO_LISTENER = 2;
    @SuppressWarnings("WeakerAccess")
    public static final int ERROR_UNKNOWN = 3;
    @SuppressWarnings("WeakerAccess")
    public static final int ERROR_EXCEPTION = 4;
    public static final int ERROR_EMPTY_RESPONSE = 5;

    /**
     * Passed as requestType: only REQUEST_TYPE_WITH_BODY sends a POST, and any other value except
     * -1 sends a GET.
     */
    public static final int REQUEST_TYPE_PLAIN = 11011;
    public static final int REQUEST_TYPE_WITH_BODY = 11111;

    public final int requestType;
    public final Context context;
    public final id.RequestListener listener;
    public final View progressBar;

    public final String requestUrl;
    public int status;
    /**
     * errorCode starts as ERROR_UNKNOWN and errorMessage as empty, and both keep these values into
     * onPostExecute when doInBackground returns early.
     */
    public int errorCode = ERROR_UNKNOWN;
    public String errorMessage = "";
    public RequestBody body;
    public HashMap<String, String> headers;

    public HttpRequestTask(Context mContext, int requestType, String requestUrl, View progressBar, id.RequestListener listener) {
        this.context = mContext;
        this.requestType = requestType;
        this.requestUrl = requestUrl;
        this.progressBar = progressBar;
        this.listener = listener;
    }

    @Override
    public Object doInBackground(Object... objects) {
        if(requestUrl==null || requestType==-1 || !requestUrl.contains("http")) return -1;
        // Body and headers are fetched from the listener at send time, and with no listener both
        // stay null.
        if(listener!=null) body = listener.getRequestBody();
        if(listener!=null) headers = listener.getHeaders();

        Request.Builder tempBuilder = new Request.Builder()
                .url(requestUrl);
        if(requestType == REQUEST_TYPE_WITH_BODY){
            tempBuilder.post(body);
        }else {
            tempBuilder.get();
        }
        if(headers != null) {
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                // Entries with a null value are skipped rather than passed to addHeader.
                if (value != null) tempBuilder.addHeader(key, value);
            }
        }
        Request request = tempBuilder.build();

        List<ConnectionSpec> connectionSpecs = new ArrayList<>();
        ConnectionSpec modernTls = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .supportsTlsExtensions(true)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA
                )
                .build();
        connectionSpecs.add(modernTls);
        connectionSpecs.addAll(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));
        OkHttpClient okHttpClient;
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            // Delegates to the platform default verifier, so hostname checks match
                            // those of HttpsURLConnection.
                            HostnameVerifier hv =
                                    HttpsURLConnection.getDefaultHostnameVerifier();
                            return hv.verify(hostname, session);
                        }
                    })
                    .connectionSpecs(connectionSpecs)
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.MINUTES)
                    .writeTimeout(3, TimeUnit.MINUTES);
            okHttpClient = builder.build();
            NetworkSetup.init();

            Response response = okHttpClient.newCall(request).execute();
            // A missing network response or body counts as an unknown failure, and any body that
            // is present is closed to release the connection.
            if(response.networkResponse()==null || response.body()==null){
                this.status = ERROR_SERVER;
                this.errorCode = ERROR_UNKNOWN;
                this.errorMessage = context.getString(R.string.str_error_unknown);
                if(response.body()!=null) response.body().close();
            }else if(response.networkResponse().code()!=200 && response.networkResponse().code()!=401){
                this.status = ERROR_SERVER;
                this.errorCode = ERROR_SERVER;
                this.errorMessage = context.getString(R.string.str_error_internal_server_error);
                response.body().close();
            }else {
                // string() reads the whole body into memory and closes it, so this path needs no
                // separate close.
                String responseBody = response.body().string();
                // An empty body is reported as ERROR_EMPTY_RESPONSE instead of being passed to
                // onResponse.
                if(!responseBody.equalsIgnoreCase("")){
                    if(listener!=null) {
                        listener.onResponse(responseBody);
                        this.status = STATUS_SUCCESS;
                    }else{
                        this.status = ERROR_SERVER;
                        this.errorCode = ERROR_NO_LISTENER;
                        this.errorMessage = context.getString(R.string.str_error_internal_server_error);
                    }
                }else{
                    this.status = ERROR_SERVER;
                    this.errorCode = ERROR_EMPTY_RESPONSE;
                    this.errorMessage = context.getString(R.string.str_error_unknown);
                }
            }
        } catch (Exception e) {
            // Reached for failures from execute, from reading the body or from the listener's
            // onResponse, and all of them map to ERROR_EXCEPTION.
            this.status = ERROR_SERVER;
            this.errorCode = ERROR_EXCEPTION;
            e.printStackTrace();
            this.errorMessage = context.getString(R.string.str_error_internal_server_error);
        }
        // The returned value is always -1, so callers learn the outcome from status, errorCode and
        // errorMessage instead.
        return -1;
    }
    @Override
    public void onPreExecute() {
        if(progressBar!=null) progressBar.setVisibility(View.VISIBLE);
        if(listener!=null) listener.onStart();
    }
    @Override
    public void onPostExecute(Object result) {
        if(progressBar!=null) progressBar.setVisibility(View.GONE);
        if(listener!=null){
            if(this.status==STATUS_SUCCESS) listener.onSuccess();
            else if(this.status==ERROR_SERVER){
                listener.onError(this.errorMessage, errorCode);
            }else {
                // For any status other than the two known ones, errorMessage is replaced with the
                // generic unknown-error text.
                this.errorMessage = context.getString(R.string.str_error_unknown);
                listener.onError(this.errorMessage, errorCode);
            }
        }
    }
}
