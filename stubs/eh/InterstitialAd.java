// Stand-in for the mobile ads SDK's InterstitialAd: no ad network here, so load always reports
// "no fill" and no interstitial is ever created.
package eh;

import android.app.Activity;
import android.content.Context;

import sg.AdRequest;
import sg.Ads;
import sg.FullScreenContentCallback;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        Ads.deliverNoFill(adUnitId, callback::onAdFailedToLoad);
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
