// Stand-in for Google Play services' Cast (com.google.android.gms.cast.Cast), with its ApplicationConnectionResult.
package com.google.android.gms.cast;

public final class Cast {

    public interface ApplicationConnectionResult extends com.google.android.gms.common.api.Result {
        cast.internal.ApplicationMetadata getApplicationMetadata();
        String getSessionId();
        boolean getWasLaunched();
        String getApplicationStatus();
    }
}
