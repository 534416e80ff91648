/*
 * Status callback that completes the task from SessionCall: TaskUtil.setResultOrApiException sets
 * a null result on a successful Status and an ApiException otherwise.
 */
package app.cast2;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import tasks.TaskCompletionSource;

public final class ResultStatusCallback extends com.google.android.gms.common.api.internal.IStatusCallback.Stub {

    public final TaskCompletionSource callback;

    public ResultStatusCallback(CastApiClient apiClient, TaskCompletionSource resultHolder) {
        super();
        this.callback = resultHolder;
    }

    @Override
    public final void onResult(Status status) throws RemoteException {
        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, null, this.callback);
    }
}
