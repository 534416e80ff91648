package api;

import endpoint.DiscoveryException;

/**
 * Thrown by calls that need the platform running when it has not started (yet); discovery calls
 * refuse with it as their DiscoveryException.
 */
public class NotStartedException extends DiscoveryException {
    private static final long serialVersionUID = 1L;

    public NotStartedException() {
        super("WhisperPlay is not started");
    }
}
