// Stand-in: Google Play services' first-party marker annotation under its shrunk name d0_2.
package com.google.android.gms.common.internal;

public @interface d0_2 {
}
