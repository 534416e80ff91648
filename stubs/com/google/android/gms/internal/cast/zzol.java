// Stand-in for the protobuf-lite CodedOutputStream that Google Play services ships shaded as
// com.google.android.gms.internal.cast.zzol: writes into a fixed byte array (zzC makes one over an array;
// zzD checks that the array was filled exactly).
package com.google.android.gms.internal.cast;

import java.io.IOException;

public final class zzol {

    private final byte[] buffer;
    private int position;

    private zzol(byte[] buffer) {
        this.buffer = buffer;
    }

    public static zzol zzC(byte[] buffer) {
        return new zzol(buffer);
    }

    public void writeRawBytes(byte[] bytes) throws IOException {
        if (position + bytes.length > buffer.length) {
            throw new IOException("Out of space: position=" + position + ", limit=" + buffer.length);
        }
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }

    public void zzD() {
        if (position != buffer.length) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }
}
