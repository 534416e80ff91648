package app.cast2;

/**
 * A cast request that could not be made, e.g. with no media session on the receiver.
 */
public class CastException extends Exception {

    public CastException(String message) {
        super(message);
    }
}
