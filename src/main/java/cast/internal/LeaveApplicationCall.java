/*
 * Remote call that resets the session on the client's service and then completes the task with
 * true.
 */
package cast.internal;

import android.os.RemoteException;

import app.cast2.CastApiClient2;

import tasks.TaskCompletionSource;

public final class LeaveApplicationCall implements com.google.android.gms.common.api.internal.RemoteCall {
    /**
     * Holds no state, so the single shared instance can serve every call.
     */
    public static final LeaveApplicationCall INSTANCE = new LeaveApplicationCall();

    @Override
    public final void accept(Object clientObject, Object resultObject) throws RemoteException {
        // The caller must pass a CastApiClient2 and a TaskCompletionSource, or these casts fail.
        CastApiClient2 client = (CastApiClient2) clientObject;
        TaskCompletionSource result = (TaskCompletionSource) resultObject;
        client.getService().resetSession();
        // Reached only if resetSession returns normally; a RemoteException propagates and leaves
        // the task uncompleted.
        result.setResult(Boolean.TRUE);
    }
}
