package cast.internal;

/**
 * The cast state reported with onCastStateChanged (one of CastStateConstants' states).
 */
public final class CastStatus {

    public final int state;

    public CastStatus(int state) {
        this.state = state;
    }
}
