// Stand-in for Google Play services' FlagRegistry (com.google.android.gms.flags): initialize(context) opens the
// flags' preferences that Flag reads.
package com.google.android.gms.flags;

import android.content.Context;
import android.content.SharedPreferences;

public final class FlagRegistry {

    public static final String PREFERENCES = "google_sdk_flags";
    static volatile SharedPreferences preferences;

    public static void initialize(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
