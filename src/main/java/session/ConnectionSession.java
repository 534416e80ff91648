package session;

import api.WhisperPlayException;
import app.description.ServiceEndpointData;
import app.listeners.ServiceListener;
import hosting.ServiceSpec;

/**
 * Hosting on this device: starts services (described by a spec, or declared to the registrar by
 * id) on a local server with a handler answering their calls, stops them, and tells a service
 * which client is calling it.
 */
public interface ConnectionSession {

    void stopService(ServiceEndpointData session);

    <T> ServiceEndpointData startRegisteredService(ServiceSpec service, Class<T> iface, T handler,
            ServiceListener callback) throws WhisperPlayException;

    /** Who is calling; only meaningful on the thread serving the call. */
    ClientInfoProvider getClientInfo2();

    <T> ServiceEndpointData startServiceByIdDefault(String serviceId, Class<T> iface, T handler)
            throws WhisperPlayException;

    <T> ServiceEndpointData startRegisteredServiceDefault(ServiceSpec service, Class<T> iface, T handler)
            throws WhisperPlayException;

    <T> ServiceEndpointData startServiceById(String id, Class<T> iface, T handler,
            ServiceListener callback) throws WhisperPlayException;

    void stopServiceById(String serviceId);
}
