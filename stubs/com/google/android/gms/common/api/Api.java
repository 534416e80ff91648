// Stand-in for Google Play services' Api (com.google.android.gms.common.api.Api): an API's name, the builder
// that makes its client and the key the client is found by.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

/**
 * Holds an API's name, client builder and client key. Its Client has only connect, disconnect and
 * isConnected, and connect takes no argument, whereas in Play services it is given a
 * connection-progress callback.
 */
public final class Api<O extends Api.ApiOptions> {

    private final String name;
    private final AbstractClientBuilder<?, O> clientBuilder;
    private final ClientKey<?> clientKey;

    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public String getName() { return name; }
    public AbstractClientBuilder<?, O> getClientBuilder() { return clientBuilder; }
    public ClientKey<?> getClientKey() { return clientKey; }

    public interface AnyClient {}

    public interface Client extends AnyClient {
        void connect();
        void disconnect();
        boolean isConnected();
    }

    public interface ApiOptions {
        NoOptions NO_OPTIONS = new NoOptions();

        final class NoOptions implements ApiOptions {
            NoOptions() {}
        }
    }

    public static final class ClientKey<C> {}

    public abstract static class AbstractClientBuilder<T extends Client, O> {
        public abstract T buildClient(Context context, Looper looper, ClientSettings clientSettings, O options,
                                      GoogleApiClient.ConnectionCallbacks connected,
                                      GoogleApiClient.OnConnectionFailedListener failed);
    }
}
