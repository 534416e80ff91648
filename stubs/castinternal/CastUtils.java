// Stand-in for Google Play services' cast helper (com.google.android.gms.cast.internal.CastUtils) under the
// package name castinternal: null-safe equality, optional JSON strings and BCP-47 language tags.
package castinternal;

import org.json.JSONObject;

import java.util.Locale;

public final class CastUtils {

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** The string under key, or null when the key is missing or JSON null. */
    public static String getString(JSONObject json, String key) {
        if (json.has(key) && !json.isNull(key)) {
            return json.optString(key, null);
        }
        return null;
    }

    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
