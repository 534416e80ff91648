/*
 * Factory that the API definition in CastApiClient uses to build its connection client; each build
 * call returns a new CastServiceClient.
 */
package app.cast2;

import android.content.Context;
import android.os.Looper;

public final class CastClientFactory extends com.google.android.gms.common.api.Api.AbstractClientBuilder {

    /**
     * Builds a CastServiceClient from the context, looper, settings and the connected and failed
     * callbacks.
     */
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, Object apiOptions, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connected, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failed) {
        // The apiOptions argument is not forwarded, matching the NoOptions type of the API.
        return new CastServiceClient(context, looper, clientSettings, connected, failed);
    }
}
