// Stand-in for ExoPlayer's DefaultDataSourceFactory: makes sources from a base (HTTP) factory, reporting transfers to a listener.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

/**
 * Every URI goes to the base factory; ExoPlayer's version serves file, asset and content URIs
 * itself.
 */
public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final TransferListener listener;
    private final DataSource.Factory baseFactory;

    public DefaultDataSourceFactory(Context context, TransferListener listener, DataSource.Factory baseFactory) {
        this.listener = listener;
        this.baseFactory = baseFactory;
    }

    @Override
    public DataSource createDataSource() {
        final DataSource base = baseFactory.createDataSource();
        if (listener == null) return base;
        return new DataSource() {
            @Override
            public long open(Uri uri) throws IOException {
                return base.open(uri);
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                int read = base.read(buffer, offset, length);
                // Only byte counts reach the listener, with no transfer start or end events.
                if (read > 0) listener.onBytesTransferred(this, read);
                return read;
            }

            @Override
            public void close() throws IOException {
                base.close();
            }
        };
    }
}
