/*
 * Adapts a BluetoothSocket to the Thrift TTransport contract. The constructor only stores the
 * socket. open() connects it, and initStreams then caches its input and output streams. read,
 * write and flush throw NOT_OPEN until those streams are set. close() shuts the socket and clears
 * both streams, so those same checks fail again after a close.
 */
package bluetooth;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Transport over an RFCOMM socket: open() connects it, then reads and writes go through its streams.
 */
public class SocketTransport extends TTransport {

    public final BluetoothSocket socket;
    public InputStream inputStream;
    public OutputStream outputStream;

    public SocketTransport(BluetoothSocket socket) throws TTransportException {
        // A null socket is rejected at construction, so isOpen and close never have to check for
        // it.
        if (socket == null) {
            throw new TTransportException(TTransportException.NOT_OPEN, "No socket");
        }
        this.socket = socket;
    }

    /**
     * Takes the socket's streams; subclasses may buffer them.
     */
    public void initStreams() throws TTransportException {
        try {
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
        } catch (IOException e) {
            close();
            throw new TTransportException(TTransportException.NOT_OPEN, e);
        }
    }

    @Override
    public boolean isOpen() {
        return socket.isConnected();
    }

    @Override
    public void open() throws TTransportException {
        // A socket handed over already connected makes open() throw, so its streams stay null
        // unless initStreams is called directly.
        if (isOpen()) {
            throw new TTransportException(TTransportException.ALREADY_OPEN, "Socket already connected");
        }
        try {
            socket.connect();
        } catch (IOException e) {
            // The socket is closed before the error is raised, so a failed connect leaves no
            // half-open socket behind.
            close();
            throw new TTransportException(TTransportException.NOT_OPEN, e);
        }
        // Streams are fetched only after a successful connect; if fetching them fails, initStreams
        // closes the socket itself.
        initStreams();
    }

    @Override
    public void close() {
        try {
            socket.close();
        } catch (IOException e) {
            // already closed
        }
        // Clearing the streams makes later read, write and flush fail with NOT_OPEN instead of
        // touching a closed stream.
        inputStream = null;
        outputStream = null;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        if (inputStream == null) {
            throw new TTransportException(TTransportException.NOT_OPEN, "Cannot read from null inputStream");
        }
        try {
            int count = inputStream.read(buf, off, len);
            // A negative count means the remote end closed the stream and is reported as
            // END_OF_FILE. Because that exception is not an IOException, the catch below does not
            // rewrap it as UNKNOWN.
            if (count < 0) {
                throw new TTransportException(TTransportException.END_OF_FILE);
            }
            return count;
        } catch (IOException e) {
            throw new TTransportException(TTransportException.UNKNOWN, e);
        }
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
        if (outputStream == null) {
            throw new TTransportException(TTransportException.NOT_OPEN, "Cannot write to null outputStream");
        }
        try {
            outputStream.write(buf, off, len);
        } catch (IOException e) {
            throw new TTransportException(TTransportException.UNKNOWN, e);
        }
    }

    @Override
    public void flush() throws TTransportException {
        if (outputStream == null) {
            throw new TTransportException(TTransportException.NOT_OPEN, "Cannot flush null outputStream");
        }
        try {
            outputStream.flush();
        } catch (IOException e) {
            throw new TTransportException(TTransportException.UNKNOWN, e);
        }
    }
}
