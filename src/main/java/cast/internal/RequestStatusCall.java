/*
 * Command that asks the client for the current status, passing itself along, and maps an
 * IllegalStateException from the client to a failure with code 2001.
 */
package cast.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;

import app.cast2.CastApiClient2;
import app.cast2.CastCommand;

public final class RequestStatusCall extends CastCommand {

    public RequestStatusCall(ApiClient client, GoogleApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public final void doExecute(CastApiClient2 castApiClient2) throws RemoteException {
        try {
            castApiClient2.requestStatus(this);
        } catch (IllegalStateException unused) {
            fail(2001);
        }
    }
}
