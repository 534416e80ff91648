/*
 * Remote call that starts a session on the cast service: accept wraps the task completion in a
 * ConnectBundleCallback and sends the stored strings through startSession, code 5.
 */
package app.cast2;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;

import tasks.TaskCompletionSource;

public final class ChannelListCall implements RemoteCall {

    public final CastApiClient client;
    public final String[] strings;

    public ChannelListCall(CastApiClient apiClient, String[] strings) {
        this.client = apiClient;
        this.strings = strings;
    }

    @Override
    public final void accept(Object remoteClient, Object completionSource) throws RemoteException {
        CastApiClient apiClient = this.client;
        String[] strings = this.strings;
        // Both casts fail with ClassCastException if the framework passes other types.
        CastServiceClient castServiceClient = (CastServiceClient) remoteClient;
        TaskCompletionSource completion = (TaskCompletionSource) completionSource;
        ConnectBundleCallback connectBundleCallback = new ConnectBundleCallback(apiClient, completion);
        // The returned Bundle later completes the task through ConnectBundleCallback.onBundle.
        castServiceClient.getService().startSession(connectBundleCallback, strings);
    }
}
