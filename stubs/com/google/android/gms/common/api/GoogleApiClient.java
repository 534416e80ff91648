// Stand-in for Google Play services' com.google.android.gms.common.api.GoogleApiClient, the same class some
// callers name by its shrunk name k_2; its callback interfaces are k_2's.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient extends k_2 {

    public interface ConnectionCallbacks extends k_2.b_2 {}

    public interface OnConnectionFailedListener extends k_2.c_2 {}
}
