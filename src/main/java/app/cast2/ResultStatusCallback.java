package app.cast2;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Only the completion is kept. It is the completion for startApplication, which reports a Status.
 */
public final class ResultStatusCallback extends com.google.android.gms.common.api.internal.k_2.a_2 {

    public final dj.n_2 callback;

    public ResultStatusCallback(CastApiClient apiClient, dj.n_2 resultHolder) {
        super();
        this.callback = resultHolder;
    }

    @Override
    public final void j1(Status status) throws RemoteException {
        com.google.android.gms.common.api.internal.b0_2.b(status, null, this.callback);
    }
}
