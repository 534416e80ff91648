package app.cast2;

import android.os.Bundle;

public final class StopBundleCallback extends BundleCallbackStub {

    public final dj.n_2 callback;

    public StopBundleCallback(CastApiClient apiClient, dj.n_2 resultHolder) {
        super();
        this.callback = resultHolder;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        this.callback.c(bundle);
    }
}
