package app.cast2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared helpers of the cast classes: null-safe equality, time units, JSON and namespaces.
 */
public final class CastUtils2 {

    public static final String NAMESPACE_PREFIX = "urn:x-cast:";
    public static final int MAX_NAMESPACE_LENGTH = 128;

    public static boolean areEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Milliseconds as the seconds the receiver's JSON uses. */
    public static double convertMillis(long millis) {
        return millis / 1000.0;
    }

    /** The JSON object in text, or null when text is null or not a JSON object. */
    public static JSONObject jsonFromString(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    public static String toNamespace(String name) {
        return NAMESPACE_PREFIX + name;
    }

    /** A namespace is "urn:x-cast:" followed by a name, at most 128 characters long. */
    public static void validateNamespace(String namespace) throws IllegalArgumentException {
        if (TextUtils.isEmpty(namespace)) {
            throw new IllegalArgumentException("Namespace cannot be null or empty");
        }
        if (namespace.length() > MAX_NAMESPACE_LENGTH) {
            throw new IllegalArgumentException("Invalid namespace length");
        }
        if (!namespace.startsWith(NAMESPACE_PREFIX)) {
            throw new IllegalArgumentException("Namespace must begin with the prefix \"urn:x-cast:\"");
        }
        if (namespace.length() == NAMESPACE_PREFIX.length()) {
            throw new IllegalArgumentException("Namespace must begin with the prefix \"urn:x-cast:\" and have non-empty suffix");
        }
    }
}
