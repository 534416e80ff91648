package cast.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.cast2.CastApiClient2;
import app.cast2.FailedResultHolder;
import app.cast2.SessionResult;

/**
 * A Cast API call that ends with an application connection result: narrows the client to
 * CastApiClient2, and a failure carries only its Status.
 */
public abstract class ApiCall extends FailedResultHolder<SessionResult> {

    public ApiCall(com.google.android.gms.common.api.GoogleApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void doExecute(com.google.android.gms.common.api.Api.AnyClient client) throws RemoteException {
        this.doExecute((CastApiClient2) client);
    }

    public abstract void doExecute(CastApiClient2 client) throws RemoteException;

    @Override
    public final SessionResult createFailedResult(Status status) {
        return new SessionResult(status, null, null, null, false);
    }
}
