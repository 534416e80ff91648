/*
 * Declares a device-based transport service on top of TransportService. It connects to devices,
 * creates server and client transports, reads device ids and names, and resolves names to Routes.
 */
package app.transport;

import app.connection.NetworkState;
import app.description.Route;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public interface DeviceService extends TransportService {
    /**
     * Shared constant on the interface, seen by implementers and callers as
     * DeviceService.NO_DEVICE.
     */
    int NO_DEVICE = 0;

    boolean isConnected();
    void setEventListener(NetworkState listener);
    /**
     * connectDevice and openTransport both take the whole ConnectionConfig, not just a device id.
     */
    TTransport connectDevice(ConnectionConfig deviceId) throws TTransportException;
    TServerTransport createServerTransport() throws TTransportException;
    TServerTransport createClientTransport() throws TTransportException;
    String readDeviceId(TServerTransport serverTransport, boolean discoveryOnly) throws TTransportException;
    TTransport openTransport(ConnectionConfig deviceId) throws TTransportException;
    void configureTransport(TTransport transport, ConnectionConfig config);
    Route findDevice(String device, TTransport transport);
    String readDeviceName(TTransport transport) throws TTransportException;
    Route lookupDevice(String name) throws TTransportException;
    String describeDevice(Route route);
    Route getCurrentDevice() throws TTransportException;
    boolean isEnabled();

}
