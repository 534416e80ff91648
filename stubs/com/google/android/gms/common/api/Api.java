// Stand-in for Google Play services' Api (com.google.android.gms.common.api.Api) as the callers that use its
// full names see it: the builder of an API's client and the client itself. a_2 is the same under its shrunk name.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

public final class Api {

    public interface Client extends a_2.f_2 {}

    public abstract static class AbstractClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
                                           GoogleApiClient.ConnectionCallbacks connected,
                                           GoogleApiClient.OnConnectionFailedListener failed);
    }
}
