package id;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * The caller of an HttpRequestTask: gives the body and headers of the request and hears how it
 * went (started, the response text, success, or the error message and code).
 */
public interface RequestListener {
    RequestBody getRequestBody();

    HashMap<String, String> getHeaders();

    void onStart();

    void onResponse(String response);

    void onSuccess();

    void onError(String message, int errorCode);
}
