package app.transport;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Pass-through transport. Subclasses override only the calls they change.
 */
public class ForwardingStream extends TTransport {

    public TTransport delegate;


    public ForwardingStream(TTransport delegate) {
        this.delegate = delegate;
    }

    public TTransport getDelegate() {
        return delegate;
    }

    /**
     * Does nothing without a delegate. Any exception from delegate.flush() is swallowed so that
     * delegate.close() is always reached.
     */
    @Override
    public void a() {
        if (delegate == null)
            return;
        try {
            delegate.flush();
        } catch(Exception e) { }
        delegate.close();
    }

    /**
     * Only a(), c() and i() check for a null delegate. Every other method needs one set.
     */
    @Override
    public void b(int timeout) {
        delegate.consumeBuffer(timeout);
    }

    /**
     * A null delegate makes this a no-op as well.
     */
    @Override
    public void c() throws TTransportException {
        if (delegate == null)
            return;
        delegate.flush();
    }

    @Override
    public byte[] d() {
        return delegate.getBuffer();
    }

    @Override
    public int e() {
        return delegate.getBufferPosition();

    }

    @Override
    public int f() {
        return delegate.getBytesRemainingInBuffer();
    }

    /**
     * Reports false instead of throwing when there is no delegate.
     */
    @Override
    public boolean i() {
        if ( delegate == null)
            return false;
        return delegate.isOpen();
    }

    @Override
    public void j() throws TTransportException {
        delegate.open();
    }

    @Override
    public boolean k() {
        return delegate.peek();
    }

    @Override
    public int l(byte[] buf, int off, int len) throws TTransportException {
        try {
            return delegate.read(buf, off, len);
        } catch (TTransportException e) {
            // type 4: end of file, reported as -1
            if (e.getType() == 4) {
                return -1;
            }
            throw e;
        }
    }

    @Override
    public int m(byte[] buf, int off, int len) throws TTransportException {
        try {
            return delegate.readAll(buf, off, len);
        } catch (TTransportException e) {
            // type 4: end of file, reported as -1
            if (e.getType() == 4) {
                return -1;
            }
            throw e;
        }
    }

    @Override
    public void o(byte[] buf, int off, int len) throws TTransportException {
        delegate.write(buf, off, len);
    }

}
