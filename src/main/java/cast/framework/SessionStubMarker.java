package cast.framework;

/**
 * Marks the SessionCallbacks constructor that only CastSession calls; no instance is made.
 */
public final class SessionStubMarker {
    private SessionStubMarker() {}
}
