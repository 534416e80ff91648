// Stand-in for the protobuf-lite MessageLite that Google Play services ships shaded as
// com.google.android.gms.internal.cast.zzku: zzq is the serialized size, zzB writes the message.
package com.google.android.gms.internal.cast;

import java.io.IOException;

public interface zzku {
    int zzq();
    void zzB(zzol output) throws IOException;
}
