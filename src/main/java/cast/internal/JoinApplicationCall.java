/*
 * Defers a join to CastConstants.joinApplication: it holds the client and the request and supplies
 * them when the remote call runs, so the join's source becomes the pending launch.
 */
package cast.internal;

import android.os.RemoteException;

import com.google.android.gms.cast.JoinOptions;
import com.google.android.gms.common.api.internal.RemoteCall;

import app.cast2.CastApiClient2;

import tasks.TaskCompletionSource;

/**
 * The remote call that joins the receiver application of a session already running on the device.
 */
public final class JoinApplicationCall implements RemoteCall {

    public final CastConstants constants;
    public final String applicationId;
    public final String sessionId;
    public final JoinOptions joinOptions;

    public JoinApplicationCall(CastConstants constants, String applicationId, String sessionId, JoinOptions joinOptions) {
        this.constants = constants;
        this.applicationId = applicationId;
        this.sessionId = sessionId;
        this.joinOptions = joinOptions;
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        // The casts expect the controller client and a TaskCompletionSource. A null joinOptions is
        // replaced by new JoinOptions(0) inside joinApplication.
        constants.joinApplication(applicationId, sessionId, joinOptions, (CastApiClient2) client, (TaskCompletionSource) source);
    }
}
