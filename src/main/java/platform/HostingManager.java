/*
 * Starts and stops hosted services. Each request is wrapped in an AbstractService, given its own
 * ServiceHost server with a thread budget and started; on success the server is recorded in
 * services under its sid. Registered specs build their Description locally, while startServiceById
 * fetches one from the registrar for the local device. A null sid picks LocalService, whose
 * description is replaced once a callback registration is set. Single stops go through the
 * services map, while stopAllServices and onPlatformNotReady also clear it. getClientInfo2 reports
 * the caller on the current transport.
 */
package platform;

import app.description.DiscoveryService;
import androidx.annotation.NonNull;
import api.WhisperPlayException;
import app.description.ServiceEndpointData;
import app.transport.NetworkService;
import app.transport.WhisperLinkTransport;
import app.description.AccessLevels;
import app.description.Description;
import app.description.Device;
import app.description.Registrar;
import app.description.DeviceCallback;
import app.connection2.AnnotatedProcessor;
import endpoint.DefaultCallHandler;
import session.ClientInfoProvider;
import session.ConnectionSession;
import app.listeners.ServiceListener;
import hosting.ServiceSpec;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.thrift.TException;
import service.base.DescriptionUpdater;
import service.base.InfoHolder;
import service.base.Service;
import service.base.ServiceHost;
import service.base.TransportContext;
import app.connection.AppLog;
import app.connection.Connection;
import app.connection.DeviceUtil2;

/**
 * Implementation of <code>HostingApi</code> which provides the ability to start and stop services.
 */
public class HostingManager implements ConnectionSession {
    public static final String LOG_TAG = "HostingManagerImpl";

    /**
     * Thread cap for a service whose sid hash matches SIGNATURE_HASH; every other service gets
     * DEFAULT_THREAD_COUNT.
     */
    public static final int BOOSTED_THREAD_COUNT = 101;
    /**
     * Compared with DeviceUtil2.hash of a service sid in createHostedService.
     */
    public static final String SIGNATURE_HASH = "0d5b0f2070f1e8096b93887e5d6518b2a3b604b51f06c7708c2ef25ca81e9a2a";
    public static final int DEFAULT_THREAD_COUNT = 10;

    /**
     * Maps each sid to its server and is not synchronized. Local-session services are kept under
     * the callback sid their server gives them when it starts.
     */
    public Map<String, ServiceHost> services = new HashMap<String, ServiceHost>();

    public HostingManager() {
    }

    /**
     * A null endpoint is only logged; otherwise its description's sid goes to stopServiceById.
     */
    @Override
    public void stopService(ServiceEndpointData session) {
        if (session != null) {
            stopServiceById(session.getDescription().getSid());
        } else {
            AppLog.warning2(LOG_TAG, "tried to stop a null callbackEndpoint");
        }
    }

    /**
     * verifyReady runs before anything is built. The access level is LOCAL for local-only specs
     * and PUBLIC otherwise. appData and version are copied only when set. A null sid selects
     * LocalService, any other sid a RegistrarService. Returns null when the server fails to start.
     */
    @Override
    public <T> ServiceEndpointData startRegisteredService(ServiceSpec service, Class<T> iface,
            T handler, ServiceListener callback) throws WhisperPlayException {

        PlatformManager.getInstance().verifyReady();
        Description description = new Description();
        String sid = service.getSid();
        description.sid = sid;

        if (service.isLocalOnly()) {
            description.setAccessLevel(AccessLevels.LOCAL.getValue());
        } else {
            description.setAccessLevel(AccessLevels.PUBLIC.getValue());
        }

        String appData = service.getAppData();
        if (appData != null) {
            description.appData = appData;
        }

        Short version = service.getVersion();
        if (version != null) {
            description.setVersion(version);
        }

        // Copied unconditionally, so the spec's security value must be non-null.
        description.setSecurity(service.getSecurity().getValue());

        AbstractService endpoint;

        if (sid == null) { // Local Session Mode
            endpoint = new LocalService<T>(description, iface, handler, callback);
        } else {
            endpoint = new RegistrarService<T>(description, iface, handler, callback);
        }

        return startService(endpoint);
    }

    /**
     * Uses the transport TransportContext reports as current; when there is none it logs and
     * returns null.
     */
    @Override
    public ClientInfoProvider getClientInfo2() {
        WhisperLinkTransport transport = (WhisperLinkTransport) TransportContext.getCurrentTransport();
        if (transport != null) {
            ClientInfo info = new ClientInfo();
            info.uuid = transport.getDeviceUuid();
            info.accountHint = transport.getAccountHint();
            String appId = transport.getCallerAppId();
            if (appId != null) {
                info.appId = appId;
            }
            // Channel names are mapped for the caller: "inet" becomes "LOCAL_NETWORK", "cloud"
            // stays "cloud", and any other name passes through unchanged, e.g. "bt" stays "bt".
            String channel = transport.getChannel();
            String sendChannel = channel;
            if (channel.equals("inet"))
                sendChannel = "LOCAL_NETWORK";
            else  if (channel.equals("cloud"))
                sendChannel = "cloud";

            info.channelId = sendChannel;
            return info;
        }
        AppLog.severe2(LOG_TAG, "getClientInfo(): Client is null");
        return null;
    }

    /**
     * Passes a null listener, so no start or stop notifications are delivered.
     */
    @Override
    public <T> ServiceEndpointData startServiceByIdDefault(String serviceId,
                                                       Class<T> iface, T handler) throws WhisperPlayException {
        return this.startServiceById(serviceId, iface, handler, null);
    }

    /**
     * Same null-listener shortcut for registered specs.
     */
    @Override
    public <T> ServiceEndpointData startRegisteredServiceDefault(ServiceSpec service,
                                                             Class<T> iface, T handler) throws WhisperPlayException {

        return this.startRegisteredService(service, iface, handler, null);
    }

    /**
     * Unlike startRegisteredService, nothing is built here. RegistrarService looks the Description
     * up by id from the registrar and throws IllegalArgumentException when the local device
     * declares no such id.
     */
    @Override
    public <T> ServiceEndpointData startServiceById(String id, Class<T> iface, T handler,
            ServiceListener callback) throws WhisperPlayException {

        PlatformManager.getInstance().verifyReady();
        AbstractService endpoint = new RegistrarService<T>(id, iface, handler, callback);
        return startService(endpoint);
    }

    /**
     * Stops the server but keeps its entry in services; only stopAllServices and
     * onPlatformNotReady remove entries.
     */
    @Override
    public void stopServiceById(String serviceId) {
        ServiceHost hostedService = services.get(serviceId);

        if (hostedService != null) {
            hostedService.stop();
        } else {
            AppLog.warning2(LOG_TAG, "tried to stop service id " + serviceId + " but couldn't find a matching service!");
        }
    }

    /**
     * Each server hosts exactly one service. The sid's hash is checked against SIGNATURE_HASH,
     * giving 101 threads on a match and 10 otherwise; a null sid always gets 10. The server is
     * named after the sid when there is one.
     */
    public final ServiceHost createHostedService(Service service) {
        ServiceHost hostedService;
        List<Service> services = Collections.singletonList(service);

        if (service.getDescription().getSid() != null
                && SIGNATURE_HASH.equals(DeviceUtil2.hash(service.getDescription().getSid()))) {
            AppLog.info2(LOG_TAG, "Creating service with 101 threads.");
            ServiceHost.Builder builder = new ServiceHost.Builder(services);
            builder.maxThreads = BOOSTED_THREAD_COUNT;
            String sid = service.getDescription().getSid();
            if (sid != null) {
                builder.name = sid;
            }
            hostedService = new ServiceHost(builder);
        } else {
            ServiceHost.Builder builder = new ServiceHost.Builder(services);
            builder.maxThreads = DEFAULT_THREAD_COUNT;
            String sid = service.getDescription().getSid();
            if (sid != null) {
                builder.name = sid;
            }
            hostedService = new ServiceHost(builder);
        }

        return hostedService;
    }

    /**
     * Stops servers directly rather than through stopServiceById, and drops every entry, including servers that had
     * already stopped.
     */
    public void onPlatformNotReady() {
        AppLog.fine2(LOG_TAG, "onPlatformNotReady");
        for (ServiceHost service : services.values()) {
            if (service.isRunning()) {
                service.stop();
            }
        }
        services.clear();
    }

    /**
     * Only running servers are stopped, through stopServiceById on the same map. The map is
     * cleared after the loop, so iteration is not disturbed.
     */
    public void stopAllServices() {
    	for(Map.Entry<String, ServiceHost> entry : services.entrySet()) {
    		if (entry.getValue().isRunning()) {
    			stopServiceById(entry.getKey());
    		}
    	}
        services.clear();
    }

    /**
     * Attempts to start a hosted service.
     * 
     * @param service service to be started.
     * @return <b>true</b> if the service has been successfully started, <b>false</b> otherwise.
     */
    public final boolean startHostedService(ServiceHost service) {
        // Only a TException becomes false; any other exception from start reaches the caller.
        try {
            service.start();
            return true;
        } catch (TException e) {
            AppLog.severeWithThrowable(LOG_TAG, "Couldn't start WPServer", e);
            return false;
        }
    }

    /**
     * The sid is read after the server has started, so for a LocalService it reflects any
     * description setInfo installed rather than the null sid it was built with. On failure nothing
     * is recorded and null is returned.
     */
    public final ServiceEndpointData startService(AbstractService abstractService) {
        ServiceHost hostedService = createHostedService(abstractService);

        if (this.startHostedService(hostedService)) {
            String sid = abstractService.getDescription().getSid();
            this.services.put(sid, hostedService);
            AppLog.info2(LOG_TAG, "starting service id: " + sid);
            return new ServiceEndpointData(abstractService.getServiceInfo(), abstractService.getDescription(), null);
        } else {
            AppLog.info2(LOG_TAG, "unable to start service id: " + abstractService.getDescription().getSid());
        }
        return null;
    }

    /**
     * Shared base for hosted services. Subclass constructors set the description, processor,
     * handler and optional listener. start and stop only notify that listener when one is set.
     */
    public abstract class AbstractService implements Service {
        public org.apache.thrift.TProcessor transport;
        public Description description;
        public ServiceListener callback;
        public Object handler;

        /**
         * Returns a new Description object built from the stored one on each call.
         */
        @Override
        public Description getDescription() {
            return new Description(this.description);
        }

        @Override
        public void stop() {
            if (this.callback != null) {
                this.callback.onStopped();
            }
        }

        @Override
        public void start() {
            if (this.callback != null) {
                this.callback.onStarted();
            }
        }

        /**
         * Fixed answers for every hosted service: not enabled, no name resolution, default mode
         * and zero flags.
         */
        @Override
        public final boolean isEnabled() {
            return false;
        }

        @Override
        public final void release() {
        }

        public abstract Device getServiceInfo();

        @Override
        public final String resolveName(String sid) {
            return null;
        }

        @Override
        public Service.Mode getMode(NetworkService factory) {
            return Service.Mode.DEFAULT;
        }

        @Override
        public Object getImplementation() {
            return this.handler;
        }

        /**
         * The processor is the AnnotatedProcessor each subclass constructor builds around iface
         * and handler with a DefaultCallHandler.
         */
        @Override
        public org.apache.thrift.TProcessor getProcessor() {
            return this.transport;
        }

        @Override
        public int getFlags() {
            return 0;
        }
    }

    /**
     * Used when a spec has no sid. Its real description and device come from the DeviceCallback
     * passed to setInfo, so getServiceInfo needs setInfo to have run first.
     */
    public class LocalService<T> extends AbstractService implements
            InfoHolder {

        public DeviceCallback registration;

        public LocalService(Description description, Class<T> iface, T handler,
                            ServiceListener callback) {
            this.description = description;
            this.handler = handler;
            this.callback = callback;
            this.transport = new AnnotatedProcessor<T>(iface, handler, new DefaultCallHandler());
        }

        /**
         * Replaces the description with the callback's service description, which is what
         * startService then uses as the map key.
         */
        @Override
        public void setInfo(DeviceCallback registration) {
            this.registration = registration;
            this.description = registration.getCallbackService();
        }

        @Override
        public Device getServiceInfo() {
            return this.registration.getDevice();
        }

        @Override
        public DeviceCallback getInfo() {
            return this.registration;
        }

        @Override
        public String getKey() {
            return null;
        }
    }

    /**
     * Service declared under a sid. Its device is the local device from DeviceUtil2, and
     * updateDescription publishes the description with the local addresses it is given.
     */
    public class RegistrarService<T> extends AbstractService implements
            DescriptionUpdater {
        public Device registrar;

        /**
         * Takes the Description already built by startRegisteredService.
         */
        public RegistrarService(@NonNull Description description, Class<T> iface,
                                T handler, ServiceListener callback) {
            this.registrar = DeviceUtil2.getLocalDevice(false);
            this.description = description;
            this.handler = handler;
            this.callback = callback;
            this.transport = new AnnotatedProcessor<T>(iface, handler, new DefaultCallHandler());
        }

        /**
         * Looks up the declared description and fails with IllegalArgumentException when the
         * registrar has none for this sid.
         */
        public RegistrarService(String sid, Class<T> iface, T handler,
                                ServiceListener callback) {
            this.registrar = DeviceUtil2.getLocalDevice(false);

            Description desc = findService(sid, this.registrar);

            if (desc == null) {
                throw new IllegalArgumentException(String.format(
                        "Could not find service with service id %s", sid));
            }

            this.description = desc;
            this.handler = handler;
            this.callback = callback;
            this.transport = new AnnotatedProcessor<T>(iface, handler, new DefaultCallHandler());
        }

        /**
         * Asks the registrar for every description on the given device and returns the first whose
         * sid equals serviceId. A TException or no match gives null after logging. The finally
         * closes the connection on every path, including a return from inside the loop.
         */
        public final Description findService(String serviceId, Device registrar) {
            Connection<DiscoveryService.Iface, DiscoveryService.Client> connection = null;

            try {
                connection = DeviceUtil2.getRegistrarConnection(true);

                List<Description> matchedDescs = connection.connect().getServicesByDevice(registrar);

                for (Description desc : matchedDescs) {
                    if (desc.getSid().equals(serviceId)) {
                        return desc;
                    }
                }
            } catch (TException e) {
                AppLog.severeWithThrowable(LOG_TAG,
                        "Exception when getting registrar connection:", e);
            } finally {
                if (connection != null) {
                    connection.close();
                }
            }

            AppLog.severe2(LOG_TAG,
                    "Could not find declared service with service id " + serviceId);
            return null;
        }

        @Override
        public Device getServiceInfo() {
            return this.registrar;
        }

        @Override
        public void updateDescription(DiscoveryService.Iface iface, List<String> localAddrs)
                throws TException {
            iface.registerService(this.description, localAddrs);
        }
    }
}
