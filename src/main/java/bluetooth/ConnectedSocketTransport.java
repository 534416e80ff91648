package bluetooth;

import android.bluetooth.BluetoothSocket;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;

import org.apache.thrift.transport.TTransportException;

/**
 * Transport that wraps an already connected BT socket.
 */
public class ConnectedSocketTransport extends SocketTransport {
    /**
     * Starts true because the wrapped socket was accepted already connected. It becomes false
     * after close() and never returns to true.
     */
    public boolean open = true;

    public ConnectedSocketTransport(BluetoothSocket socket) throws TTransportException {
        super(socket);
    }

    @Override
    public synchronized void close() {
        super.close();
        open = false;
    }

    @Override
    public synchronized boolean isOpen() {
        return open;
    }

    /**
     * No-op: an accepted socket is already connected.
     */
    @Override
    public void open() throws TTransportException {
        // the accepted socket is already connected
    }

    @Override
    public void initStreams() throws TTransportException {
        try {
            inputStream = new BufferedInputStream(socket.getInputStream(), 1024);
            outputStream = new BufferedOutputStream(socket.getOutputStream(), 1024);
        } catch (IOException e) {
            // close() runs before throwing, so isOpen() reports false afterwards.
            close();
            throw new TTransportException(TTransportException.NOT_OPEN, e);
        }
    }
}
