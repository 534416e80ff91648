/*
 * Command base for the cast API: the generic doExecute narrows the client to CastApiClient2, and a
 * failed result is the Status itself.
 */
package app.cast2;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class CastCommand extends FailedResultHolder {

    public CastCommand(com.google.android.gms.common.api.GoogleApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void doExecute(com.google.android.gms.common.api.Api.AnyClient client) throws RemoteException {
        // The cast throws ClassCastException if the framework hands over a different client type.
        this.doExecute(((CastApiClient2) client));
    }

    public void doExecute(CastApiClient2 client) throws RemoteException {
        throw null;
    }

    @Override
    public final com.google.android.gms.common.api.Result createFailedResult(Status status) {
        return status;
    }
}
