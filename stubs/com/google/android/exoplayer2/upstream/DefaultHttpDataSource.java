// Stand-in for ExoPlayer's DefaultHttpDataSource: reads a URL with HttpURLConnection, sending the user agent.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpDataSource implements HttpDataSource {
    private final String userAgent;
    private final boolean allowCrossProtocolRedirects;
    private HttpURLConnection connection;
    private InputStream input;

    DefaultHttpDataSource(String userAgent, boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    @Override
    public long open(Uri uri) throws IOException {
        connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
        // The cross-protocol flag is stored but never applied; HttpURLConnection follows only
        // same-protocol redirects, where ExoPlayer follows HTTP–HTTPS hops when allowed.
        connection.setInstanceFollowRedirects(true);
        int code = connection.getResponseCode();
        // A plain IOException rather than ExoPlayer's InvalidResponseCodeException; no timeouts or
        // byte ranges are set.
        if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + uri);
        input = connection.getInputStream();
        return connection.getContentLengthLong();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return input.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (input != null) input.close();
        if (connection != null) connection.disconnect();
        input = null;
        connection = null;
    }

    public boolean allowsCrossProtocolRedirects() {
        return allowCrossProtocolRedirects;
    }

    public static final class Factory implements HttpDataSource.Factory {
        private String userAgent;
        private boolean allowCrossProtocolRedirects;

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Factory setAllowCrossProtocolRedirects(boolean allow) {
            this.allowCrossProtocolRedirects = allow;
            return this;
        }

        @Override
        public DefaultHttpDataSource createDataSource() {
            return new DefaultHttpDataSource(userAgent, allowCrossProtocolRedirects);
        }
    }
}
