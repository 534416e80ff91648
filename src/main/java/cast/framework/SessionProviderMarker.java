package cast.framework;

/**
 * Marks the SessionProviderStub2 constructor that only SessionProvider calls; no instance is made.
 */
public final class SessionProviderMarker {
    private SessionProviderMarker() {}
}
