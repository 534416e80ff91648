/*
 * Bundle callback that completes the task from ChannelListCall with the Bundle the service
 * returns, via trySetResult.
 */
package app.cast2;

import android.os.Bundle;

import tasks.TaskCompletionSource;

public final class ConnectBundleCallback extends BundleCallbackStub {

    public final TaskCompletionSource callback;

    public ConnectBundleCallback(CastApiClient apiClient, TaskCompletionSource resultHolder) {
        super();
        this.callback = resultHolder;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        this.callback.trySetResult(bundle);
    }
}
