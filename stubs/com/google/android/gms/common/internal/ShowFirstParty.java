// Stand-in: Google Play services' first-party marker annotation (ShowFirstParty).
package com.google.android.gms.common.internal;

public @interface ShowFirstParty {
}
