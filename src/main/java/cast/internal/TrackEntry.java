package cast.internal;

/**
 * A media track of the playing item: its id, type (text, audio, video) and name.
 */
public final class TrackEntry {

    public final long trackId;
    public final int type;
    public final String name;

    public TrackEntry(long trackId, int type, String name) {
        this.trackId = trackId;
        this.type = type;
        this.name = name;
    }
}
