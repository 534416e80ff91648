// Stand-in for Google Play services' GoogleApiClient under its shrunk name k_2: the callbacks a client
// reports its connection through (b_2 = ConnectionCallbacks, c_2 = OnConnectionFailedListener).
package com.google.android.gms.common.api;

import android.os.Bundle;

public abstract class k_2 {

    public interface b_2 {
        void onConnected(Bundle connectionHint);
        void onConnectionSuspended(int cause);
    }

    public interface c_2 {
        void onConnectionFailed(int errorCode);
    }
}
