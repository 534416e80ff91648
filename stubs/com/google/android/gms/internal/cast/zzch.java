// Stand-in for Google Play services' remote-display client (com.google.android.gms.internal.cast.zzch); only its
// type is named here (as the key of its API).
package com.google.android.gms.internal.cast;

public class zzch {
}
