package exceptions;

/**
 * A failed attempt that may succeed when tried again; it carries the failure of that attempt.
 */
public class RetryableException extends Exception {

    public final Exception wrappedException;

    public RetryableException(String message, Exception wrappedException) {
        super(message, wrappedException);
        this.wrappedException = wrappedException;
    }

    public Exception getWrappedException() {
        return wrappedException;
    }
}
