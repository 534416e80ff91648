/*
 * Remote call that starts an application on the cast service: accept wraps the completion in a
 * ResultStatusCallback and sends the strings, id and list through startApplication, code 2, so the
 * task ends according to the returned Status.
 */
package app.cast2;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;

import java.util.List;

import tasks.TaskCompletionSource;

public final class SessionCall implements RemoteCall {

    public final CastApiClient client;
    public final String[] strings;
    public final String id;
    public final List list;

    public SessionCall(CastApiClient apiClient, String[] strings, String id, List list) {
        this.client = apiClient;
        this.strings = strings;
        this.id = id;
        this.list = list;
    }

    @Override
    public final void accept(Object remoteClient, Object completionSource) throws RemoteException {
        CastApiClient apiClient = this.client;
        String[] strings = this.strings;
        String id = this.id;
        // The casts throw ClassCastException for unexpected client or completion types.
        CastServiceClient castServiceClient = (CastServiceClient) remoteClient;
        TaskCompletionSource completion = (TaskCompletionSource) completionSource;
        ResultStatusCallback resultStatusCallback = new ResultStatusCallback(apiClient, completion);
        castServiceClient.getService().startApplication(resultStatusCallback, strings, id, this.list);
    }
}
