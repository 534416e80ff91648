package cast.framework;

/**
 * Marks the SessionCallbackHandler constructor that only SessionHost calls; no instance is made.
 */
public final class SessionArgs {
    private SessionArgs() {}
}
