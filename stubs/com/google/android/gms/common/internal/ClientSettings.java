// Stand-in for Google Play services' ClientSettings (com.google.android.gms.common.internal; no settings are used here).
package com.google.android.gms.common.internal;

public class ClientSettings {
}
