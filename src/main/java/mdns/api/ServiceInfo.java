package mdns.api;

import com.amazon.whisperlink.jmdns.impl.ServiceInfoImpl;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Map;

/**
 * Every create factory builds a ServiceInfoImpl instance. The overloads differ only in which defaults they
 * fill in.
 */
public abstract class ServiceInfo implements Cloneable {

    /**
     * Enumeration used to build the map of Qualified Names
     */
    public static enum QualifiedNamePart {
        /**
         * Keys of the map returned by getQualifiedNameMap and accepted by the map-based create
         * overload.
         */
        Domain, Protocol, Application, Instance, Subtype
    }

    /**
     * A zero-length array has no elements to change, so one shared instance serves every caller.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Defaults across these overloads: a missing subtype becomes "", missing persistent becomes
     * false, and missing weight and priority become 0.
     */
    public static ServiceInfo create(String type, String name, int port, int weight, int priority, String text) {
        return new ServiceInfoImpl(type, name, "", port, weight, priority, false, text);
    }

    public static ServiceInfo create(String type, String name, int port, int weight, int priority, Map<String, ?> props) {
        return new ServiceInfoImpl(type, name, "", port, weight, priority, false, props);
    }

    public static ServiceInfo create(String type, String name, int port, int weight, int priority, boolean persistent, String text) {
        return new ServiceInfoImpl(type, name, "", port, weight, priority, persistent, text);
    }

    public static ServiceInfo create(String type, String name, int port, int weight, int priority, boolean persistent, Map<String, ?> props) {
        return new ServiceInfoImpl(type, name, "", port, weight, priority, persistent, props);
    }

    /**
     * The service text comes in three forms: a String, a Map of properties, or raw bytes. Each
     * form has the same set of overloads.
     */
    public static ServiceInfo create(String type, String name, int port, int weight, int priority, boolean persistent, byte text[]) {
        return new ServiceInfoImpl(type, name, "", port, weight, priority, persistent, text);
    }

    public static ServiceInfo create(String type, String name, int port, int weight, int priority,byte text[]) {
        return new ServiceInfoImpl(type, name, "", port, weight, priority, false, text);
    }

    /**
     * Worked default: create(type, name, 80, text) builds the same object as create(type, name,
     * "", 80, 0, 0, false, text).
     */
    public static ServiceInfo create(String type, String name, int port, String text) {
        return new ServiceInfoImpl(type, name, "", port, 0, 0, false, text);
    }

    public static ServiceInfo create(String type, String name, String subtype, int port, int weight, int priority, String text) {
        return new ServiceInfoImpl(type, name, subtype, port, weight, priority, false, text);
    }

    public static ServiceInfo create(String type, String name, String subtype, int port, int weight, int priority, Map<String, ?> props) {
        return new ServiceInfoImpl(type, name, subtype, port, weight, priority, false, props);
    }

    public static ServiceInfo create(String type, String name, String subtype, int port, int weight, int priority, boolean persistent, String text) {
        return new ServiceInfoImpl(type, name, subtype, port, weight, priority, persistent, text);
    }

    public static ServiceInfo create(String type, String name, String subtype, int port, int weight, int priority, boolean persistent, Map<String, ?> props) {
        return new ServiceInfoImpl(type, name, subtype, port, weight, priority, persistent, props);
    }

    public static ServiceInfo create(String type, String name, String subtype, int port, int weight, int priority, boolean persistent, byte text[]) {
        return new ServiceInfoImpl(type, name, subtype, port, weight, priority, persistent, text);
    }

    public static ServiceInfo create(String type, String name, String subtype, int port, int weight, int priority,byte text[]) {
        return new ServiceInfoImpl(type, name, subtype, port, weight, priority, false, text);
    }

    public static ServiceInfo create(String type, String name, String subtype, int port, String text) {
        return new ServiceInfoImpl(type, name, subtype, port, 0, 0, false, text);
    }

    /**
     * Takes the type, instance and subtype parts from qualifiedNameMap instead of separate
     * strings. This is the only overload built from that map.
     */
    public static ServiceInfo create(Map<QualifiedNamePart, String> qualifiedNameMap, int port, int weight, int priority, boolean persistent, Map<String, ?> props) {
        return new ServiceInfoImpl(qualifiedNameMap, port, weight, priority, persistent, props);
    }

    @Deprecated
    public abstract String getTextString();

    /**
     * This is a shallow copy, so arrays and maps held by the original are shared with the clone.
     * The class is Cloneable, so null is not expected.
     */
    @Override
    public ServiceInfo clone() {
        try {
            return (ServiceInfo) super.clone();
        } catch (CloneNotSupportedException exception) {
            return null;
        }
    }

    /**
     * Keyed by QualifiedNamePart, the same key type the map-based create overload consumes.
     */
    public abstract Map<ServiceInfo.QualifiedNamePart, String> getQualifiedNameMap();

    /**
     * Obtain a corresponding type.
     * @return type
     */
    public abstract String getType();

    /**
     * Obtain the name of the service.
     * @return service name
     */
    public abstract String getName();

    /**
     * @return the key for this service info.
     */
    public abstract String getKey();

    public abstract String getDomain();

    public abstract String getProtocol();

    /**
     * Returns the high level application.
     * @return the application.
     */
    public abstract String getApplication();

    /**
     * Returns the instance name or the mDNS name instance.
     * @return the instance name.
     */
    public abstract String getInstance();

    /**
     * Returns the sub type of the service.
     * @return the sub type.
     */
    public abstract String getSubtype();

    /**
     * Obtain the corresponding sub types.
     * @return the sub types.
     */
    public abstract String[] getSubtypes();

    /**
     * Returns the fully qualified domain of the service.
     * @return the fully qualified domain of the service.
     */
    public abstract String getQualifiedName();


    /**
     * Obtain the server of this service.
     * @return host
     */
    public abstract String getServer();

    /**
     * Obtain the host addresses in a string format.
     * @return addr the String hostname.
     */
    public abstract String[] getHostAddresses();

    /**
     * Obtain an address which can be used to access this service.
     * @return addr InetAddress of service
     */
    @Deprecated
    public abstract InetAddress getAddress();

    /**
     * Obtain an IPv4 address which can be used to access this service.
     * @return addr Inet4Address of service
     */
    @Deprecated
    public abstract Inet4Address getInet4Address();

    /**
     * Obtain an IPv6 address which can be used to access this service.
     * @return addr Inet6Address of service
     */
    @Deprecated
    public abstract Inet6Address getInet6Address();

    /**
     * Obtain an address which can be used to access this service.
     * @return addr InetAddress of service
     */
    @Deprecated
    public abstract InetAddress getInetAddress();

    /**
     * Obtain an array of addresses which can be used to access this service.
     * @return list of Inet4Address of service
     */
    public abstract Inet4Address[] getInet4Addresses();

    /**
     * Obtain an array of addresses which can be used to access this service.
     * @return list of Inet6Address of service
     */
    public abstract Inet6Address[] getInet6Addresses();

    /**
     * Obtain an array of addresses which can be used to access this service.
     * @return list of InetAddress of service
     */
    public abstract InetAddress[] getInetAddresses();

    /**
     * @return String
     */
    @Deprecated
    public abstract String getHostAddress();

    /**
     * Return the host name of the service.
     * @return String
     */
    @Deprecated
    public abstract String getHostName();

    /**
     * Obtain the port for the service.
     * @return port
     */
    public abstract int getPort();

    /**
     * @return Returns the weight.
     */
    public abstract int getWeight();

    /**
     * @return Returns the priority.
     */
    public abstract int getPriority();

    /**
     * Obtain the text for this service in bytes array.
     * @return text
     */
    public abstract byte[] getTextBytes();

    /**
     * Get the names of all the properties in this service info.
     * @return An enumeration of all the property names
     */
    public abstract Enumeration<String> getPropertyNames();

    /**
     * Obtain the bytes representing a property value from the properties attribute of this service info.
     * @param name the name of the property.
     * @return a byte array corresponding to the value of that name.
     */
    public abstract byte[] getPropertyBytes(String name);


    /**
     * Obtain a String representing the properties attribute of this service info.
     */
    public abstract String getNiceTextString();


    /**
     * Obtain a String representing a property value from the properties attribute of this service info.
     * @return the text
     */
    public abstract String getPropertyString(String name);

    /**
     * Obtain a String representing a property value from the properties attribute of this service info.
     */
    @Deprecated
    public abstract String getPropertyValue(String name);

    /**
     * Obtain an array of textual urls for this service info.
     * @param addr the string representation of the address
     * @return an array of textual urls.
     */
    public abstract String[] getURLs(String addr);

    /**
     * @return whether the service is persistent.
     */
    public abstract boolean isPersistent();

    /**
     * Returns <code>true</code> if the service info has some data.
     */
    public abstract boolean hasData();

    /**
     * Sets the text of this service.
     * @param props new text values
     */
    public abstract void setText(Map<String, ?> props) throws IllegalStateException;

    /**
     * Sets the text of this service.
     * @param text new text value
     */
    public abstract void setText(byte[] text) throws IllegalStateException;

}
