// Stand-in: Google Play services' Preconditions under its shrunk name y_2 (h = checkNotEmpty, l = checkNotNull).
package com.google.android.gms.common.internal;

public final class y_2 extends Preconditions {

    public static String h(String value, Object message) {
        return checkNotEmpty(value, message);
    }

    public static <T> T l(T value, Object message) {
        return checkNotNull(value, message);
    }
}
