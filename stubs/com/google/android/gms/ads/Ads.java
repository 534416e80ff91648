// Stand-in for the mobile ads SDK's delivery: answers every load on the main thread with "no fill"
// (no ad network here), so callers go on as they do when no ad is available.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class Ads {
    private Ads() {
    }

    public static void deliverNoFill(String adUnitId, Callback callback) {
        final LoadAdError error = LoadAdError.noFill(adUnitId);
        android.util.Log.i("Ads", error.getMessage());
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(error));
    }

    public interface Callback {
        void onFailed(LoadAdError error);
    }
}
