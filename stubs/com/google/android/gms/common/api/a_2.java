// Stand-in for Google Play services' Api (com.google.android.gms.common.api.Api) under its shrunk name a_2:
// an API's name, the builder that makes its client and the key the client is found by.
// a_3 = AbstractClientBuilder, b_2 = AnyClient, d_2 = ApiOptions (d_3 = NoOptions, S0 = NO_OPTIONS),
// f_2 = Client, g_2 = ClientKey.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

public final class a_2<O extends a_2.d_2> {

    private final String name;
    private final a_3<?, O> clientBuilder;
    private final g_2<?> clientKey;

    public <C extends f_2> a_2(String name, a_3<C, O> clientBuilder, g_2<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public String getName() { return name; }
    public a_3<?, O> getClientBuilder() { return clientBuilder; }
    public g_2<?> getClientKey() { return clientKey; }

    public interface b_2 {}

    public interface f_2 extends b_2 {
        void connect();
        void disconnect();
        boolean isConnected();
    }

    public interface d_2 {
        d_3 S0 = new d_3();

        final class d_3 implements d_2 {
            d_3() {}
        }
    }

    public static final class g_2<C> {}

    public abstract static class a_3<T extends f_2, O> {
        public abstract T buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings,
                O options, GoogleApiClient.ConnectionCallbacks connected, GoogleApiClient.OnConnectionFailedListener failed);
    }
}
