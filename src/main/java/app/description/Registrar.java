/*
 * Carries the registrar's calls over Thrift with the reflective machinery in ServiceCalls rather
 * than generated code. Each Client method passes its own name and arguments to
 * ServiceCalls.Client.call, which writes them as fields 1..n and blocks until the reply is read.
 * It then casts the returned Object back to the declared type. Processor looks up the incoming
 * name among the Iface methods and invokes that method on its handler. The string each Client
 * method passes must therefore equal an Iface method name on both ends.
 */
package app.description;

import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TProtocol;

/**
 * The registrar service: the devices and services a device knows, the services it hosts, its
 * listeners and its discovery. Iface is what the registrar implements, Client calls a registrar over
 * a connection and Processor answers those calls.
 */
public class Registrar {

    /**
     * Every parameter and return type here must map to a Thrift type in ThriftValues.typeOf. Each
     * method name must also be unique, because ServiceCalls keys its method table by name alone,
     * so getConnectionInfo and getConnectionInfo2 are two separate entries.
     */
    public interface Iface {
        List<Description> getServicesByDevice(Device device) throws TException;
        List<Device> getKnownDevices(DescriptionFilter filter) throws TException;
        void deregisterDataExporter(Description description) throws TException;
        void registerDataExporter(Description description, List<String> explorers) throws TException;
        List<Description> getLocalRegisteredServices() throws TException;
        ConnectionInfo getConnectionInfo(String uuid) throws TException;
        void removeCallbacksForApp(String appId) throws TException;
        List<DeviceServices> getAllServices() throws TException;
        DeviceCallback registerCallback(String appId, String callbackLocation, int keyId, short version, int policy) throws TException;
        Description getAvailableExplorers() throws TException;
        List<String> getServices() throws TException;
        void verifyConnectivity(List<Device> devices) throws TException;
        void searchAll(Description explorers, List<String> activeExplorers, boolean notify) throws TException;
        void deregisterService(Description service) throws TException;
        ConnectionInfo getConnectionInfo2(String uuid) throws TException;
        String getAppId(String sid) throws TException;
        Device getDevice(String uuid) throws TException;
        void whisperlinkConsumerInit(String appId) throws TException;
        void clearDiscoveredCache() throws TException;
        Description registerService(Description description, List<String> explorers) throws TException;
        List<Device> getDevicesAndAllExplorerRoutes() throws TException;
        void deregisterCallback(DeviceCallback callback) throws TException;
        void removeRegistrarListener(DeviceCallback callback) throws TException;
        List<Description> getFilteredServices(DescriptionFilter descriptionFilter) throws TException;
        void setDiscoverable(boolean discoverable, int timeout, List<String> explorers) throws TException;
        void addRegistrarListener(DeviceCallback callbackService) throws TException;
        void cancelSearch(List<String> explorers) throws TException;
    }

    public static class Client extends ServiceCalls.Client implements Iface {

        /**
         * Builds clients for code that takes a TServiceClientFactory; the single-protocol form
         * reads and writes on the same protocol.
         */
        public static class Factory implements TServiceClientFactory<Client> {
            @Override
            public Client getClient(TProtocol prot) {
                return new Client(prot, prot);
            }

            @Override
            public Client getClient(TProtocol iprot, TProtocol oprot) {
                return new Client(iprot, oprot);
            }
        }

        public Client(TProtocol prot) {
            this(prot, prot);
        }

        public Client(TProtocol iprot, TProtocol oprot) {
            // Passing Iface.class makes the method table, and with it each call's parameter and
            // return types, come from the interface rather than from this class.
            super(Iface.class, iprot, oprot);
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<Description> getServicesByDevice(Device device) throws TException {
            // The cast holds because ThriftValues.readValue builds every LIST result as an
            // ArrayList. Its elements are read with the declared element type, here Description
            // structs made through their no-argument constructor.
            return (List<Description>) call("getServicesByDevice", device);
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<Device> getKnownDevices(DescriptionFilter filter) throws TException {
            return (List<Device>) call("getKnownDevices", filter);
        }

        @Override
        public void deregisterDataExporter(Description description) throws TException {
            // Void calls still wait for the REPLY and read its empty result struct before
            // returning null.
            call("deregisterDataExporter", description);
        }

        @Override
        public void registerDataExporter(Description description, List<String> explorers) throws TException {
            call("registerDataExporter", description, explorers);
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<Description> getLocalRegisteredServices() throws TException {
            return (List<Description>) call("getLocalRegisteredServices");
        }

        @Override
        public ConnectionInfo getConnectionInfo(String uuid) throws TException {
            // If the handler returns null, the reply struct omits field 0, and this call throws a
            // MISSING_RESULT TApplicationException instead of returning null.
            return (ConnectionInfo) call("getConnectionInfo", uuid);
        }

        @Override
        public void removeCallbacksForApp(String appId) throws TException {
            call("removeCallbacksForApp", appId);
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<DeviceServices> getAllServices() throws TException {
            return (List<DeviceServices>) call("getAllServices");
        }

        @Override
        public DeviceCallback registerCallback(String appId, String callbackLocation, int keyId, short version, int policy) throws TException {
            // The int and short arguments are boxed into the varargs array and written by their
            // declared types: appId and callbackLocation as STRING fields 1 and 2, keyId as I32
            // field 3, version as I16 field 4 and policy as I32 field 5.
            return (DeviceCallback) call("registerCallback", appId, callbackLocation, keyId, version, policy);
        }

        @Override
        public Description getAvailableExplorers() throws TException {
            return (Description) call("getAvailableExplorers");
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<String> getServices() throws TException {
            // An empty list from the handler is still sent as field 0; only a null result makes
            // this call fail.
            return (List<String>) call("getServices");
        }

        @Override
        public void verifyConnectivity(List<Device> devices) throws TException {
            call("verifyConnectivity", devices);
        }

        @Override
        public void searchAll(Description explorers, List<String> activeExplorers, boolean notify) throws TException {
            // Three fields go out: explorers as STRUCT 1, activeExplorers as LIST 2 and notify as
            // BOOL 3. A false notify is still sent, since only null values are dropped.
            call("searchAll", explorers, activeExplorers, notify);
        }

        @Override
        public void deregisterService(Description service) throws TException {
            call("deregisterService", service);
        }

        @Override
        public ConnectionInfo getConnectionInfo2(String uuid) throws TException {
            return (ConnectionInfo) call("getConnectionInfo2", uuid);
        }

        @Override
        public String getAppId(String sid) throws TException {
            // The reply's field 0 must be a STRING; a field 0 of another wire type is skipped, and
            // the call ends in MISSING_RESULT.
            return (String) call("getAppId", sid);
        }

        @Override
        public Device getDevice(String uuid) throws TException {
            return (Device) call("getDevice", uuid);
        }

        @Override
        public void whisperlinkConsumerInit(String appId) throws TException {
            call("whisperlinkConsumerInit", appId);
        }

        @Override
        public void clearDiscoveredCache() throws TException {
            call("clearDiscoveredCache");
        }

        @Override
        public Description registerService(Description description, List<String> explorers) throws TException {
            // The returned Description is a new instance read from the reply, not the argument
            // object that was sent.
            return (Description) call("registerService", description, explorers);
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<Device> getDevicesAndAllExplorerRoutes() throws TException {
            return (List<Device>) call("getDevicesAndAllExplorerRoutes");
        }

        @Override
        public void deregisterCallback(DeviceCallback callback) throws TException {
            call("deregisterCallback", callback);
        }

        @Override
        public void removeRegistrarListener(DeviceCallback callback) throws TException {
            // This sends the same DeviceCallback STRUCT as field 1 that deregisterCallback sends;
            // only the method name in the CALL message tells the registrar which one to run.
            call("removeRegistrarListener", callback);
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<Description> getFilteredServices(DescriptionFilter descriptionFilter) throws TException {
            return (List<Description>) call("getFilteredServices", descriptionFilter);
        }

        @Override
        public void setDiscoverable(boolean discoverable, int timeout, List<String> explorers) throws TException {
            call("setDiscoverable", discoverable, timeout, explorers);
        }

        @Override
        public void addRegistrarListener(DeviceCallback callbackService) throws TException {
            call("addRegistrarListener", callbackService);
        }

        @Override
        public void cancelSearch(List<String> explorers) throws TException {
            call("cancelSearch", explorers);
        }
    }

    public static class Processor<I extends Iface> extends ServiceCalls.Processor {
        public Processor(I iface) {
            super(Iface.class, iface);
        }
    }
}
