/*
 * GoogleApi client for the cast service with no options; its static Api value joins a client key
 * with CastClientFactory, so connecting yields CastServiceClient instances that remote calls such
 * as ChannelListCall use.
 */
package app.cast2;

import android.content.Context;

public final class CastApiClient extends com.google.android.gms.common.api.GoogleApi<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> {

    /**
     * Key typed to CastServiceClient and shared with the Api value below.
     */
    public static final com.google.android.gms.common.api.Api.ClientKey<CastServiceClient> clientKey = new com.google.android.gms.common.api.Api.ClientKey<>();
    public static final com.google.android.gms.common.api.Api.AbstractClientBuilder<CastServiceClient, com.google.android.gms.common.api.Api.ApiOptions.NoOptions> clientFactory = new CastClientFactory();
    /**
     * The key ties this API to the CastServiceClient instances that CastClientFactory builds.
     */
    public static final com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> api = new com.google.android.gms.common.api.Api<>("CastApi.API", clientFactory, clientKey);

    /**
     * Passes the shared static api with NO_OPTIONS and default settings.
     */
    public CastApiClient(Context context) {
        super(context, api, com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
