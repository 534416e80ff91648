package endpoint;

import api.WhisperPlayException;

/**
 * A discovery call that could not be made, such as one made before the platform started.
 */
public class DiscoveryException extends WhisperPlayException {
    private static final long serialVersionUID = 1L;

    public DiscoveryException(String message) {
        super(message);
    }
}
