// Stand-in for ExoPlayer's MediaItem: what to play (URI, MIME type, metadata).
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    public final Uri uri;
    public final String mimeType;
    /**
     * Null when the builder was given no metadata, unlike the library, which falls back to empty
     * metadata.
     */
    public final MediaMetadata mediaMetadata;

    private MediaItem(Builder b) {
        uri = b.uri;
        mimeType = b.mimeType;
        mediaMetadata = b.mediaMetadata;
    }

    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(Uri.parse(uri)).build();
    }

    public static final class Builder {
        private Uri uri;
        private String mimeType;
        private MediaMetadata mediaMetadata;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setMediaMetadata(MediaMetadata mediaMetadata) {
            this.mediaMetadata = mediaMetadata;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(this);
        }
    }
}
