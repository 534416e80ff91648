// Stand-in for Google Play services' ClientSettings (com.google.android.gms.common.internal); g_2 is its shrunk name.
package com.google.android.gms.common.internal;

public class ClientSettings extends g_2 {
}
