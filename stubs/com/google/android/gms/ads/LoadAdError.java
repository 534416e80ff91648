// Stand-in for the mobile ads SDK's LoadAdError: why an ad request brought no ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** What every request gets here: no ad network is reachable, so there is never an ad to serve. */
    static LoadAdError noFill(String adUnitId) {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad to show for unit " + adUnitId, "local");
    }
}
