// Stand-in for ExoPlayer's MediaMetadata: the title shown for a media item.
package com.google.android.exoplayer2;

public final class MediaMetadata {
    public final CharSequence title;

    private MediaMetadata(Builder b) {
        title = b.title;
    }

    public static final class Builder {
        private CharSequence title;

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(this);
        }
    }
}
