package app.cast2;

import android.content.Context;
import android.os.Looper;

public final class CastClientFactory extends com.google.android.gms.common.api.a_2.a_3 {

    /**
     * Builds a CastServiceClient from the context, looper, settings and the connected and failed
     * callbacks.
     */
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, Object apiOptions, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connected, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failed) {
        return new CastServiceClient(context, looper, clientSettings, connected, failed);
    }
}
