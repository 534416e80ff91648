// Stand-in for the cast SDK's MediaInfo: what to play on the TV (URL, MIME type, title, icon).
package com.castsdk.service.capability;

public class MediaInfo {
    private final String url;
    private final String mimeType;
    private final String title;
    private final String icon;

    private MediaInfo(Builder b) {
        url = b.url;
        mimeType = b.mimeType;
        title = b.title;
        icon = b.icon;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public static class Builder {
        private final String url;
        private final String mimeType;
        /**
         * This stub's builder has no title setter, unlike the SDK's, so the title can only be set
         * through this public field.
         */
        public String title;
        private String icon;

        public Builder(String url, String mimeType) {
            this.url = url;
            this.mimeType = mimeType;
        }

        public Builder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(this);
        }
    }
}
