package app.media.events;

/**
 * What a player is playing: the media source (URL), its metadata (JSON) and any extra data.
 */
public class MediaInfo2 {
    private final String source;
    private final String metadata;
    private final String extra;

    public MediaInfo2(String source, String metadata, String extra) {
        this.source = source;
        this.metadata = metadata;
        this.extra = extra;
    }

    public String getSource() {
        return source;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "MediaInfo2(source:" + source + ", metadata:" + metadata + ", extra:" + extra + ")";
    }
}
