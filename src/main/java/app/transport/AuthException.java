package app.transport;

import org.apache.thrift.transport.TTransportException;

/**
 * A transport failure carrying the SDK's numeric error code (e.g. 1001 rejected task, 1013 bad
 * connection info, 601-605 bad header) as its type, so callers read it with getType().
 */
public class AuthException extends TTransportException {

    public AuthException(int type) {
        super(type);
    }

    public AuthException(int type, String message) {
        super(type, message);
    }

    public AuthException(int type, Throwable cause) {
        super(type, cause);
    }
}
