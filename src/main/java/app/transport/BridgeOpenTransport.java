package app.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public class BridgeOpenTransport extends ForwardingServer {
    public BridgeOpenTransport(TServerTransport delegate) {
        super(delegate);
    }

    /**
     * Wraps the delegate's accept() result as a server-side BridgeTransport and runs open(), so its device
     * header is read before the transport is returned.
     */
    @Override
    public TTransport acceptImpl() throws TTransportException {
        TTransport accepted = delegate.accept();
        BridgeTransport bt = new BridgeTransport(accepted);
        try {
            bt.open();
        } catch (TTransportException | RuntimeException e) {
            accepted.close();
            throw e;
        }
        return bt;
    }
}
