package api;

/**
 * Thrown by calls that need the platform running when it has not started (yet).
 */
public class NotStartedException extends WhisperPlayException {
    private static final long serialVersionUID = 1L;

    public NotStartedException() {
        super("WhisperPlay is not started");
    }
}
