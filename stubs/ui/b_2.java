// Stand-in for Google Play services' FlagRegistry (com.google.android.gms.flags) under its shrunk name ui.b_2:
// a(context) opens the flags' preferences that ui.a_2 flags read.
package ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class b_2 {

    public static final String PREFERENCES = "google_sdk_flags";
    static volatile SharedPreferences preferences;

    public static void a(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
