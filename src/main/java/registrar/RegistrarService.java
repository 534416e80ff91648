/*
 * Keeps the registrar's record of locally registered services and relays discovery events to
 * registered DeviceCallback listeners over Thrift. Services enter through registerService,
 * addSystemService or collectAddedServices. They then land in routes through putRecord and in
 * serviceStore through storeService. Removals flow through deregisterService and
 * removeUninstalledServices, and the removalQueue decides when scheduleReannounce should run
 * announceRecords on a named thread. startServiceAndWait launches a startable service and blocks
 * on that service object until registerService puts its route and calls notifyAll. openChannel
 * later turns a route into a transport. start() must set discovering before announceRecords has
 * any effect, and stop() clears routes, the queue and all listeners.
 */
package registrar;

import androidx.annotation.NonNull;
import annotations.NotEmpty;

import app.connection.FlagUtils;
import app.connection.AppLog;
import app.connection.AppLog.LogHandler.LogContext;
import app.connection.AppLog.LogHandler.PerfEvent;
import app.connection.AppLog.LogHandler.PerfPhase;
import app.connection.Connection.ConnectionCallback;
import app.connection.RouteDescriptors;
import app.connection.RouteDescriptors.NamedRoute;
import app.connection.DeviceUtil2;
import app.connection.NetworkState;
import app.connection.StringUtils;
import app.connection.ThreadUtil;

import app.description.AccessLevels;
import app.description.ConnectionInfo;
import app.description.Description;
import app.description.DescriptionFilter;
import app.description.Device;
import app.description.DeviceCallback;
import app.description.DeviceServices;
import app.description.DiscoveryRpc;
import app.description.DiscoveryRpc.Client.DiscoveryClientFactory;
import app.description.DiscoveryService.Iface;
import app.description.DiscoveryService.Processor;
import service.base.CallbackRegistry;
import app.description.EndpointService;
import app.description.EncryptionLevel;

import app.transport.BridgeClient;
import app.transport.InMemoryTransport;
import app.transport.NetworkService;
import app.transport.TransportManager;
import app.transport.TransportManager.ApiLevel;
import app.transport.WhisperLinkTransport;

import app.text.Strings;

import core.PlayerConfig;
import service.base.ServiceBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import platform.PlatformManager;

import service.base.TransportContext;


import auth.AuthService;

public class RegistrarService extends ServiceBase implements Iface {

    public static final String LOG_TAG = "RegistrarService";
    /**
     * Callback ids beginning with this prefix are screened by shouldNotify against localTransports
     * before a service-removed callback reaches them; see isVendorId.
     */
    public static final String VENDOR_PREFIX = "amzn.aiv";
    /**
     * Filled by the static initializer before any instance exists, so the constructor's super call
     * and getAvailableExplorers never see it unset.
     */
    public static Description selfDescription;
    /**
     * Starting point for every callback description: access level DEFAULT and version 1.
     * createCallbackDescription deep-copies it, so the shared template itself is not changed
     * there.
     */
    public static Description template;
    /**
     * Route names used as the blocked filter in isDeviceAllowed: a device that has an inet or
     * cloud route is hidden from vendor-prefixed callbacks.
     */
    public static final Set<String> localTransports = new HashSet<String>();
    /**
     * Source of the numeric part of callback sids; nextId reads and increments it while holding
     * the callbackKey lock, because volatile alone does not make the increment atomic.
     */
    public static volatile long sequence = 0L;
    /**
     * Shared client factory for every DiscoveryRpc listener invocation; nextId also uses this
     * object as its lock.
     */
    public static DiscoveryClientFactory callbackKey = new DiscoveryClientFactory();

    /**
     * Set by start and cleared by stop; while false announceRecords logs and returns without
     * announcing.
     */
    public boolean discovering;
    public DeviceRegistry discoveryManager;
    public EventDispatcher eventDispatcher;

    /**
     * Cached descriptions keyed by device uuid and sid; local services are stored under the local
     * device, as storeService and removeCachedService show.
     */
    public ServiceDatabase serviceStore;
    /**
     * enqueueAdded and enqueueRemoved report whether a reannounce is needed, which
     * updateAnnouncements and removeAnnouncements act on.
     */
    public RemovalQueue removalQueue;
    public CallbackRegistry callbacks;

    /**
     * Routing table keyed by sid; an entry means the service has registered, and
     * startServiceAndWait treats its presence as "launched".
     */
    public Map<String, RouteInfo> routes;
    /**
     * Sids whose launch has been triggered and not yet finished; a plain HashSet, so every access
     * synchronizes on the set itself.
     */
    public Set<String> launching;
    /**
     * Installed startable services keyed by sid; each value also serves as the monitor that
     * startServiceAndWait waits on and registerService notifies.
     */
    public Map<String, StartableService> startableServices;
    public Map<String, AppService> appServices;

    /**
     * Sids here are refused by validateService and skipped by deregisterService, so system
     * services cannot be taken over or dropped by callers.
     */
    public Map<String, Description> systemServices;
    /**
     * Descriptions registered by callers that are not startable services; getServicesByDevice
     * appends them when every service is to be included.
     */
    public Map<String, Description> registeredServices;

    /**
     * Connection id handed out by createConnectionInfo; it grows by one each time the local device
     * differs from lastDevice.
     */
    public int sequenceCounter;
    public Device lastDevice;

    /**
     * One routing record: the description served, the explorers that reach it, whether those
     * explorers name the local SDK (isLocalPackage), and the package that registered it.
     * openChannel reads all four fields.
     */
    public static class RouteInfo {
        public RouteInfo(Description desc, List<String> explorers,
                boolean local, String appId) {
            this.description = desc;
            this.explorers = explorers;
            this.local = local;
            this.appId = appId;
        }

        public Description description;
        public List<String> explorers;
        public boolean local;
        public String appId;
    }

    static {
        // Runs once when the class loads, before any constructor, so selfDescription and template
        // are ready for super(selfDescription) and for callback creation.
        initSelfDescription();
        initLocalTransports();
    }

    /**
     * Wires the shared state in a fixed order: the callback registry comes first, then the
     * dispatcher that needs it, then the device registry that needs the dispatcher.
     */
    public RegistrarService() {
        super(selfDescription);
        removalQueue = new RemovalQueue();
        serviceStore = new ServiceDatabase();
        startableServices = new ConcurrentHashMap<String, StartableService>();
        appServices = new ConcurrentHashMap<String, AppService>();
        systemServices = new ConcurrentHashMap<String, Description>();
        registeredServices = new ConcurrentHashMap<String, Description>();
        routes = new ConcurrentHashMap<String, RouteInfo>();
        // Not concurrent, unlike the maps above; startServiceAndWait and deregisterService lock it
        // around each add and remove.
        launching = new HashSet<String>();
        // The registry is keyed by the interface classes from getCallbackInterfaces, DiscoveryRpc
        // and EndpointService.
        callbacks = new CallbackRegistry(getCallbackInterfaces());
        // invokeCallbackOn checks membership in the base registry, so both are the one registry.
        setCallbackRegistry(callbacks);
        eventDispatcher = new EventDispatcher(this, callbacks);
        discoveryManager = new DeviceRegistry(this, eventDispatcher);
        discovering = false;
        sequenceCounter = 0;
        lastDevice = null;
    }

    /**
     * Initializes the routes on which a device is hidden from vendor callbacks.
     */
    public static void initLocalTransports() {
        localTransports.add("inet");
        localTransports.add("cloud");
    }

    public static void initSelfDescription() {
        // The device's own description comes from DeviceUtil2 and is shared by all instances.
        selfDescription = DeviceUtil2.createSelfDescription();
        template = new Description();
        // DEFAULT access passes validateService's access check without needing BridgeClient,
        // provided the security level is NO_ENCRYPTION.
        template.accessLevel = AccessLevels.DEFAULT.getValue();
        template.version = 1;
    }

    /**
     * Returns false when the device with the given uuid has a route contained in the filter.
     */
    public boolean isDeviceAllowed(String uuid, Set<String> blockedRouteFilter) {
        Device device = null;
        try {
            device = discoveryManager.getDevice(uuid);
        } catch (RuntimeException e) {
            AppLog.warning2(LOG_TAG,
                    "Exception when attempting to get the latest device and invoke hacked callback :"
                            + e.getMessage());
        }
        if (device != null) {
            if (device.getRoutesSize() != 0) {
                Set<String> routes = device.getRoutes().keySet();
                for (String route : routes) {
                    if (blockedRouteFilter.contains(route)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /*
     * Compares the access level of the service registered under sid with the
     * local access level. Returns false if the service is not registered.
     */
    public boolean hasLocalAccess(String sid) {
        // Only the LOCAL flag bit of the stored access level is tested, so a level that combines
        // LOCAL with other flags still passes.
        RouteInfo routeInfo = routes.get(sid);
        if (routeInfo != null && routeInfo.description != null) {
            int accessLevel = routeInfo.description.accessLevel;
            return FlagUtils.hasFlag(accessLevel, AccessLevels.LOCAL);
        } else {
            AppLog.severe2(LOG_TAG, "Route information null while comparing local access level.");
            return false;
        }
    }

    /**
     * Add a listener for a particular service.
     *
     * @param service
     *            to be listened on.
     * @param callback
     *            the callback to notify.
     */
    @Override
    public void addListener(@NotEmpty Class<?> service, @NotEmpty DeviceCallback callback) {
        // An IllegalArgumentException from the registry is logged and swallowed, so the caller
        // gets no sign that the listener was not added.
        try {
            callbacks.add(service, callback);
        } catch (IllegalArgumentException e) {
          AppLog.warning2(LOG_TAG,
              "Illegal add listener argument: " + DeviceUtil2.toLogString(callback) +
              " Reason:" + e.getMessage());
        }
    }

    /**
     * @param startService
     *            to be checked
     * @return true if it's a startable service
     */
    public final boolean isStartableService(@NonNull Description startService) {
        // Looks the sid up in startableServices only; registered and system services do not count.
        return startableServices.containsKey(startService.getSid());
    }

    /**
     * @param service
     *            to be checked
     * @return true if a system service
     */
    public final boolean isSystemService(@NonNull Description service) {
        return systemServices.containsKey(service.getSid());
    }

    /**
     * @param callback
     * @throws TException
     */
    @Override
    public void deregisterCallback(DeviceCallback callback) throws TException {
        // Drops the callback's route and its cached local description; listener entries in the
        // registry are removed separately through removeListener or removeRegistrarListener.
        removeCallback(callback.callbackService.sid);
    }

    @Override
    public Class<?>[] getCallbackInterfaces() {
        return new Class<?>[]{
            DiscoveryRpc.class,
            EndpointService.class
        };
    }

    public final boolean isPermitted(StartableService service) {
        // A private service is accepted only from a package that the AuthService trusts; with no
        // AuthService, isTrustedApp returns false and the service is refused. Non-private services
        // are always permitted.
        if (isPrivateService(service.getDescription())) {
            return isTrustedApp(service.getPackageName());
        }
        return true;
    }

    public void handleDeviceEvent(NetworkState event) {
        discoveryManager.onNetworkState(event);
    }

    @Override
    public List<Description> getServicesByDevice(Device device) {
        // Without shouldIncludeAll, the cached list is narrowed by filterByDevice. Otherwise every
        // caller-registered description is appended, so a sid can appear once from the store and
        // once from registeredServices.
        List<Description> services = serviceStore.getServicesByUuid(device.getUuid());
        if (!DeviceUtil2.shouldIncludeAll(device)) {
            return ServiceDatabase.filterByDevice(services, device);
        }

        services.addAll(registeredServices.values());
        return services;
    }

    /**
     * Synchronized with start and stop, so the discovering check and the announce are not split by
     * a concurrent stop.
     */
    public synchronized void announceRecords(boolean force) {
        AppLog.fine2(LOG_TAG, "announce discovery records: started=" + discovering + ",force="
                + force);
        if (discovering) {
            discoveryManager.announce(force);
        }
    }

    /**
     * Put a record on the routing table.
     *
     * @param explorers
     *            the explorers that can reach to this service
     * @param serviceDescription
     *            the service description
     * @param packageName
     *            the package name of the caller
     */
    public final void putRecord(@NonNull List<String> explorers, @NonNull Description serviceDescription,
            @NonNull String packageName) {
        AppLog.info2(LOG_TAG, String.format("Registering service %s from package %s",
                serviceDescription.getSid(), packageName));
        // The local flag is fixed at record time from the explorer list; putting a record for an
        // existing sid replaces the old record, explorers included.
        RouteInfo record = new RouteInfo(serviceDescription, explorers, isLocalPackage(explorers),
                packageName);

        routes.put(serviceDescription.getSid(), record);
    }

    /**
     * Retrieve a list of known devices.
     *
     * @param filter
     *            the filter to apply; a default filter is used if null
     * @return a list of devices
     * @throws TException
     */
    @Override
    public List<Device> getKnownDevices(DescriptionFilter filter)
            throws TException {

        // A null filter is replaced by a default filter whose sid is null.
        if (filter == null) {
            filter = new NamedRoute(null);
        }

        // Example: with unavailable set and true, availableOnly is true and getDevices receives
        // false; with the flag unset or false it receives true.
        boolean availableOnly = filter.isSetUnavailable()
            && filter.isUnavailable()
            ? true
            : false;
        return serviceStore.getDevices(filter.sid, !availableOnly);
    }

    /**
     * Register a system service.
     *
     * @param exposed
     *            service description of the system service.
     * @param explorers
     *            the explorers that can explore this service
     */
    public void addSystemService(Description exposed, List<String> explorers) {

        // When tryRemove returns true, the case is logged as unexpected and a reannounce without
        // fast start is scheduled before the service is stored.
        if (removalQueue.tryRemove(exposed)) {
            AppLog.severe2(LOG_TAG, "The code should never reach here, please file a bug");
            scheduleReannounce(false);
        }
        // Order: cached in the store, marked as a system service, then routed under the player's
        // own package name.
        storeService(exposed);
        systemServices.put(exposed.getSid(), exposed);
        putRecord(explorers, exposed, PlayerConfig.getInstance().getPackageName());
    }

    @Override
    /**
     * Searches for devices on the given explorers.
     *
     * @param explorerDescription
     *            the description passed on to the search
     * @param explorers
     *            the explorers on which the search runs
     * @throws TException
     */
    public void search(Description explorerDescription, List<String> explorers)
            throws TException {
        // Starts one perf timer per explorer, named End2EndDiscovery_ plus the explorer. The
        // search then runs with notify set, and the explorer list is non-null, so a failure there
        // surfaces as a TException.
        for (String explorer : explorers) {
            String programName = Strings.concat("End2EndDiscovery_", explorer);
            AppLog.recordTimer(LOG_TAG, programName, "Perf Logging", PerfPhase.START);
        }
        searchAll(explorerDescription, explorers, true);
    }

    public final void removeCachedService(String sid) {
        // Only the entry for the local device uuid is removed; descriptions cached for other
        // devices remain.
        String uuid = DeviceUtil2.getLocalUuid();
        serviceStore.removeService(uuid, sid);
    }

    /**
     * @param exposed
     *            to be checked
     * @return true if the access level of the service matches the private level
     */
    public final boolean isPrivateService(@NonNull Description exposed) {
        // Tests the PRIVATE flag bit of the access level, so PRIVATE combined with other flags
        // still counts as private.
        int securityLevel = exposed.getAccessLevel();
        boolean isPrivate = FlagUtils.hasFlag(securityLevel, AccessLevels.PRIVATE);
        return isPrivate;
    }

    @Override
    public void deregisterDataExporter(Description description) {
        RouteDescriptors.getInstance().remove(description);
    }

    public synchronized <N, T extends TServiceClient> void invokeListeners(@NonNull Class<?> service,
            @NonNull TServiceClientFactory<T> factory, @NonNull ConnectionCallback<N> call) {
        // Every listener for the class is called, with no route filter, unlike notifyListeners.
        // Being synchronized, invocations are serialized with notifyListeners, start, stop and
        // announceRecords.
        Set<DeviceCallback> listeners = callbacks.get(service);
        AppLog.fine2(LOG_TAG, "Invoke callback, number of callbacks=" + listeners.size());
        for (DeviceCallback listener : listeners) {
            invokeCallbackOn(service, listener, factory, call);
        }
    }

    /**
     * Drops cached app services whose ids are not in the given list.
     *
     * @param runningServiceIds
     */
    public final void removeStaleServices(List<String> runningServiceIds) {
        // Iterator removal is permitted on a ConcurrentHashMap view, so entries can be dropped
        // while walking the map.
        Iterator<Map.Entry<String, AppService>> iter = appServices.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, AppService> entry = iter.next();
            String id = entry.getKey();
            AppService service = entry.getValue();
            // An empty list of running ids clears every cached app service.
            if (!runningServiceIds.contains(id)) {
                iter.remove();
            }
        }
    }

    @Override
    public synchronized void start() {
        // The flag is set before the device registry starts, so an announce triggered during
        // startup is not ignored.
        discovering = true;
        discoveryManager.start();
    }

    /**
     * Removes services that are no longer installed or running and re-announces if needed.
     *
     * @param installedServiceIds
     * @param runningServiceIds
     */
    public void removeAnnouncements(List<String> installedServiceIds, List<String> runningServiceIds) {
        // Stale running services go first, then uninstalled startable ones. A reannounce is
        // scheduled only if something was removed and the queue reports that the change matters.
        removeStaleServices(runningServiceIds);
        List<String> removed = removeUninstalledServices(installedServiceIds);
        AppLog.fine2(LOG_TAG, "Adding sid(s) to removal queue=" + removed.size());
        if (!removed.isEmpty() && removalQueue.enqueueRemoved(removed)) {
            scheduleReannounce(false);
        }
    }

    /**
     * Registers a data exporter with the given explorers.
     *
     * @param description
     * @param explorers
     */
    @Override
    public void registerDataExporter(Description description, List<String> explorers) {
        RouteDescriptors.getInstance().add(description, explorers);
    }

    /**
     *
     * @param installedServiceIds
     * @return a list of removed services
     */
    public final List<String> removeUninstalledServices(List<String> installedServiceIds) {
        // Each uninstalled sid is taken out of startableServices first, then out of the local
        // cache, and then deregistered. A deregistration failure is logged, and the sid still
        // appears in the returned list.
        List<String> removedServices = new ArrayList<String>();
        Iterator<Map.Entry<String, StartableService>> iter = startableServices
                .entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, StartableService> entry = iter.next();
            String sid = entry.getKey();
            if (!installedServiceIds.contains(sid)) {
                iter.remove();
                removeCachedService(sid);
                removedServices.add(sid);
                try {
                    // deregisterService also drops the route and notifies DiscoveryRpc listeners
                    // of the removal, if a route existed.
                    deregisterService(entry.getValue().getDescription());
                } catch (TException e) {
                    AppLog.severeWithThrowable(LOG_TAG,
                            "Fail to deregister the service upon unintallation", e);
                }
            }
        }
        return removedServices;
    }

    @Override
    public List<Description> getLocalRegisteredServices() throws TException {
        return serviceStore.getLocalServiceList();
    }

    @Override
    public void removeListener(@NotEmpty Class<?> service, @NotEmpty DeviceCallback callback) {
        try {
            callbacks.remove(service, callback);
        } catch (IllegalArgumentException e) {
          AppLog.warning2(LOG_TAG,
              "Illegal remove listener argument: " + DeviceUtil2.toLogString(callback) +
              " Reason:" + e.getMessage());
        }
    }

    public void notifyDiscoveryStarted(final DiscoveryContext context) {
        // The dispatcher hears of the start first; then each DiscoveryRpc listener gets
        // searchComplete with the context's app id, and connection failures are only logged.
        eventDispatcher.onDiscoveryStarted(context.getAppId());
          invokeListeners(DiscoveryRpc.class, callbackKey, new ConnectionCallback<DiscoveryRpc.DiscoveryHandler>() {
            @Override
            public void onError(int code) throws TException {
                AppLog.severe2(LOG_TAG, "Failed to connect to discoverable complete callback: "
                        + code);
            }

            @Override
            public void onSuccess(DiscoveryRpc.DiscoveryHandler client) throws TException {
                client.searchComplete(context.getAppId());

            }
        });
     }

    @Override
    public ConnectionInfo getConnectionInfo(String uuid)
            throws TException {
        // API level 1 resolves the destination through getDevice, which reads the service store
        // and throws when the uuid is unknown.
        return createConnectionInfo(uuid, ApiLevel.API_LEVEL1);
    }

    public void removeCallbacksForApp(String appId) {
        AppLog.info2(LOG_TAG, "Removing all callbacks for app=" + appId);
        // Clears registry entries for the app; its routes are handled separately by
        // cleanupCallbacks, as whisperlinkConsumerInit does.
        callbacks.removeAll(appId);
    }

    /**
     *
     * @param packages
     * @return true if the packages contain the local sdk name
     */
    public final boolean isLocalPackage(List<String> packages) {
        // Exact, case-sensitive comparison with the SDK name; an empty list yields false.
        String name = PlatformManager.peekInstance().getSdkName();
        for (String appId : packages) {
            if (appId.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public List<DeviceServices> getAllServices() {
        return serviceStore.getServiceInfos();
    }

    /**
     * invoke service added callback if the service is accessible on device
     * hosting the client
     */
    public void notifyServiceAdded(
            final DiscoveryContext discoveryContext,
            final Description description, final Device device) {

        String deviceKey = DeviceUtil2.toDeviceKey(device);
        // Accessibility is judged from the description and the device key. An inaccessible service
        // gets only a fine-level log line and no serviceAdded callback.
        boolean isAccessible = DeviceUtil2.isServiceAccessible(description, deviceKey);
        if (isAccessible) {
            invokeServiceAdded(device, description, discoveryContext.getAppId());

        } else {
            AppLog.fine2(
                    LOG_TAG,
                    "Service :" + description + ": from device :"
                            + DeviceUtil2.getDeviceName(device)
                            + " to be accessed from this device. "
                            + "Skipping serviceAdded callback");
        }
    }

    public void notifyServiceLost(
            final DiscoveryContext discoveryContext,
            final Description description, final Device device) {
        // Each missing argument is named in one error line, and no listener is invoked.
        if (discoveryContext == null || description == null || device == null) {
            StringBuffer missingParameters = new StringBuffer();
            if (discoveryContext == null) {
                missingParameters.append(" Explorer");
            }

            if (description == null) {
                missingParameters.append(" Description");
            }
            if (device == null) {
                missingParameters.append(" Device");
            }
            AppLog.severe2(LOG_TAG,
                    "Illegal arguments to serviceLost:"
                            + missingParameters.toString());
        } else {
            invokeServiceRemoved(device, description,
                    discoveryContext.getAppId());
        }

    }

    @Override
    public DeviceCallback registerCallback(String appId,
            String callbackLocation, int keyId, short version, int policy)
            throws TException {
        // The route's only explorer is the callback location. The route is recorded under the
        // calling app's id from getLocalAppId, while the appId argument only becomes part of the
        // generated sid.
        List<String> explorers = new ArrayList<String>();
        explorers.add(callbackLocation);
        Description callbackService = createCallbackDescription(appId, keyId, version, policy);
        String local = getLocalAppId();
        putRecord(explorers, callbackService, local);
        storeService(callbackService);
        // The returned callback pairs the local device with the new description, and commChannelId
        // names the explorer that reaches it.
        Device localDevice = DeviceUtil2.getLocalDevice(true);
        DeviceCallback connection = new DeviceCallback(localDevice,
                callbackService);
        connection.commChannelId = callbackLocation;
        return connection;
    }

    @Override
    public Description getAvailableExplorers() {
        return selfDescription;
    }

    public final boolean shouldNotify(DeviceCallback callback, String deviceKey, final String registeredClass) {
        // Only vendor-prefixed classes are screened: for them a device with an inet or cloud route
        // returns false. Every other class is always notified.
        if (isVendorId(registeredClass)) {
            boolean allowed = isDeviceAllowed(deviceKey, localTransports);
            return allowed;
        }
        return true;
    }

    /**
     * Notifies registered listeners for a device
     *
     * @param owner
     *            the class the listeners are registered for
     * @param klass
     * @param call
     * @param deviceKey
     * @param registeredClass
     */
    public final synchronized <N, T extends TServiceClient> void notifyListeners(@NonNull Class<?> owner,
            @NonNull TServiceClientFactory<T> klass, @NonNull ConnectionCallback<N> call,
            String deviceKey, String registeredClass) {
        // Like invokeListeners, but each listener first passes shouldNotify; skipped listeners are
        // logged at fine level with the device key.
        Set<DeviceCallback> listeners = callbacks.get(owner);
        for (DeviceCallback listener : listeners) {
            if (!shouldNotify(listener, deviceKey, registeredClass)) {
                AppLog.fine2(LOG_TAG, "Registrar callback skipped, callback="
                        + DeviceUtil2.toLogString(listener) + " for device :" + deviceKey);
                continue;
            }
            invokeCallbackOn(owner, listener, klass, call);
        }
    }

    public void enableDiscoverability() {
        discoveryManager.setDiscoveryEnabled(true);
    }

    @Override
    public List<String> getServices() throws TException {
        return discoveryManager.getServices();
    }

    public final void storeService(Description description) {
        // The local device is fetched with false here, unlike the true used by registerCallback
        // and deregisterService.
        Device device = DeviceUtil2.getLocalDevice(false);
        serviceStore.putService(description, device);

    }

    /**
     * Start a service and wait if necessary.
     *
     * @param id
     *            of the service to start.
     * @param timeout
     *            the number of milliseconds before timing out.
     * @exception InterruptedException
     *                if the wait is interrupted.
     * @exception TTransportException
     *                if the wait times out.
     */
    public void startServiceAndWait(String id, long timeout)
            throws InterruptedException, TTransportException {
        // A sid missing from startableServices returns at once. The error is logged only when the
        // sid is neither a system service nor reported installed by DeviceUtil2.
        AppService service = startableServices.get(id);
        boolean isSystemService = systemServices.containsKey(id);
        if (service == null) {
            if (!isSystemService && !DeviceUtil2.isInstalledService(id)) {
                AppLog.severe2(LOG_TAG, "Expected startAndWait to launch a service, "
                        + "service not found for: " + id);
            }
            return;
        }

        // A sid that is a startable service but is also a system service, or is reported
        // installed, is logged as bad and not launched.
        if (isSystemService || DeviceUtil2.isInstalledService(id)) {
            AppLog.severe2(LOG_TAG, "Bad SID found attempting to start system service: " + id);
            return;
        }

        // the service object is the monitor notified once the service registers
        synchronized (service) {
            // A route already present means the service registered earlier, so nothing is launched
            // or waited for.
            if (routes.containsKey(id)) {
                AppLog.fine2(LOG_TAG, id + " is already running. Not starting it again.");
                return;
            }

            synchronized (launching) {
                // add returns false when another thread already triggered the launch, so only the
                // first caller launches and later callers just wait for the route.
                if (launching.add(id)) {
                    service.launch();
                } else {
                    AppLog.fine2(LOG_TAG, id + " is already being started. Waiting for it to start.");
                }
            }

            LogContext startTimeContext = AppLog.currentContext();
            try {
                long start = System.currentTimeMillis();
                AppLog.recordPerf(startTimeContext, "SERVICE_LAUNCH_TIME_" + id,
                        PerfEvent.START_TIMER, 0);
                // Example: timeout 5000 ms starting at 1000 gives endTime 6000. A wake at 3000
                // leaves 3000 ms. If the clock jumps back to 0, the remainder 6000 exceeds the
                // timeout and the loop ends. Wakes before the route appears loop again.
                long endTime = start + timeout;
                long nextWaitTime = timeout;
                // Wait until the service registers; stops when the remaining time is used up
                // or exceeds the timeout after the clock was set back.
                while (nextWaitTime > 0 && nextWaitTime <= timeout
                        && !routes.containsKey(id)) {
                    AppLog.fineWithThrowable(LOG_TAG, "Waiting on service " + id + " to launch",
                            null);
                    service.wait(nextWaitTime);
                    long now = System.currentTimeMillis();
                    nextWaitTime = endTime - now;
                    AppLog.fineWithThrowable(LOG_TAG, "diff=" + (now - start)
                            + ", remaining timeout=" + nextWaitTime, null);
                    start = now;
                }

                // Still unrouted: the launch timer is discarded, a timeout counter is bumped, and
                // a TTransportException is thrown.
                if (!routes.containsKey(id)) {
                    AppLog.recordPerf(startTimeContext, "SERVICE_LAUNCH_TIME_" + id,
                            PerfEvent.REMOVE_TIMER, 0);
                    AppLog.recordPerf(startTimeContext, "SERVICE_LAUNCH_TIMED_OUT_" + id,
                            PerfEvent.COUNTER, 1);
                    AppLog.severeWithThrowable(LOG_TAG, id + " timed out trying to launch.", null);
                    throw new TTransportException(id + " timed out trying to launch.");
                }
                AppLog.recordPerf(startTimeContext, "SERVICE_LAUNCH_TIME_" + id,
                        PerfEvent.STOP_TIMER, 0);
                // service has launched, continue
                AppLog.fineWithThrowable(LOG_TAG, id + " successfully launched, continuing", null);
            } finally {
                // Runs on success and timeout alike, so the sid leaves launching and a later call
                // can launch it again.
                AppLog.recordPerf(startTimeContext, null, PerfEvent.RECORD, 0);
                synchronized (launching) {
                    launching.remove(id);
                }
            }
        }
        AppLog.fineWithThrowable(LOG_TAG, "Service " + id
                + " has launched, continuing to process connection", null);
    }

    /**
     * Verify the connectivity to the input devices.
     *
     * @param devices A list of devices to verify connectivity.
     */
    @Override
    public void verifyConnectivity(List<Device> devices) throws TException {
        try {
            // Any exception from the connectivity check is logged rather than passed to the Thrift
            // caller.
            discoveryManager.verifyConnectivity(devices);
        } catch (Exception e) {
            // Catch any exception so we cannot break the registrar
            AppLog.severeWithThrowable(LOG_TAG, "Exception in Connectivity Verifier", e);
        }
    }

    /**
     * Cache app services.
     *
     * @param available
     */
    public final void cacheAppServices(List<? extends AppService> available) {
        // Null entries are skipped; a repeated id replaces the earlier entry.
        for (AppService app : available) {
            if (app != null) {
                appServices.put(app.getId(), app);
            }
        }
    }

    /**
     * Start discovering a set of devices.
     */
    public void startDiscovery() {
        AppLog.fine2(LOG_TAG, "start discovery");
        discoveryManager.start();
    }

    /**
     * Update the list of services to announce.
     *
     * @param available
     * @param appServices
     */
    public void updateAnnouncements(List<? extends StartableService> available, List<? extends AppService> appServices) {
        // Running services are cached first; new or changed startable services then go to the
        // queue, and a reannounce is scheduled only when the queue asks for one.
        cacheAppServices(appServices);
        List<Description> services = collectAddedServices(available);
        AppLog.fine2(LOG_TAG, "services added for announcement=" + services.size());
        if (!services.isEmpty() && removalQueue.enqueueAdded(services)) {
            scheduleReannounce(false);
        }
    }

    /**
     * Stop discovery.
     */
    public void stopDiscovery() {
        AppLog.fine2(LOG_TAG, "stop discovery");
        discoveryManager.setDiscoveryEnabled(false);
    }

    /**
     * @param available
     * @return the descriptions of the services that were added
     */
    public final List<Description> collectAddedServices(List<? extends StartableService> available) {
        // A service whose routed description equals the new one is skipped. Refused services are
        // logged and left out. The rest replace any earlier entry, are cached and are returned.
        List<Description> added = new ArrayList<Description>();
        for (StartableService startableService : available) {
            Description newInfo = startableService.getDescription();
            String sid = newInfo.getSid();
            if (isPermitted(startableService)) {
                RouteInfo existing = routes.get(sid);
                // The comparison is against the route, so a service that is installed but has not
                // yet registered is always treated as added.
                if (existing != null && existing.description.equalsTo(newInfo)) {
                    AppLog.fine2(LOG_TAG, "Re-installing with no change, ignore, sid=" + sid);
                    continue;
                }

                AppLog.info2(LOG_TAG, String.format("Adding startable service %s from package %s",
                        sid, startableService.getPackageName()));
                startableServices.put(sid, startableService);
                storeService(newInfo);
                added.add(newInfo);
            } else {
                AppLog.warning2(LOG_TAG, String.format(
                        "Ignoring invalid service %s from package %s", sid,
                        startableService.getPackageName()));
            }
        }
        return added;
    }

    public final void stampAppData(@NonNull Description description) {
        // The label is appended to whatever app data the caller supplied, changing the description
        // in place before it is stored in registeredServices.
        description.appData = DeviceUtil2.appendLabel(description.appData, "RegistrarService");
    }

    public synchronized void onCreate() {
    }

    @Override
    public void searchAll(Description explorers, List<String> activeExplorers, boolean notify)
            throws TException {
        // With explorers given, an IllegalStateException becomes a TException. With a null list,
        // which means a full search, it is only logged at info level.
        try {
            discoveryManager.searchAll(explorers, activeExplorers, notify);
        } catch (IllegalStateException e) {
            if (activeExplorers != null) {
                throw new TException(
                        "Search for all devices on explorers failed", e);
            } else {
                // A full search only logs the failure of an individual explorer.
                AppLog.info2(LOG_TAG,
                        "Full search on SearchAll that ran into a problem on an individual explorer: "
                                + e.getMessage());
            }
        }
    }

    /*
     * Removes the callbacks whose ids contain the given consumer id.
     */
    public final void cleanupCallbacks(String newConsumer) {
        // Substring match against every routed sid. Example: consumer "app" matches
        // "wlink_cb_3_app" and any other sid containing "app". Removing while iterating is allowed
        // by the ConcurrentHashMap key view.
        for (String oldConsumer : routes.keySet()) {
            if (oldConsumer.contains(newConsumer)) {
                AppLog.fine2(LOG_TAG, "Cleaning up callback with id :" + oldConsumer);
                removeCallback(oldConsumer);
            }
        }

    }

    /**
     * Reconcile the services that are currently available, with those that were previously running
     * or installed.
     *
     * @param sdkAvailable the current list of startable services that are installed
     * @param available the current list of application services that are running
     */
    public void reconcileServices(List<? extends StartableService> sdkAvailable,
            List<? extends AppService> available) {
        // Uses the same steps as updateAnnouncements and removeAnnouncements, but ignores the
        // queue results and never schedules a reannounce itself.
        cacheAppServices(available);
        List<Description> added = collectAddedServices(sdkAvailable);
        removalQueue.enqueueAdded(added);

        // look for already registered services that don't exist anymore
        List<String> installedServices = new ArrayList<String>();
        List<String> running = new LinkedList<String>();
        for (StartableService service : sdkAvailable) {
            installedServices.add(service.getId());
        }
        for (AppService service : available) {
            running.add(service.getId());
        }
        // Ids of running services decide which cached app services stay; installed ids, taken from
        // the startable services, decide which routes are deregistered below.
        removeStaleServices(running);

        List<String> removed = removeUninstalledServices(installedServices);
        removalQueue.enqueueRemoved(removed);
    }

    /**
     * Remove a callback of the service.
     *
     * @param service
     *            id of the service
     */
    public void removeCallback(String service) {
        // Drops the route and the local cached description; listener registry entries are left as
        // they are.
        routes.remove(service);
        removeCachedService(service);
    }

    public final void validateService(@NotEmpty Description service) throws TException {

        // Checks run in order: null, taken system sid, callback-style sid, then security. The
        // first failure throws a TException.
        if (service == null) {
            throw (new TException("Cannot register null service description"));
        }

        if (isSystemService(service)) {
            throw (new TException(
                    "Cannot register taken system service names. Service name :"
                            + service.getSid()));
        }

        if (DeviceUtil2.isCallbackName(service)) {
            throw (new TException(
                    "Cannot register service with callback name. Service name :"
                            + service.getSid()));
        }

        // Example: NO_ENCRYPTION with PUBLIC, DEFAULT or LOCAL access passes. Any other security
        // or access value passes only when the platform offers BridgeClient.
        if (service.getSecurity() != EncryptionLevel.NO_ENCRYPTION.getValue()
                || (service.getAccessLevel() != AccessLevels.PUBLIC.getValue()
                && service.getAccessLevel() != AccessLevels.DEFAULT.getValue()
                && service.getAccessLevel() != AccessLevels.LOCAL.getValue())) {
            if (!PlatformManager.peekInstance().supportsService(BridgeClient.class)) {
                throw (new TException(
                    "Security not supported, cannot register service requiring Security"));
            }
        }
    }

    /**
     * Whether connections to the device should be stopped and retried.
     *
     * @param context The context about the connection thread
     * @param device The device on that connection
     * @return always false here
     */
    public boolean shouldAnnounce(DiscoveryContext context, Device device) {
        // Always false in this class.
        return false;
    }


    public void restartDiscovery() {
        this.startDiscovery();
    }

    public void removeDevice(Device device, String sid) {
        discoveryManager.removeDevice(device,sid);
    }

    public void onDeviceFound(DiscoveryContext context, Device device) {
    }

    @Override
    public void deregisterService(Description service) throws TException {
        // A missing local device or service is logged and ignored without throwing.
        Device localDevice = DeviceUtil2.getLocalDevice(true);

        if (localDevice == null || service == null) {

            AppLog.severe2(LOG_TAG, "Invalid service input for registerServiceInternal. localDevice: "
                            + (localDevice == null ? "nullDevice" : localDevice.uuid)
                            + ", description : "
                            + (service == null ? "nullDescription" : service.sid));
            return;
        }

        String id = service.sid;
        AppLog.info2(LOG_TAG,
                "Trying to deRegister " + id);

        // system services are never deregistered
        if (systemServices.containsKey(id)) {
            AppLog.fineWithThrowable(LOG_TAG,
                    "Don't deregister system service=" + id, null);
            return;
        }

        // Clearing the launching mark lets a later startServiceAndWait launch the service again.
        synchronized (launching) {
            launching.remove(id);
        }

        registeredServices.remove(id);
        // The route is removed before listeners are told, and only a sid that had a route triggers
        // serviceRemoved, with the routed description and a null app id.
        RouteInfo routeInfo = routes.remove(id);
        AppLog.fineWithThrowable(LOG_TAG,
                "remove service from discovery manager, sid=" + id, null);

        if (routeInfo != null) {
            invokeListeners(DiscoveryRpc.class, callbackKey, new ConnectionCallback<DiscoveryRpc.DiscoveryHandler>() {
                @Override
                public void onSuccess(DiscoveryRpc.DiscoveryHandler client) throws TException {
                    client.serviceRemoved(localDevice, routeInfo.description, null);
                }

                @Override
                public void onError(int errorCode) throws TException {
                    AppLog.severe2(LOG_TAG, "Failed to connect to callback: "
                            + errorCode);
                }
            });
        }
    }

    public void notifyDiscoveryFinished(final DiscoveryContext context) {
          // Each DiscoveryRpc listener gets discoveryComplete with the context's app id;
          // connection failures are only logged.
          invokeListeners(DiscoveryRpc.class, callbackKey, new ConnectionCallback<DiscoveryRpc.DiscoveryHandler>(){
              @Override
              public void onSuccess(DiscoveryRpc.DiscoveryHandler client)
                      throws TException {
                  client.discoveryComplete(context.getAppId());
              }

            @Override
            public void onError(int errorCode) throws TException {
                AppLog.severe2(LOG_TAG, "Failed to connect to discoverable complete callback: "
                        + errorCode);

            }

          });
      }

    @Override
    public ConnectionInfo getConnectionInfo2(String uuid)
            throws TException {
        // API level 2 asks the device registry's device manager and throws when it has no such
        // uuid.
        return createConnectionInfo(uuid, ApiLevel.API_LEVEL2);
    }

    /**
     * @param startableService
     * @return true if the caller's app id is the package of the service
     */
    public final boolean isCallerOwner(@NonNull StartableService startableService) {
        // A null caller app id never owns a service.
        String appId = getLocalAppId();
        return appId != null && appId.equals(startableService.getPackageName());
    }

    public List<DeviceServices> getLocalServices() {
        return serviceStore.getDeviceServices();
    }

    @Override
    public String getAppId(String sid) throws TException {
        // The package of a startable service wins; otherwise the app id stored in the route is
        // used, and an unrouted sid throws.
        StartableService s = startableServices.get(sid);
        if (s != null) {
            return s.getPackageName();
        }

        RouteInfo info = routes.get(sid);
        if (info == null) {
            throw new TException(Strings.concat(
                "Unable to get AppId for service: ", sid));
        }

        return info.appId;
    }

    /**
     * Returns the value before the increment, so the first call yields 0 and the next yields 1.
     */
    public final long nextId() {
        long next;
        synchronized (callbackKey) {
            next = sequence;
            sequence += 1;
        }
        return next;
    }

    @Override
    public Device getDevice(String uuid) throws TException {
        // The second argument is passed as true; a null result becomes a TException naming the
        // uuid.
        Device device = serviceStore.getDevice(uuid, true);
        if (device == null) {
            throw new TException(Strings.concat(
                        "No device found with the input uuid=", uuid));
        }
        return device;
    }

    public void whisperlinkConsumerInit(String appId) {
        AppLog.fine2(LOG_TAG, "whisperlinkConsumerInit: " + appId);
        // Routes whose sid contains the app id go first, then the app's registry listeners.
        cleanupCallbacks(appId);
        removeCallbacksForApp(appId);
    }

    public RemovalQueue getRemovalQueue() {
        return removalQueue;
    }

    @Override
    public void clearDiscoveredCache() throws TException {
        this.discoveryManager.clearCache();
      }

    public final Description createCallbackDescription(@NonNull String packageName, int keyId,
            short version, int policy) {

        // Deep copy keeps the shared template unchanged while security, version and access level
        // are overwritten for this callback.
        Description desc = template.deepCopy();
        String prefix = "wlink_cb_";
        // Example: package "com.x" and id 7 give "wlink_cb_7_com.x"; an empty package gives
        // "wlink_cb_7".
        String name = StringUtils.isEmpty(packageName) ? "" : Strings.concat("_", packageName);
        desc.setSid(prefix + nextId() + name);
        desc.setSecurity(keyId);
        desc.setVersion(version);
        desc.setAccessLevel(policy);
        return desc;
    }

    @NotEmpty
    public final String getLocalAppId() {
        String packageName = null;
        // Inside a Thrift call the current transport identifies the caller and is cast to
        // WhisperLinkTransport. With no current transport, the player's own package is used.
        TTransport tran = TransportContext.getCurrentTransport();
        if (tran != null) {
            packageName = ((WhisperLinkTransport) tran).getCallerAppId();
        } else {
            packageName = PlayerConfig.getInstance().getPackageName();
        }
        return packageName;
    }

    /**
     * Stop discovery and clean up.
     */
    @Override
    public synchronized void stop() {
        AppLog.info2(LOG_TAG, "Stopping Register Service");
        // Clearing the flag stops announceRecords; routes, queued changes and all listeners are
        // discarded, while the service store and startable services are kept.
        discovering = false;
        routes.clear();
        removalQueue.clear();
        callbacks.clear();
    }

    public final ConnectionInfo createConnectionInfo(String uuid, ApiLevel level)
            throws TException {
        ConnectionInfo info = new ConnectionInfo();
        Device localDevice = DeviceUtil2.getLocalDevice(true);

        // Example: calls seeing devices A, A, B give ids 0, 0, 1. On the first call lastDevice is
        // null, so the id stays 0.
        if (lastDevice != null && !lastDevice.deepEquals(localDevice)) {
            sequenceCounter += 1;
        }
        lastDevice = localDevice;
        info.setConnectionId(sequenceCounter);

        info.source = localDevice;

        Device destinationDevice = null;

        // Any other level leaves the destination null.
        switch (level) {
        case API_LEVEL1:
            destinationDevice = this.getDevice(uuid);
            break;
        case API_LEVEL2:
            DeviceRegistry discoveryManager = getDiscoveryManager();
            destinationDevice = discoveryManager.getDeviceManager().getDevice(
                    uuid);
            if (destinationDevice == null) {
                throw new TException(Strings.concat(
                            "No device in DM2 with uuid=", uuid));
            }
            break;
        default:
            destinationDevice = null;
        }

        info.destination = destinationDevice;
        // Lets the receiver tell whether the local service list changed since an earlier
        // connection.
        info.sourceServicesHash = serviceStore.getServicesHash();
        return info;
    }

    /**
     * Gets the cached app service for the given id.
     *
     * @param appId The id of the service
     * @return The service, or null if the id is empty or unknown
     */
    @NonNull
    public synchronized AppService getService(@NotEmpty String appId) {
        // An empty id returns null without a lookup; an unknown id also yields null from the map.
        if (StringUtils.isEmpty(appId)) {
            return null;
        }
        return appServices.get(appId);
    }

    /**
     * @return the discovery manager
     */
    public DeviceRegistry getDiscoveryManager() {
        return discoveryManager;
    }

    public ServiceDatabase getServiceStore() {
        return serviceStore;
    }

    /**
     * Perform registration of the service.
     *
     * @param description
     * @param explorers
     * @return the registered description
     * @throws TException
     */
    @Override
    public Description registerService(Description description,
            List<String> explorers) throws TException {

        // Validation runs first, so a system sid, a callback sid or an unsupported security level
        // throws before anything is recorded.
        validateService(description);
        if (isStartableService(description)) {
            StartableService startableService = startableServices.get(description.getSid());
            // make sure the caller owns the service parsed from the xml.
            if (!isCallerOwner(startableService)) {
                throw (new TException("Can't register service, caller registering "
                        + "the service is different from the service parsed from whisperplay.xml"));
            }
            Description serviceFromXml = startableService.getDescription();
            // The route uses the description parsed for the installed service and its package, not
            // the caller's argument, and that parsed description is returned.
            putRecord(explorers, serviceFromXml, startableService.getPackageName());

            // The route is put before notifyAll, so threads woken in startServiceAndWait find
            // containsKey true and stop waiting.
            synchronized (startableService) {
                startableService.notifyAll();
                return serviceFromXml;
            }
        }

        // Other services are stamped, kept in registeredServices and routed under the caller's app
        // id; they are not written to the service store here.
        stampAppData(description);
        registeredServices.put(description.getSid(), description);
        putRecord(explorers, description, getLocalAppId());
        return description;
    }

    /**
     * @return the dispatcher
     */
    public EventDispatcher getListenerManager() {
        return eventDispatcher;
    }

    @Override
    public Object getImplementation() {
        return this;
    }

    /**
     * Gets the mapping of all service ids to the package names of the developers that created them.
     *
     * @return the mapping
     */
    @NonNull
    public synchronized Map<String, String> getServiceAppMap() {
        // Builds a fresh map from the cached app services at the time of the call.
        Map<String, String> serviceApps = new HashMap<String, String>();
        for (Map.Entry<String, AppService> serviceEntry : appServices.entrySet()) {
            serviceApps.put(serviceEntry.getKey(), serviceEntry.getValue().getPackageName());
        }
        return serviceApps;
    }

    /**
     * Open a channel to a registered service.
     *
     * @param service
     * @param explorer
     * @return the transport, or null if the service is not registered
     * @throws TTransportException
     */
    public TTransport openChannel(String service, int explorer)
            throws TTransportException {

        // An unregistered sid is logged and yields null.
        RouteInfo routeInfo = routes.get(service);
        NetworkService factory = null;
        if (routeInfo == null) {
            AppLog.severe2(LOG_TAG, "Service Id is not registered :"
                    + service);
            return null;
        }
        // A local route first asks for the internal factory named after the SDK.
        if (routeInfo.local) {
            String localPkgName = PlatformManager.peekInstance().getSdkName();
            factory = TransportManager.InstanceHolder.getInstance().getInternalFactory(localPkgName);
            if (factory == null) {
                factory = null;
            }
        }
        if (factory == null) {
            // A pass overwrites factory only when it finds one, so the last explorer in the list
            // that has a factory decides which factory is used.
            for (String name : routeInfo.explorers) {
                NetworkService found = TransportManager.InstanceHolder.getInstance().getInternalFactory(name);
                if (found != null) {
                    factory = found;
                }
            }
        }
        AppLog.fine2(LOG_TAG, "Obtained internal channel :" + factory.getName());
        // The security level picks a socket connection or a client connection, both to the sid
        // with 0 as the second argument.
        TTransport base = DeviceUtil2.usesSocket(routeInfo.description.getSecurity())
            ? factory.connectSocket(service, 0)
            : factory.connectClient(service, 0);
        // Null and in-memory transports are returned as they are.
        if (base == null || base instanceof InMemoryTransport) {
            // null and in-memory transports are returned unwrapped
            return base;
        } else {
            AppLog.fineWithThrowable(LOG_TAG,
                    "Wrapping internal transport for: " + routeInfo.description, null);
        }

        // Authenticated security uses a BridgeClient transaction when the platform has one; every
        // other case is wrapped in a WhisperLinkTransport.
        boolean authenticated = DeviceUtil2.isAuthenticated(routeInfo.description.getSecurity());
        boolean security = PlatformManager.peekInstance().supportsService(BridgeClient.class);
        if (authenticated && security) {
            return PlatformManager.peekInstance().getService(BridgeClient.class)
                    .createTransaction(base,null,null,null,null,null,null,null,0,null,null,null);
        } else {
            return new WhisperLinkTransport(base,
                    null, null, true, null, null, null, null, true);
        }
    }

    @Override
    public List<Device> getDevicesAndAllExplorerRoutes()
            throws TException {
        return serviceStore.getDevices();
    }

    public Description getServiceDescription(String serviceId)
            throws TException {
        // An unknown sid yields a new description with sid SERVICE_UNKNOWN, not null.
        String uuid = DeviceUtil2.getLocalUuid();
        Description ret = serviceStore.getService(uuid, serviceId);
        if (ret == null) {
            ret = new Description();
            ret.sid = "SERVICE_UNKNOWN";
        }
        return ret;
    }

    @Override
    public void removeRegistrarListener(DeviceCallback callback) throws TException {
         this.removeListener(DiscoveryRpc.class, callback);
    }

    public final void scheduleReannounce(final boolean fastStart) {
        // Runs the announce on its own named thread, so the caller does not wait for the
        // synchronized announceRecords.
        ThreadUtil.runNamed("RegistrarService_reAnnounce", new Runnable() {
          @Override
          public void run() {
            announceRecords(fastStart);
          }
        });
    }

    @Override
    public List<Description> getFilteredServices(DescriptionFilter descriptionFilter)
            throws TException {
        // At most one description is returned, for the filter's device and sid; a miss gives an
        // empty list and a fine-level log line.
        Device device = descriptionFilter.getDevice();
        if (device == null) {
            throw new TException("Device cannot be null");
        }
        List<Description> services = new ArrayList<Description>(1);
        String uuid = device.getUuid();
        Description service = serviceStore.getService(uuid, descriptionFilter.getSid());
        if (service != null) {
            services.add(service);
        } else {
            AppLog.fine2(LOG_TAG,
                    Strings.newBuilder(Strings.concat("service can't be found on device=", uuid,
                        ", sid=")).append(descriptionFilter.getSid()).toString());
        }
        return services;
    }

    @Override
    public TProcessor getProcessor() {
        return new Processor<>(this);
    }

    public final void invokeServiceAdded(final Device device, final Description description,
            final String appId) {
        // Every DiscoveryRpc listener gets serviceAdded with no route filter. Null device or
        // description is logged, and no timer is started.
        if (device != null && description != null) {
            AppLog.recordTimer(LOG_TAG, "RegistrarCallBack_ServiceAdded", "Perf Logging", PerfPhase.START);
            invokeListeners(DiscoveryRpc.class, callbackKey, new ConnectionCallback<DiscoveryRpc.DiscoveryHandler>() {
                @Override
                public void onError(int errorCode) throws TException {
                    AppLog.severe2(LOG_TAG, "Failed to connect to service added callback: "
                            + errorCode);
                }

                @Override
                public void onSuccess(DiscoveryRpc.DiscoveryHandler client) throws TException {
                    client.serviceAdded(device, description, appId);
                }
            });
            return;
        }
        AppLog.severe2(LOG_TAG, "Invalid service input for invokeServiceAddedCallback. localDevice: "
                        + (device == null ? "nullDevice" : device.uuid)
                        + ", description : "
                        + (description == null ? "nullDescription" : description.sid));
    }

    @Override
    public void setDiscoverable(boolean discoverable, int timeout, List<String> explorers)
            throws TException {
        AppLog.fine2(LOG_TAG, "set discoverable=" + discoverable + ", explorers="
                + String.valueOf(explorers == null ? null : new HashSet<String>(explorers)));
        try {
            // An IllegalStateException from either branch becomes a TException.
            if (discoverable) {
                discoveryManager.enableDiscoverable(timeout, explorers);
            } else {
                discoveryManager.disableDiscoverable(explorers);
            }
        } catch (IllegalStateException e) {
            throw new TException("Fail to change discoverability of the explorers", e);
        }
    }

    public final void invokeServiceRemoved(final Device device, final Description description,
            final String appId) {
        // Goes through notifyListeners with the device uuid and the sid, so a sid starting with
        // the vendor prefix is withheld from listeners when the device has an inet or cloud route.
        if (device != null && appId != null) {
            AppLog.recordTimer(LOG_TAG, "RegistrarCallBack_ServiceRemoved", "Perf Logging", PerfPhase.START);
            notifyListeners(DiscoveryRpc.class, callbackKey, new ConnectionCallback<DiscoveryRpc.DiscoveryHandler>() {
                @Override
                public void onError(int errorCode) throws TException {
                    AppLog.severe2(LOG_TAG, "Failed to connect to service removed callback: "
                            + errorCode);
                }

                @Override
                public void onSuccess(DiscoveryRpc.DiscoveryHandler client) throws TException {
                    client.serviceRemoved(device, description, appId);
                }
            }, device.getUuid(), description.getSid());
            return;
        }
        AppLog.severe2(LOG_TAG, "Invalid service input for invokeServiceRemovedCallback. device: "
                        + (device == null ? "nullDevice" : device.uuid)
                        + ", description : "
                        + (description == null ? "nullDescription" : description.sid));
    }

    /**
     * Returns whether the auth service trusts the given app.
     *
     * @param service The app id to be checked.
     * @return false if no auth service is available
     */
    public final boolean isTrustedApp(@NonNull String service) {
        // With no AuthService available every app counts as untrusted, which makes private
        // services unpermitted.
        AuthService authService = PlayerConfig.getInstance().getService(AuthService.class);
        if (authService != null) {
            return authService.isTrusted(service);
        }
        return false;
    }

    /**
     *
     * @param callbackService
     * @return true if the id starts with the vendor prefix
     */
    public boolean isVendorId(@NonNull final String callbackService) {
        // Case-sensitive prefix test against the vendor prefix.
        return callbackService.startsWith(VENDOR_PREFIX);
    }

    @Override
    public void addRegistrarListener(DeviceCallback callbackService) throws TException {
        this.addListener(DiscoveryRpc.class, callbackService);

    }

    @Override
    public void cancelSearch(List<String> explorers) throws TException {
        try {
            // An IllegalStateException from the registry becomes a TException.
            discoveryManager.cancelSearch(explorers);
        } catch (IllegalStateException e) {
            throw new TException("Fail to cancel search on explorers", e);
        }
    }

}
