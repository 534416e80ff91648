/*
 * Callback that receives an incoming Thrift transport to handle; failures surface as
 * TTransportException.
 */
package app.transport;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public interface TransportHandler {
    /**
     * Handles an incoming transport.
     */
    void handle(TTransport transport) throws TTransportException;
}
