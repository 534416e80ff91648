package api;

/**
 * A failure of the platform (WhisperPlay): it could not start, or stopped with an error.
 */
public class WhisperPlayException extends Exception {
    private static final long serialVersionUID = 1L;

    public WhisperPlayException() {
    }

    public WhisperPlayException(String message) {
        super(message);
    }

    public WhisperPlayException(String message, Throwable cause) {
        super(message, cause);
    }
}
