/*
 * Launches an application by name with default options, except that an instance already running is
 * not relaunched. An IllegalStateException from the client ends the call with failure code 2001.
 */
package cast.internal;

import android.os.RemoteException;

import app.cast2.CastApiClient2;

public final class NamedLoadExecution extends ApiCall {

    public final String name;

    public NamedLoadExecution(ApiClient apiClient, com.google.android.gms.common.api.GoogleApiClient listener, String name) {
        super(listener);
        this.name = name;
    }

    @Override
    public final void doExecute(CastApiClient2 client) throws RemoteException {
        try {
            String name = this.name;
            LaunchOptions options =new LaunchOptions();
            options.relaunchIfRunning = false;
            client.launch(name, options, this);
        } catch (IllegalStateException e) {
            // Only IllegalStateException becomes this code; a RemoteException goes to the caller.
            fail(2001);
        }
    }
}
