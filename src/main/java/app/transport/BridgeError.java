/*
 * Checked Thrift TException for the bridge, built from a cause or a message.
 */
package app.transport;

import org.apache.thrift.TException;

public class BridgeError extends TException {
    public BridgeError(Throwable cause) {
        super(cause);
    }

    public BridgeError(String msg) {
        super(msg);
    }
}
