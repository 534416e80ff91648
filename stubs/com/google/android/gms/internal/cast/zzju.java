// Stand-in for Google Play services' cast framework feature ids (com.google.android.gms.internal.cast.zzju),
// recorded when the app uses a framework feature.
package com.google.android.gms.internal.cast;

public enum zzju {
    INSTRUCTIONS_VIEW
}
