/*
 * Bundle callback used by ServiceCall; the Bundle the service returns becomes the task result
 * through trySetResult.
 */
package app.cast2;

import android.os.Bundle;

import tasks.TaskCompletionSource;

public final class StopBundleCallback extends BundleCallbackStub {

    public final TaskCompletionSource callback;

    public StopBundleCallback(CastApiClient apiClient, TaskCompletionSource resultHolder) {
        super();
        this.callback = resultHolder;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        this.callback.trySetResult(bundle);
    }
}
