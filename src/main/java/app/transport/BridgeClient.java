/*
 * Declares what a bridge client offers: sending and processing requests described by a
 * Description, and wrapping Thrift server and client transports into the WhisperLink transport
 * types. It also requests authorization over a transport, builds responses from header maps, and
 * manages device keys.
 */
package app.transport;

import app.description.Description;
import app.description.Device;

import java.util.Map;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import platform.PlatformComponent;

/**
 * Also a PlatformComponent. Request, transport and device calls report failure as TTransportException.
 */
public interface BridgeClient extends PlatformComponent {
    Object sendRequest(Description description) throws TTransportException;
    Object processRequest(Device remoteDevice, Description description, TTransport transport) throws TTransportException;
    /**
     * Every parameter is passed per call, so different server transports can be wrapped with
     * different scorers and flags.
     */
    WhisperLinkServerTransport createConnection(TServerTransport delegateTransport, Scorer scorer, String accountHint, boolean verifySdkVersion, boolean enforceAuthorization);
    WhisperLinkTransport createTransaction(TTransport transport, String transportId, Description desc, Device remoteDevice, Device localDevice, String sdkVersion, String sdkApiKey, String appIdentifier, int connectionAttempt, String remoteTransportName, String remoteAddress, String authToken) throws TTransportException;
    /**
     * Unlike the other calls, requestAuthorization throws TException rather than TTransportException.
     */
    Authorizer.AuthResult requestAuthorization(TTransport transport, Object request, String accountHint, Map<String, String> headers) throws org.apache.thrift.TException;
    Object createResponse(Map<String, String> headers);
    /**
     * getDeviceKey returns an int, while removeDevice takes the key as a String.
     */
    int getDeviceKey(Device device);
    void removeDevice(String deviceKey) throws TTransportException;
    String serialize(Object o);
}
