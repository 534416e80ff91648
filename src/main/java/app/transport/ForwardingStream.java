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
     * Does nothing without a delegate. Any exception from delegate.c() is swallowed so that
     * delegate.a() is always reached.
     */
    @Override
    public void a() {
        if (delegate == null)
            return;
        try {
            delegate.c();
        } catch(Exception e) { }
        delegate.a();
    }

    /**
     * Only a(), c() and i() check for a null delegate. Every other method needs one set.
     */
    @Override
    public void b(int timeout) {
        delegate.b(timeout);
    }

    /**
     * A null delegate makes this a no-op as well.
     */
    @Override
    public void c() throws TTransportException {
        if (delegate == null)
            return;
        delegate.c();
    }

    @Override
    public byte[] d() {
        return delegate.d();
    }

    @Override
    public int e() {
        return delegate.e();

    }

    @Override
    public int f() {
        return delegate.f();
    }

    /**
     * Reports false instead of throwing when there is no delegate.
     */
    @Override
    public boolean i() {
        if ( delegate == null)
            return false;
        return delegate.i();
    }

    @Override
    public void j() throws TTransportException {
        delegate.j();
    }

    @Override
    public boolean k() {
        return delegate.k();
    }

    @Override
    public int l(byte[] buf, int off, int len) throws TTransportException {
        try {
            return delegate.l(buf, off, len);
        } catch (TTransportException e) {
            // type 4: end of file, reported as -1
            if (e.a() == 4) {
                return -1;
            }
            throw e;
        }
    }

    @Override
    public int m(byte[] buf, int off, int len) throws TTransportException {
        try {
            return delegate.m(buf, off, len);
        } catch (TTransportException e) {
            // type 4: end of file, reported as -1
            if (e.a() == 4) {
                return -1;
            }
            throw e;
        }
    }

    @Override
    public void o(byte[] buf, int off, int len) throws TTransportException {
        delegate.o(buf, off, len);
    }

}
