// Stand-in for Google Play services' com.google.android.gms.common.internal.Objects (null-safe equality).
package com.google.android.gms.common.internal;

public final class Objects {

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
