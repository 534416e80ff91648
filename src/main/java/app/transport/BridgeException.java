/*
 * Another TException subtype for the bridge, built from either a cause or a message.
 */
package app.transport;

import org.apache.thrift.TException;

public class BridgeException extends TException {
    public BridgeException(Throwable cause) {
        super(cause);
    }

    public BridgeException(String msg) {
        super(msg);
    }

}
