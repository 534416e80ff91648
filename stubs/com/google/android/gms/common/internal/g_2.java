// Stand-in for Google Play services' ClientSettings under its shrunk name g_2 (no settings are used here).
package com.google.android.gms.common.internal;

public class g_2 {
}
