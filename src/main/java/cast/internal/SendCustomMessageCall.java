/*
 * Call that sends a text message on a given namespace through the client, mapping an
 * IllegalStateException to a failure with code 2001.
 */
package cast.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;

import app.cast2.CastApiClient2;

public final class SendCustomMessageCall extends ApiCall {

    public final String namespace;

    public final String message;

    public SendCustomMessageCall(ApiClient apiClient, GoogleApiClient googleApiClient, String namespace, String message, LaunchCallback launchCallback) {
        super(googleApiClient);
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public final void doExecute(CastApiClient2 castApiClient2) throws RemoteException {
        try {
            // The third argument is passed as null and the call itself is handed over as the
            // fourth; RemoteException still propagates.
            castApiClient2.sendMessage(this.namespace, this.message, null, this);
        } catch (IllegalStateException unused) {
            fail(2001);
        }
    }
}
