// Stand-in for ExoPlayer's DataSource (ExoPlayer is not served here): where media bytes come from.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    /** Opens the source at uri and returns its length in bytes (-1 when unknown). */
    long open(android.net.Uri uri) throws java.io.IOException;

    int read(byte[] buffer, int offset, int length) throws java.io.IOException;

    void close() throws java.io.IOException;

    interface Factory {
        DataSource createDataSource();
    }
}
