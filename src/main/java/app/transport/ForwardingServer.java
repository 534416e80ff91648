package app.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Passes every call straight to delegate. Subclasses override acceptImpl() to wrap what it returns.
 */
public class ForwardingServer extends TServerTransport {

    public TServerTransport delegate;

    public ForwardingServer(TServerTransport server) {
        this.delegate = server;
    }

    public TServerTransport getDelegate() {
        return delegate;
    }

    /**
     * Returns delegate.accept() unchanged. BridgeOpenTransport overrides this to add a wrapper.
     */
    @Override
    public TTransport acceptImpl() throws TTransportException {
        return delegate.accept();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public void interrupt() {
        delegate.interrupt();
    }

    @Override
    public void listen() throws TTransportException {
        delegate.listen();
    }
}
