/*
 * Remote call that, when run against a client, attaches the stored listener to the service, asks
 * for the current session status, and completes the task with a null result.
 */
package cast.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;

import app.cast2.CastApiClient2;

import tasks.TaskCompletionSource;

public final class ConnectCall implements RemoteCall {
    public final CastConstants constants;

    public ConnectCall(CastConstants castConstants) {
        this.constants = castConstants;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        CastApiClient2 client = (CastApiClient2) obj;
        TaskCompletionSource completion = (TaskCompletionSource) obj2;
        // The listener is registered before the status request is sent; if either call throws
        // RemoteException, this method never reaches setResult.
        client.getService().registerListener(constants.listener);
        client.getService().requestSessionStatus();
        completion.setResult(null);
    }
}
