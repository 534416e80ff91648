// Stand-in for the mobile ads SDK's InterstitialAdLoadCallback.
package eh;

import sg.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
