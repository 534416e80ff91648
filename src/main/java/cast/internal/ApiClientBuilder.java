/*
 * Creates the Cast API client: it takes the Cast.CastOptions supplied with the API and builds a
 * CastApiClient2 from the options' device, flags, listener and extras, together with the context,
 * looper, client settings and connection callbacks.
 */
package cast.internal;

import android.content.Context;
import android.os.Looper;

import app.cast2.CastApiClient2;

public final class ApiClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, Object object, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectedListener, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The options object passed with the API must be a Cast.CastOptions. Any other type
        // fails this cast.
        Cast.CastOptions apiOptions = (Cast.CastOptions) object;
        // A null options object passes the cast above, so this check is what rejects it, throwing
        // with the given message.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(apiOptions, "Setting the API options is required.");
        return new CastApiClient2(context, looper, clientSettings, apiOptions.device, apiOptions.flags, apiOptions.listener, apiOptions.extras, connectedListener, connectionFailedListener);
    }
}
