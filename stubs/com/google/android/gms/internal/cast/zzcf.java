// Stand-in for Google Play services' cast status client (com.google.android.gms.internal.cast.zzcf); only its
// type is named here (as the key of its API).
package com.google.android.gms.internal.cast;

public class zzcf {
}
