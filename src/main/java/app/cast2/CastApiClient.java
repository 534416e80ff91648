package app.cast2;

import android.content.Context;

/**
 * All instances share one static API definition, key and client factory.
 */
public final class CastApiClient extends com.google.android.gms.common.api.GoogleApi<com.google.android.gms.common.api.a_2.d_2.d_3> {

    public static final com.google.android.gms.common.api.a_2.g_2<CastServiceClient> clientKey = new com.google.android.gms.common.api.a_2.g_2<>();
    public static final com.google.android.gms.common.api.a_2.a_3<CastServiceClient, com.google.android.gms.common.api.a_2.d_2.d_3> clientFactory = new CastClientFactory();
    /**
     * The key ties this API to the CastServiceClient instances that CastClientFactory builds.
     */
    public static final com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d_2.d_3> api = new com.google.android.gms.common.api.a_2<>("CastApi.API", clientFactory, clientKey);

    public CastApiClient(Context context) {
        super(context, api, com.google.android.gms.common.api.a_2.d_2.S0, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
