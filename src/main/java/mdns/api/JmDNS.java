/*
 * Declares the public contract for an mDNS responder: registering and unregistering ServiceInfo
 * records, listing and resolving services by type and name, and attaching listeners or a single
 * ServiceCallback. Clients get an instance only through the static create overloads, which pass
 * the given interface address and host name to the implementation constructor and pass null for
 * whichever one is left out. Being Closeable, an instance can be managed by try-with-resources.
 */
package mdns.api;

import com.amazon.whisperlink.jmdns.impl.JmDNSImpl;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Collection;
import java.util.Map;

/**
 * Abstract mDNS facade. Every static create overload returns a JmDNSImpl instance. It is Closeable, so
 * try-with-resources can close it.
 */
public abstract class JmDNS implements Closeable {
    /**
     * Underscore that starts DNS-SD service and protocol labels, as in a type such as
     * _http._tcp.local.
     */
    public static final char SEPARATOR_CHAR = '_';
    /**
     * Placed between a subtype label and the main type to build a subtype name, for example
     * _printer._sub._http._tcp.local.
     */
    public static final String SUBTYPE_SEPARATOR = "._sub.";
    public static final String VERSION = "3.4.1";

    /**
     * Receives a batch of services together with the JmDNS instance that reports them; it is set
     * through addServiceCallback and read back with getServiceCallback.
     */
    public interface ServiceCallback {
        void onServices(JmDNS dns, Collection<ServiceInfo> services);
    }

    public abstract boolean hasService(String service);

    public abstract void unregisterService(String type, String name, String subtype);

    public abstract ServiceCallback addServiceCallback(ServiceCallback serviceCallback);

    public abstract void addServiceListener(String type, ServiceListener listener);

    public abstract void addServiceTypeListener(ServiceTypeListener serviceTypeListener);

    public abstract void dispose();

    public abstract ServiceInfo[] list(String type);

    public abstract ServiceInfo[] list(String type, long timeout);

    public abstract Map<String, ServiceInfo[]> listBySubtype(String type);

    public abstract Map<String, ServiceInfo[]> listBySubtype(String type, long timeout);

    public abstract ServiceCallback getServiceCallback();

    @Deprecated
    public abstract void purgeServices();

    public abstract void registerService(ServiceInfo serviceInfo);

    public abstract void removeServiceListener(String type, ServiceListener listener);

    public abstract void removeServiceTypeListener(ServiceTypeListener serviceTypeListener) throws IOException;

    public abstract void unregisterAllServices();

    public abstract void unregisterServiceInfo(ServiceInfo info) throws IOException;

    /**
     * Passes null for both the address and the host name, so the implementation constructor
     * chooses both.
     */
    public static JmDNS create() throws IOException {
        return new JmDNSImpl(null, null);
    }

    public static JmDNS create(String hostName) throws IOException {
        return new JmDNSImpl(null, hostName);
    }

    public static JmDNS create(InetAddress addr) throws IOException {
        return new JmDNSImpl(addr, null);
    }

    /**
     * Passes both the caller's address and the caller's name straight through.
     */
    public static JmDNS create(InetAddress addr, String name) throws IOException {
        return new JmDNSImpl(addr, name);
    }

    public abstract InetAddress getInetAddress() throws IOException;

    public abstract String getName();

    public abstract String getHostName();

    public abstract void requestServiceInfo(String type, String name);

    public abstract void requestServiceInfo(String type, String name, long timeout);

    public abstract void requestServiceInfo(String type, String name, boolean persistent);

    public abstract void requestServiceInfo(String type, String name, boolean persistent, long timeout);

    public abstract ServiceInfo getServiceInfo(String type, String name);

    public abstract ServiceInfo getServiceInfo(String type, String name, long timeout);

    public abstract ServiceInfo getServiceInfoNow(String type, String name, boolean persistent);

    public abstract ServiceInfo getServiceInfoNow(String type,String name,boolean persistent,long timeout);
}
