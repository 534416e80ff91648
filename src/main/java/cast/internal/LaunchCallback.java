package cast.internal;

/**
 * Handed to SendCustomMessageCall by the Cast API next to its client; the call itself reports through
 * its result.
 */
public interface LaunchCallback {
}
