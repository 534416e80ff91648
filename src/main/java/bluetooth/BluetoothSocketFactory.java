/*
 * Supplies Bluetooth RFCOMM transports to a Thrift-based transport layer as a DeviceService.
 * Outgoing connections resolve a Route's hardware address to a remote device and create a socket
 * on a service UUID. SECURE_UUID selects an authenticated socket and any other UUID an insecure
 * one, and the client and server sides use the same rule. Server transports listen on a named
 * service record and open a fresh listening socket after each accepted client. start and stop
 * register or unregister the manager's broadcast receiver and set the static running flag that
 * isConnected reports. The manager instance doubles as the lock for the adapter, the receiver and
 * each server socket field.
 */
package bluetooth;

import app.connection.AppLog;
import app.connection.AppException;
import app.connection.NetworkState;
import app.connection.StringUtils;
import app.description.Route;
import app.transport.ConnectionConfig;
import app.transport.DeviceService;
import app.transport.TransportFeatures;
import app.transport.TransportService;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.io.IOException;
import java.util.UUID;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Factory for Bluetooth RFCOMM socket transports.
 */
public class BluetoothSocketFactory implements DeviceService {
    public static final String TAG = "TBluetoothSocketFactory";
    public static final String PROTOCOL = "bt";
    /**
     * Placed in the features returned by getFeatures; compareTo orders transports by those
     * features.
     */
    public static final int PRIORITY = 3;
    public static final String SERVICE_NAME = "Example Cast";
    public static final String SECURE_SERVICE_NAME = "Example Cast (Secure)";
    public static final boolean ALLOW_INSECURE = false;
    public static final UUID INSECURE_UUID = UUID.fromString("8ce255c0-211a-12e0-ac64-0800200c9a66");
    public static final UUID SECURE_UUID = UUID.fromString("fa86d04e-afac-2dde-8a39-0800200c9a66");
    /**
     * Static, so it is shared by every factory instance: stop on one instance clears it for all.
     */
    public static boolean running = false;
    public TransportFeatures features;
    public BluetoothManager manager;

    public BluetoothSocketFactory(Context context) throws InstantiationException {

        try {
            // The manager gets the application context, which it uses to register its receiver and
            // to start the discoverable request. A manager that cannot be built becomes an
            // InstantiationException.
            manager = new BluetoothManager(context.getApplicationContext());
        } catch (AppException e) {
            AppLog.warningWithThrowable(TAG, "Failed to load BT Manager", e);
            throw new InstantiationException("Failed to load BT manager");
        }
    }

    /**
     * A null route throws, but an empty hardware address returns null instead of a transport, so
     * callers must handle a null result. The RFCOMM channel is resolved by service UUID; port is
     * passed along to createDeviceTransport.
     */
    public static TTransport connectRoute(BluetoothAdapter adapter,
                                    Route route, UUID serviceUuid, int port) throws TTransportException {
        if (route == null) {
            throw new TTransportException("Route not supported for this device");
        }

        String address = route.hardwareAddr;

        if (StringUtils.isEmpty(address)) {
            return null;
        }

        BluetoothDevice device = adapter.getRemoteDevice(address);

        return createDeviceTransport(device, serviceUuid, port);
    }

    /**
     * Creating the Android socket does not connect it. An IOException from creation is wrapped in
     * a TTransportException.
     */
    public static TTransport createDeviceTransport(BluetoothDevice device, UUID serviceUuid, int port)
            throws TTransportException {
        try {
            BluetoothSocket socket = SECURE_UUID.equals(serviceUuid)
                    ? device.createRfcommSocketToServiceRecord(serviceUuid)
                    : device.createInsecureRfcommSocketToServiceRecord(serviceUuid);
            return new SocketTransport(socket);
        } catch (IOException e) {
            throw new TTransportException(e);
        }
    }

    public static SocketTransport connectDeviceSocket(BluetoothDevice device, UUID serviceUuid,
            int port) throws TTransportException {
        // The cast holds because createDeviceTransport returns only a SocketTransport or throws.
        return (SocketTransport) createDeviceTransport(device, serviceUuid, port);
    }

    @Override
    public TTransport connectDevice(ConnectionConfig options)
            throws TTransportException {

        if (options == null) {
            throw new TTransportException("No transport options specified");
        }

        if (options.getDeviceId() == null) {
            throw new TTransportException("No connection info specified");
        }

        // A nonzero retry count is only logged; the connection proceeds as if it were zero.
        if (options.getRetryCount() != 0) {
            AppLog.warning2(TAG, "Attempting to set timeout on Bluetooth socket, ignored");
        }

        // Uses the secure UUID, so this path always yields an authenticated socket, unlike
        // openTransport.
        return connectRoute(manager.getAdapter(), options.getDeviceId(), SECURE_UUID,
                options.getDeviceId().getSecurePort());
    }

    @Override
    public String getName() {
        return PROTOCOL;
    }

    @Override
    public boolean isRunning() {
        return true;
    }

    @Override
    public TransportFeatures getFeatures() {
        // Built on the first call and reused afterwards, with priority 3.
        if (features == null) {
            features = new TransportFeatures();
            features.setPriority(PRIORITY);
        }

        return features;
    }

    @Override
    public int compareTo(TransportService other) {
        return getFeatures().compareTo(other.getFeatures());
    }

    @Override
    public TServerTransport createServerTransport() throws TTransportException {
        // Accepts on the insecure service record, while createClientTransport below accepts on the
        // secure one, matching the UUIDs used by openTransport and connectDevice.
        return new ServerSocketTransport(manager, SERVICE_NAME, INSECURE_UUID, 0);
    }
    
    @Override
    public TServerTransport createClientTransport() throws TTransportException {
        return new ServerSocketTransport(manager, SECURE_SERVICE_NAME, SECURE_UUID, 0);
    }
    @Override
    public void setEventListener(NetworkState event) {
        // Either branch can be repeated, because registerReceiver and unregisterReceiver check
        // whether a receiver is already set.
        if (event.getBt()) {
            start();
        } else {
            stop();
        }
    }

    public BluetoothManager getManager() {
        synchronized (manager) {
            return manager;
        }
    }

    @Override
    public String readDeviceId(TServerTransport transport, boolean encrypt) throws TTransportException {
        throw new UnsupportedOperationException("Operation not yet implemented");
    }

    @Override
    public void configureTransport(TTransport transport, ConnectionConfig details) {
    }

    @Override
    public Route findDevice(String deviceName, TTransport transport) {
        return null;
    }

    @Override
    public String readDeviceName(TTransport transport) throws TTransportException {
        throw new TTransportException("Operation not yet implemented");
    }

    @Override
    public Route lookupDevice(String deviceName) throws TTransportException {
        throw new TTransportException("Operation not yet implemented");
    }

    @Override
    public String describeDevice(Route route) {
        return null;
    }

    @Override
    public TTransport openTransport(ConnectionConfig options)
            throws TTransportException {

        if (options == null) {
            throw new TTransportException("No transport options specified");
        }

        if (options.getDeviceId() == null) {
            throw new TTransportException("No connection info specified");
        }

        if (options.getRetryCount() != 0) {
            AppLog.warning2(TAG, "Attempting to set timeout on Bluetooth socket, ignored");
        }

        // Insecure counterpart of connectDevice: same validation, but INSECURE_UUID and the
        // unsecure port.
        return connectRoute(manager.getAdapter(), options.getDeviceId(), INSECURE_UUID,
                options.getDeviceId().getUnsecurePort());
    }

    @Override
    public void start() {
        AppLog.fine2(TAG, "starting bluetooth factory");

        // The receiver is registered even when the adapter is off, so a later STATE_ON still
        // reaches listeners. running is set only when the adapter is on and has an address;
        // otherwise it keeps its previous value.
        synchronized (manager) {
            manager.registerReceiver();

            BluetoothAdapter adapter = manager.getAdapter();

            if (adapter != null && adapter.isEnabled() && adapter.getAddress() != null) {
                running = true;
            }
        }

    }

    @Override
    public void stop() {
        AppLog.fine2(TAG, "stopping bluetooth factory");

        // Holding the manager lock keeps this from interleaving with start on another thread.
        synchronized (manager) {
            manager.unregisterReceiver();
            running = false;
        }
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Route getCurrentDevice() throws TTransportException {

        synchronized (manager) {
            BluetoothAdapter adapter = manager.getAdapter();

            // Same readiness test as start: an absent adapter, an adapter that is off, or a
            // missing address throws.
            if (adapter == null || !adapter.isEnabled() || adapter.getAddress() == null) {
                throw new TTransportException("Route not available via this interface");
            }

            Route route = new Route();
            // The route carries only the local adapter's hardware address.
            route.hardwareAddr = adapter.getAddress();
            return route;
        }
    }

    @Override
    public boolean isConnected() {
        return running;
    }

    /**
     * Server transport that accepts client connections on a single RFCOMM
     * service record, identified by its UUID.
     */
    public static class ServerSocketTransport extends TServerTransport {
        public static String TAG = "SimpleBtServerSocket";
        public final BluetoothManager manager;
        /**
         * Null once close() has run, or briefly while acceptImpl replaces it after a client is
         * accepted.
         */
        public BluetoothServerSocket serverSocket;
        public final String serviceName;
        public final UUID serviceUuid;

        /**
         * The listening socket is opened here, so listen() has nothing to do. serviceName and
         * serviceUuid are kept so acceptImpl can open a new record under the same name and UUID.
         */
        public ServerSocketTransport(BluetoothManager manager, String serviceName, UUID serviceUuid, int timeout)
                throws TTransportException {
            this.manager = manager;

            manager.getAdapter();

            try {
                if (serverSocket == null) {
                    synchronized (manager) {
                        serverSocket = listen(manager.getAdapter(), serviceName, serviceUuid);
                    }
                }
            } catch (IOException e) {
                throw new TTransportException("Failed to create BT service discovery socket", e);
            }

            this.serviceName = serviceName;
            this.serviceUuid = serviceUuid;
        }

        /**
         * The secure UUID gets an authenticated service record and any other UUID an insecure one,
         * the same rule createDeviceTransport uses, so both sides agree.
         */
        private static BluetoothServerSocket listen(BluetoothAdapter adapter, String serviceName,
                UUID serviceUuid) throws IOException {
            if (SECURE_UUID.equals(serviceUuid)) {
                return adapter.listenUsingRfcommWithServiceRecord(serviceName, serviceUuid);
            }
            return adapter.listenUsingInsecureRfcommWithServiceRecord(serviceName, serviceUuid);
        }

        @Override
        public TTransport acceptImpl() throws TTransportException {
            // A local copy, so the null check and the blocking accept use the same socket even if
            // close() clears the field meanwhile.
            BluetoothServerSocket listening = serverSocket;
            if (listening == null) {
                throw new TTransportException(TTransportException.NOT_OPEN,
                        "No underlying server socket.");
            }

            try {
                // Blocks until a client connects or the listening socket is closed; closing it
                // makes accept throw IOException, which is handled below.
                BluetoothSocket socket = listening.accept();
                ConnectedSocketTransport transport = new ConnectedSocketTransport(socket);
                try {
                    // Closed through the field. If close() has already nulled it, this throws
                    // NullPointerException, which is reported below as NOT_OPEN. There is no listening
                    // socket until listen() returns.
                    serverSocket.close();

                    // open a fresh server socket for the next client
                    synchronized (manager) {
                        // If close() ran between the accept and this lock, the field is null and
                        // the server is treated as shut down. The catch then closes the accepted
                        // client.
                        if (serverSocket == null) {
                            throw new TTransportException(TTransportException.NOT_OPEN,
                                    "No underlying server socket.");
                        }
                        // Cleared before listening again, so if listen throws, the field stays
                        // null and this call, like any later acceptImpl, reports NOT_OPEN.
                        serverSocket = null;
                        serverSocket = listen(manager.getAdapter(), serviceName, serviceUuid);
                        return transport;
                    }
                } catch (RuntimeException | IOException | TTransportException e) {
                    // On any failure after the accept, the accepted client is closed before the
                    // exception propagates.
                    transport.close();
                    throw e;
                }
            } catch (NullPointerException th) {
                // close() nulls the field before closing, so a null field here means the socket was
                // closed on purpose, reported as NOT_OPEN. Any other failure is a plain transport
                // error.
                if (serverSocket == null) {
                    throw new TTransportException(TTransportException.NOT_OPEN, th);
                } else {
                    throw new TTransportException(th);
                }
            } catch (IOException e) {
                // For example, a blocked accept() fails because close() closed the socket; close()
                // cleared the field first, so this reports NOT_OPEN.
                if (serverSocket == null) {
                    throw new TTransportException(TTransportException.NOT_OPEN, e);
                } else {
                    throw new TTransportException(e);
                }
            }
        }

        @Override
        public void close() {
            // Takes the manager lock, so it cannot interleave with the block in acceptImpl that
            // replaces the socket. A close failure is logged, not thrown.
            synchronized (manager) {
            BluetoothServerSocket socket = serverSocket;
            if (socket != null) {
                // Cleared before close so a concurrent acceptImpl() reports NOT_OPEN rather than a generic
                // error.
                serverSocket = null;
    
                try {
                    socket.close();
                } catch (IOException e) {
                    AppLog.warningWithThrowable(TAG, "Failed to close Bluetooth server socket", e);
                }
            }
            }
        }

        @Override
        public void interrupt() {
            // Interrupting shuts the server down for good, because acceptImpl cannot reopen once
            // the field is null.
            close();
        }

        @Override
        public void listen() throws TTransportException {
        }
    }
}
