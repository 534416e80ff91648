/*
 * Thrift transport that passes each call to a wrapped delegate and adds two behaviours. close
 * flushes before closing, and an end-of-file TTransportException from read or readAll becomes a
 * return value of -1. Subclasses such as BridgeTransport override open to add their own steps
 * around the delegate.
 */
package app.transport;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public class ForwardingStream extends TTransport {

    /**
     * Public and non-final, so subclasses and callers can read or replace the wrapped transport
     * directly.
     */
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
    public void close() {
        if (delegate == null)
            return;
        try {
            delegate.flush();
        } catch(Exception e) { }
        delegate.close();
    }

    /**
     * Only close(), flush() and isOpen() check for a null delegate. Every other method needs one set.
     */
    @Override
    public void consumeBuffer(int timeout) {
        delegate.consumeBuffer(timeout);
    }

    /**
     * With no delegate there is nothing to flush, so this returns quietly instead of failing.
     */
    @Override
    public void flush() throws TTransportException {
        if (delegate == null)
            return;
        delegate.flush();
    }

    @Override
    public byte[] getBuffer() {
        return delegate.getBuffer();
    }

    @Override
    public int getBufferPosition() {
        return delegate.getBufferPosition();

    }

    @Override
    public int getBytesRemainingInBuffer() {
        return delegate.getBytesRemainingInBuffer();
    }

    @Override
    public boolean isOpen() {
        // A missing delegate counts as closed.
        if ( delegate == null)
            return false;
        return delegate.isOpen();
    }

    @Override
    public void open() throws TTransportException {
        delegate.open();
    }

    @Override
    public boolean peek() {
        return delegate.peek();
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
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

    /**
     * readAll gets the same end-of-file mapping as read, so callers see -1 instead of an
     * exception. Any other error type is rethrown unchanged.
     */
    @Override
    public int readAll(byte[] buf, int off, int len) throws TTransportException {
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
    public void write(byte[] buf, int off, int len) throws TTransportException {
        // Writes go straight through, with no buffering in this class.
        delegate.write(buf, off, len);
    }

}
