// Stand-in for the mobile ads SDK's AdRequest (Google Mobile Ads is not served here): an empty ad request.
package com.google.android.gms.ads;

public class AdRequest {
    /** Error code of a request the ad network had no ad for. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final long createdAt = System.currentTimeMillis();

    public long getCreatedAt() {
        return createdAt;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
