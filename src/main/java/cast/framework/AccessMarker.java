package cast.framework;

/**
 * Marks the SessionConnectionCallbacks constructor that only SessionHost calls; no instance is made.
 */
public final class AccessMarker {
    private AccessMarker() {}
}
