// Stand-in for Google Play services' GoogleApi: an API bound to a context, with its options and settings.
// It builds and connects the API's client on first use (getClient).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

public class GoogleApi<O extends com.google.android.gms.common.api.Api.ApiOptions> {

    private final Context context;
    private final com.google.android.gms.common.api.Api<O> api;
    private final O options;
    private com.google.android.gms.common.api.Api.Client client;

    public GoogleApi(Context context, com.google.android.gms.common.api.Api<O> api, O options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    public final Context getApplicationContext() {
        return context;
    }

    /** The client of this API, built by the API's builder and connected the first time it is asked for. */
    public final synchronized com.google.android.gms.common.api.Api.Client getClient(GoogleApiClient.ConnectionCallbacks connected, GoogleApiClient.OnConnectionFailedListener failed) {
        if (client == null) {
            client = api.getClientBuilder().buildClient(context, Looper.getMainLooper(),
                    new com.google.android.gms.common.internal.ClientSettings(), options, connected, failed);
            client.connect();
        }
        return client;
    }

    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();

        private Settings() {}
    }
}
