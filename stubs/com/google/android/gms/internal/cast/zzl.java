// Stand-in for Google Play services' cast feature-usage log (com.google.android.gms.internal.cast.zzl): zzd
// counts each use of a framework feature.
package com.google.android.gms.internal.cast;

import java.util.EnumMap;
import java.util.Map;

public final class zzl {

    private static final Map<zzju, Integer> uses = new EnumMap<>(zzju.class);

    public static synchronized void zzd(zzju feature) {
        Integer count = uses.get(feature);
        uses.put(feature, count == null ? 1 : count + 1);
    }

    public static synchronized int zza(zzju feature) {
        Integer count = uses.get(feature);
        return count == null ? 0 : count;
    }
}
