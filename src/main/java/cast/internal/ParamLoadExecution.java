/*
 * Launches an application by name with launch options chosen by the caller and passes itself as
 * the result receiver. An IllegalStateException from the client fails the call with code 2001.
 */
package cast.internal;

import android.os.RemoteException;

import app.cast2.CastApiClient2;

public final class ParamLoadExecution extends ApiCall {

    public final String name;
    public final LaunchOptions options;

    public ParamLoadExecution(ApiClient apiClient, com.google.android.gms.common.api.GoogleApiClient listener, String name, LaunchOptions options) {
        super(listener);
        this.name = name;
        this.options = options;
    }

    @Override
    public final void doExecute(CastApiClient2 client) throws RemoteException {
        try {
            // The options are used as given, so relaunch behaviour depends on the caller.
            client.launch(name, options, this);
        } catch (IllegalStateException e) {
            fail(2001);
        }
    }
}
