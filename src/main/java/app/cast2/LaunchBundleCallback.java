/*
 * Bundle callback used by DeviceListCall; the Bundle from the service becomes the task result
 * through trySetResult.
 */
package app.cast2;

import android.os.Bundle;

import tasks.TaskCompletionSource;

public final class LaunchBundleCallback extends BundleCallbackStub {

    public final TaskCompletionSource callback;

    public LaunchBundleCallback(CastApiClient apiClient, TaskCompletionSource resultHolder) {
        super();
        this.callback = resultHolder;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        this.callback.trySetResult(bundle);
    }
}
