/*
 * Wraps a Thrift transport and runs a short device handshake when opened. The client side writes a
 * flag byte and, when the flag is set, its Device; the server side reads that flag and then the
 * Device. The one-argument constructor makes a server with no device, and the two-argument one
 * makes a client that sends the given device. After the handshake, reads and writes go straight to
 * the delegate.
 */
package app.transport;

import app.connection.AppLog;
import app.description.Device;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public class BridgeTransport extends ForwardingStream {

    public static final String TAG = "TBridgeTransport";

    public boolean server;

    public Device device;

    /**
     * Each is set once its half of the handshake succeeds, so repeated open calls skip that half.
     */
    public boolean readOpened;
    public boolean writeOpened;

    public BridgeTransport(TTransport base) {
        this(base, null, true);
    }

    public BridgeTransport(TTransport base,
                           Device device) {
        this(base, device, false);
    }

    public BridgeTransport(TTransport base,
                            Device device,
                            boolean server) {
        super(base);
        this.device = device;
        this.server = server;
    }

    @Override
    public void open() throws TTransportException {
        // Only the client calls the delegate's open(), and only when delegate.isOpen() is false.
        if (!delegate.isOpen() && !server)
            delegate.open();

        // The server only reads and the client only writes, so each side does one half of the
        // handshake.
        if (server) {
            openForRead();
        } else {
            openForWrite();
        }
    }


    /**
     * Get the device if available.
     */
    public Device getDevice() {
        return device;
    }

    public final void openForWrite() throws TTransportException {
        if (writeOpened)
            return;

        try {
            // The header is written through a fresh binary protocol on the delegate, ahead of any
            // payload the caller sends.
            TBinaryProtocol protocol = new TBinaryProtocol(delegate);
            // A flag byte tells the reader whether a device follows
            protocol.writeByte(device != null ? (byte) 1 : (byte) 0);
            if (device != null)
                device.write(protocol);
            writeOpened = true;
        } catch (TException ex) {
            AppLog.severeWithThrowable(TAG, "Open Client Error:", ex);
            throw new TTransportException("Bad write of Device", ex);
        }
    }

    public final void openForRead() throws TTransportException {
        if (readOpened)
            return;

        try {
            // readBool reads one byte and treats 1 as true, which matches the 1 or 0 byte that
            // openForWrite sends.
            TBinaryProtocol protocol = new TBinaryProtocol(delegate);
            // When readBool() returns false, no Device is read and device keeps its prior value.
            if (protocol.readBool() == true) {
                this.device = new Device();
                device.read(protocol);
            }
            readOpened = true;
        } catch (TException ex) {
            AppLog.severeWithThrowable(TAG, "Open Server Error:", ex);
            throw new TTransportException("Bad read of Device", ex);
        }
    }

}
