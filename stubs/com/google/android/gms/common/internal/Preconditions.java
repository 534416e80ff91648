// Stand-in for Google Play services' argument checks (com.google.android.gms.common.internal.Preconditions).
package com.google.android.gms.common.internal;

import android.text.TextUtils;

/**
 * This stub lacks checkArgument, checkState and the SDK's other checks.
 */
public class Preconditions {

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static String checkNotEmpty(String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}
