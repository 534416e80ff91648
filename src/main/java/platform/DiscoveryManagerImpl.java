/*
 * Tracks discovery listeners and their filters, registers those filters with the registrar's
 * filter service, and turns registrar reports into endpoint lists for the listeners.
 * addDiscoveryListener serializes a DiscoveryFilter into a string map, stores it in
 * filtersByListener and adds it on a background task as a service filter bound to
 * callback.getInfo(); removal runs the same path in reverse. The callback field stays null until
 * createCallbackHandler runs, and every registrar request reads callback.getInfo().
 * notifyServicesUpdated matches incoming services to listeners by equal filter maps, screens them
 * through the auth daemon when authentication is required, and delivers them through
 * onEndpointsUpdated. refreshEntries and refreshStates track one-shot refreshes until
 * notifyRefreshComplete reports them done.
 */
package platform;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import com.amazon.whisperlink.security.service.AuthDaemonInternal;
import app.description.Description;
import app.description.Device;
import app.description.DiscoveryService;
import app.description.FilterService;
import app.description.Route;
import app.description.ServiceEndpointData;
import discovery.DiscoveryFilter;
import discovery.DiscoveryHandle;
import discovery.DiscoveryManager.DiscoveryListener;
import discovery.FilterKey;
import discovery.RemoteDevice;
import endpoint.DiscoveryException;
import endpoint.Endpoint;
import filter.FilterOptions;
import model.EndpointImpl;
import model.RemoteDeviceImpl;
import org.apache.thrift.TException;
import service.base.ServiceHost;
import service.base.Service;
import app.connection.AppLog;
import app.connection.Connection;
import app.connection.DeviceUtil2;
import app.connection.StringUtils;
import app.connection.TaskExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class DiscoveryManagerImpl implements DiscoveryHandle {
    public static final String LOG_TAG = "DiscoveryManagerImpl";
    public static final int THREAD_COUNT = 10;
    /**
     * Server that hosts the callback service. It is null until the first createCallbackHandler
     * call and is replaced on each later call, so the stop paths check it for null.
     */
    public ServiceHost callbackHandler;
    /**
     * Service hosted by the server. Its getInfo() identifies this manager to the registrar in
     * every add, remove and refresh request, and it is created once and kept across server
     * rebuilds.
     */
    public ServiceDiscoveryCallback callback;
    /**
     * Service description that getRegistrarConnection uses to reach the registrar's filter
     * service. It is shared by all instances.
     */
    public static Description ENDPOINT_INFO = new Description("amzn.endpoint", null, 3, 0, 0, (short) 1);
    /**
     * Cached description of the local auth daemon. It stays null while the registrar doesn't list
     * the daemon, and in that case the next request looks it up again.
     */
    public Description authDaemonDescriptor = null;
    /**
     * Serialized filter for each registered listener. Its key set is the set of added listeners
     * and the source used to match incoming updates. Compound changes synchronize on this map's
     * own monitor.
     */
    public ConcurrentMap<DiscoveryListener, Map<String, String>> filtersByListener = new ConcurrentHashMap();
    @GuardedBy("refreshList")
    public List<ListenerEntry> refreshEntries = new ArrayList();
    @GuardedBy("refreshList")
    public ConcurrentMap<DiscoveryListener, RefreshState> refreshStates = new ConcurrentHashMap();
    /**
     * Owning platform. It must be started before listeners can be added or refreshed, and it is
     * told when service discovery is ready.
     */
    public final WhisperPlayImpl platform;

    /**
     * Pairs a queued listener with the filter map it was registered with, so notifyRefreshComplete
     * can match entries by filter equality.
     */
    public static class ListenerEntry {
        public Map<String, String> filter;
        public DiscoveryListener listener;

        public ListenerEntry(Map<String, String> filter, DiscoveryListener listener) {
            this.filter = filter;
            this.listener = listener;
        }
    }

    /**
     * A one-shot filter starts at REFRESH_STARTED, moves to REFRESH_COMPLETE when its refresh
     * finishes, and returns to REFRESH_STARTED when a refresh is accepted. A continuous filter
     * stays at REFRESH_CONTINUOUSLY and is never refreshed.
     */
    public enum RefreshState {
        REFRESH_STARTED,
        REFRESH_COMPLETE,
        REFRESH_CONTINUOUSLY
    }

    /**
     * The server field is overwritten on every call and the previous server is not stopped here,
     * while the callback service is created only on the first call and then reused.
     */
    public final synchronized void createCallbackHandler() {
        if (this.callback == null) {
            this.callback = new ServiceDiscoveryCallback(this);
        }
        this.callbackHandler = DeviceUtil2.createServer(LOG_TAG, new Service[]{this.callback}, 10, null);
    }

    /**
     * Requires createCallbackHandler to have run first. A start failure is only logged, which
     * leaves the server stopped.
     */
    public final synchronized void ensureCallbackStarted() {
        if (!this.callbackHandler.isRunning()) {
            try {
                this.callbackHandler.start();
            } catch (TException e) {
                AppLog.severeWithThrowable(LOG_TAG, "exception when starting registrar callback", e);
            }
        }
    }

    /**
     * Does nothing before the first createCallbackHandler call.
     */
    public final synchronized void stopCallbackHandler() {
        ServiceHost server = this.callbackHandler;
        if (server != null) {
            server.stop();
        }
    }

    public final Endpoint buildEndpoint(ServiceEndpointData serviceEndpointData) {
        return buildEndpointWithExtras(serviceEndpointData, null);
    }

    public final Endpoint buildEndpointWithExtras(ServiceEndpointData serviceEndpointData, Map<String, String> map) {
        EndpointImpl.Builder builder = new EndpointImpl.Builder();
        builder.setDevice(serviceEndpointData.getDevice());
        builder.setDescription(serviceEndpointData.getDescription());
        List<String> channelIds = serviceEndpointData.getChannelIds();
        builder.putStringList("DISCOVERED_CHANNEL_IDS", channelIds);
        if (channelIds.contains("inet")) {
            Map<String, Route> routes = serviceEndpointData.getDevice().getRoutes();
            if (routes.containsKey("inet")) {
                builder.putString("IPv4Address", routes.get("inet").getIpv4());
            }
        }
        addExtraParams(builder, map);
        return new EndpointImpl(builder);
    }

    /**
     * Copies each entry that has a non-empty key and a non-null value, so {"": x, a: null, b: 1}
     * adds only b=1. A null map leaves the builder unchanged, and the same builder is returned for
     * chaining.
     */
    public final EndpointImpl.Builder addExtraParams(@NonNull EndpointImpl.Builder builder, Map<String, String> map) {
        if (map == null) {
            return builder;
        }
        for (String str : map.keySet()) {
            if (str != null && !str.isEmpty()) {
                String str2 = map.get(str);
                if (str2 != null) {
                    builder.putString(str, str2);
                }
            }
        }
        return builder;
    }

    /**
     * Returns false while a refresh is in flight (STARTED) and for continuous filters. Returns
     * true for COMPLETE and for listeners with no recorded state. The state is read under the
     * refreshEntries monitor, but the decision is made after the monitor is released.
     */
    public final boolean shouldRefresh(DiscoveryListener listener) {
        RefreshState refreshState;
        synchronized (this.refreshEntries) {
            refreshState = this.refreshStates.get(listener);
        }
        if (RefreshState.REFRESH_STARTED == refreshState) {
            AppLog.warning2(LOG_TAG, String.format("Refresh is ongoing, skipping refresh", listener));
            return false;
        } else if (RefreshState.REFRESH_CONTINUOUSLY == refreshState) {
            AppLog.fine2(LOG_TAG, String.format("This is an ongoing filter, skipping refresh", listener));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Opens and connects a new filter-service connection on each call. The caller owns it and must
     * close it, as every caller here does in a finally block.
     */
    public Connection<FilterService.Iface, FilterService.Client> getRegistrarConnection() throws TException {
        Connection<FilterService.Iface, FilterService.Client> connection = new Connection<>(ENDPOINT_INFO, new FilterService.Client.ClientFactory());
        connection.connect();
        return connection;
    }

    /**
     * A TException is logged and yields an empty list. The connection is closed whenever one was
     * obtained.
     */
    public final List<Device> getDevices() {
        Connection<DiscoveryService.Iface, DiscoveryService.Client> connection = null;
        try {
            try {
                connection = DeviceUtil2.connectToRegistrar(true);
                return connection.connect().getDevicesAndAllExplorerRoutes();
            } catch (TException e) {
                AppLog.severeWithThrowable(LOG_TAG, "Cannot obtain devices from Registrar", e);
                return Collections.emptyList();
            }
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * Maps each condition's key name to its serialized value. Conditions whose keys share a name
     * collapse to the last one iterated. The returned map is also what incoming reports are
     * matched against, so equal filters from different listeners match each other.
     */
    public final Map<String, String> convertFilter(@NonNull DiscoveryFilter filter) {
        HashMap<String, String> hashMap = new HashMap<>();
        for (Map.Entry<FilterKey, Iterable> entry : filter.getConditions().entrySet()) {
            hashMap.put(entry.getKey().getName(), entry.getKey().serialize(entry.getValue()));
        }
        AppLog.fine2(LOG_TAG, String.format("getConvertedFilter returning: %s", hashMap));
        return hashMap;
    }

    /**
     * A one-shot filter starts as REFRESH_STARTED, so its first discovery is tracked like a
     * refresh. Any other filter is REFRESH_CONTINUOUSLY.
     */
    public final RefreshState getRefreshState(Map<String, String> map) {
        return new FilterOptions(map).isOneShot() ? RefreshState.REFRESH_STARTED : RefreshState.REFRESH_CONTINUOUSLY;
    }

    /**
     * Returns a connection to the local auth daemon that is not yet connected; callers connect and
     * close it. The description lookup runs on each call until it succeeds, after which the cached
     * value is reused. Throws TException when the registrar doesn't list the daemon.
     */
    public Connection<AuthDaemonInternal.Iface, AuthDaemonInternal.Client> getAuthDaemonClient() throws TException {
        if (this.authDaemonDescriptor == null) {
            this.authDaemonDescriptor = findAuthDaemonDescription();
        }
        if (this.authDaemonDescriptor == null) {
            throw new TException("Unable to get AuthDaemonInternal description from registrar.");
        }
        return new Connection<>(DeviceUtil2.getLocalDevice(false), this.authDaemonDescriptor, new AuthDaemonInternal.Client.Factory());
    }

    /**
     * Scans the services the registrar reports for the local device and returns the first one with
     * the auth daemon's sid. Returns null when the list is null or has no match. Registrar
     * failures are rethrown as TException with the cause attached.
     */
    public final Description findAuthDaemonDescription() throws TException {
        Connection<DiscoveryService.Iface, DiscoveryService.Client> connection = null;
        try {
            try {
                connection = DeviceUtil2.getDiscoveryConnection(true);
                List<Description> servicesByDevice = connection.getClient().getServicesByDevice(DeviceUtil2.getLocalDevice(false));
                if (servicesByDevice != null) {
                    for (Description description : servicesByDevice) {
                        if ("amzn.auth.in".equals(description.getSid())) {
                            return description;
                        }
                    }
                }
                return null;
            } catch (TException e) {
                throw new TException("Failed to connect to registrar to get AuthDaemonInternal description.", e);
            }
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    @Override
    public List<Endpoint> getAddedEndpoints(List<Endpoint> list, List<Endpoint> list2) {
        return ItemLists.complement((List) list, (List) list2);
    }

    @Override
    public List<Endpoint> getRemovedEndpoints(List<Endpoint> list, List<Endpoint> list2) {
        return ItemLists.difference((List) list, (List) list2);
    }

    @Override
    public List<RemoteDevice> getDiscoveredDevices() {
        ArrayList<RemoteDevice> arrayList = new ArrayList<>();
        for (Device device : getDevices()) {
            RemoteDeviceImpl remoteDevice = new RemoteDeviceImpl(device);
            if (StringUtils.isEmpty(remoteDevice.getSerialNumber())) {
                Connection<AuthDaemonInternal.Iface, AuthDaemonInternal.Client> connection = null;
                try {
                    try {
                        connection = getAuthDaemonClient();
                        remoteDevice.setSerialNumber(connection.connect().getDeviceSerialNumberWithoutForceUpdateFor(device.uuid));
                    } catch (TException e) {
                        AppLog.severeWithThrowable(LOG_TAG, "Failure when communicating with AuthDaemonInternal service in core", e);
                    }
                } finally {
                    if (connection != null) {
                        connection.close();
                    }
                }
            }
            arrayList.add(remoteDevice);
        }
        return arrayList;
    }

    @Override
    public void addDiscoveryListener(@NonNull DiscoveryListener listener, @NonNull DiscoveryFilter filter) throws DiscoveryException {
        this.platform.checkStarted();
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null.");
        }
        if (filter == null) {
            throw new IllegalArgumentException("filter cannot be null.");
        }
        // The check is on the listener alone, so adding the same listener again with a different
        // filter is also rejected.
        if (this.filtersByListener.containsKey(listener)) {
            throw new IllegalArgumentException("Listener is already added.");
        }
        Map<String, String> map = convertFilter(filter);
        RefreshState refreshState = getRefreshState(map);
        synchronized (this.refreshEntries) {
            this.refreshStates.put(listener, refreshState);
            if (RefreshState.REFRESH_CONTINUOUSLY != refreshState) {
                this.refreshEntries.add(new ListenerEntry(map, listener));
            }
        }
        // The map insert and the task submit happen under the same monitor that removal and
        // removeAllListeners use for their map changes.
        synchronized (this.filtersByListener) {
            this.filtersByListener.putIfAbsent(listener, map);
            AppLog.fine2(LOG_TAG, String.format("added listener %s for %s", listener, map));
            addOrRemoveServiceFilterAsync(map, true);
        }
    }

    @Override
    public void refresh(@NonNull final DiscoveryListener listener) throws DiscoveryException {
        this.platform.checkStarted();
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null.");
        }
        final Map<String, String> map = this.filtersByListener.get(listener);
        if (map == null) {
            AppLog.warning2(LOG_TAG, String.format("There is no filter set for listener %s", listener));
        } else if (!shouldRefresh(listener)) {
        } else {
            TaskExecutor.submit("DiscoveryManagerImpl_refresh", new Runnable() {
                @Override
                public void run() {
                    AppLog.fine2(DiscoveryManagerImpl.LOG_TAG, String.format("refresh listener %s, with filter %s", listener, map));
                    Connection<FilterService.Iface, FilterService.Client> connection = null;
                    try {
                        try {
                            connection = DiscoveryManagerImpl.this.getRegistrarConnection();
                            if (connection.getClient().refresh(map, DiscoveryManagerImpl.this.callback.getInfo())) {
                                synchronized (DiscoveryManagerImpl.this.refreshEntries) {
                                    DiscoveryManagerImpl.this.refreshEntries.add(new ListenerEntry(map, listener));
                                    DiscoveryManagerImpl.this.refreshStates.put(listener, RefreshState.REFRESH_STARTED);
                                }
                            }
                        } catch (TException e) {
                            AppLog.severeWithThrowable(DiscoveryManagerImpl.LOG_TAG, "Exception when adding service filter:", e);
                        }
                    } finally {
                        if (connection != null) {
                            connection.close();
                        }
                    }
                }
            });
        }
    }

    @Override
    public List<Endpoint> getChangedEndpoints(List<Endpoint> list, List<Endpoint> list2, String... strArr) {
        return ItemLists.findChanged((List) list, (List) list2, strArr);
    }

    @Override
    public void removeDiscoveryListener(@NonNull DiscoveryListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null.");
        }
        synchronized (this.refreshEntries) {
            Iterator<ListenerEntry> iterator = this.refreshEntries.iterator();
            while (iterator.hasNext()) {
                if (listener.equals(iterator.next().listener)) {
                    iterator.remove();
                }
            }
            this.refreshStates.remove(listener);
        }
        try {
            synchronized (this.filtersByListener) {
                Map<String, String> remove = this.filtersByListener.remove(listener);
                AppLog.fine2(LOG_TAG, String.format("removed listener %s for %s", listener, remove));
                addOrRemoveServiceFilterAsync(remove, false);
            }
        } catch (Exception e) {
            AppLog.severeWithThrowable(LOG_TAG, "Error removing discovery listener", e);
        }
    }

    /**
     * Submits one background task that opens its own registrar connection, adds or removes the
     * filter with this manager's callback info, and closes the connection. A null filter submits
     * nothing. Failures are only logged, so callers never learn whether the registrar applied the
     * change.
     */
    public final void addOrRemoveServiceFilterAsync(final Map<String, String> filter, final boolean add) {
        if (filter == null) {
            return;
        }
        TaskExecutor.submit("DiscoveryManagerImpl_svcFilt", new Runnable() {
            @Override
            public void run() {
                AppLog.fine2(DiscoveryManagerImpl.LOG_TAG, String.format("addOrRemoveServiceFilterAsync: %s", filter));
                Connection<FilterService.Iface, FilterService.Client> connection = null;
                try {
                    try {
                        connection = DiscoveryManagerImpl.this.getRegistrarConnection();
                        if (add) {
                            connection.getClient().addServiceFilter(filter, DiscoveryManagerImpl.this.callback.getInfo());
                            AppLog.fineWithThrowable(DiscoveryManagerImpl.LOG_TAG, String.format("added service filter for %s, callback: %s", filter, DiscoveryManagerImpl.this.callback.getInfo()), null);
                        } else {
                            connection.getClient().removeServiceFilter(filter, DiscoveryManagerImpl.this.callback.getInfo());
                            AppLog.fineWithThrowable(DiscoveryManagerImpl.LOG_TAG, String.format("removed service filter for %s, callback: %s", filter, DiscoveryManagerImpl.this.callback.getInfo()), null);
                        }
                    } catch (TException e) {
                        AppLog.severeWithThrowable(DiscoveryManagerImpl.LOG_TAG, "Exception when adding service filter:", e);
                    }
                } finally {
                    if (connection != null) {
                        connection.close();
                    }
                }
            }
        });
    }

    /**
     * Withdraws all filters from the registrar on the calling thread first, and only then stops
     * the callback server.
     */
    public synchronized void shutdown() {
        removeAllListeners();
        stopCallbackHandler();
    }

    /**
     * Clears refresh tracking, then withdraws each filter over one shared connection. A TException
     * for one filter is logged and the loop continues, while a failure to connect skips all of
     * them. The local filter map is cleared afterwards on both paths; when it is already empty,
     * the method returns before connecting.
     */
    public final void removeAllListeners() {
        synchronized (this.refreshEntries) {
            this.refreshStates.clear();
            this.refreshEntries.clear();
        }
        synchronized (this.filtersByListener) {
            if (this.filtersByListener.isEmpty()) {
                return;
            }
            Connection<FilterService.Iface, FilterService.Client> connection = null;
            try {
                try {
                    connection = getRegistrarConnection();
                    for (DiscoveryListener listener : this.filtersByListener.keySet()) {
                        try {
                            connection.getClient().removeServiceFilter(this.filtersByListener.get(listener), this.callback.getInfo());
                            AppLog.fine2(LOG_TAG, String.format("removeAllDiscoveryListeners: removed listener %s, callback:%s", listener, this.callback.getInfo()));
                        } catch (TException e) {
                            AppLog.severeWithThrowable(LOG_TAG, "Exception when removing service filter:", e);
                        }
                    }
                } catch (TException e2) {
                    AppLog.severeWithThrowable(LOG_TAG, "Exception when getting registrar connection:", e2);
                }
            } finally {
                if (connection != null) {
                    connection.close();
                }
            }
            this.filtersByListener.clear();
        }
    }

    /**
     * Returns every listener whose filter map equals map, so listeners added with equal filters
     * all receive the same update. Reads the map without taking its monitor.
     */
    public final List<DiscoveryListener> findListenersByFilter(Map<String, String> map) {
        ArrayList<DiscoveryListener> arrayList = new ArrayList<>();
        for (Map.Entry<DiscoveryListener, Map<String, String>> entry : this.filtersByListener.entrySet()) {
            if (entry.getValue().equals(map)) {
                arrayList.add(entry.getKey());
            }
        }
        AppLog.fine2(LOG_TAG, String.format("reverseLookUp returning: %s", arrayList));
        return arrayList;
    }

    /**
     * Runs the listener callback on the caller's thread.
     */
    public final void notifyListener(@NonNull DiscoveryListener listener, @NonNull List<Endpoint> list) {
        listener.onEndpointsUpdated(list);
    }

    /**
     * Services that need no authentication are kept as they are. For one that needs it, the auth
     * daemon is asked for the host's key data, and the service is dropped if there is none. A host
     * found by DeviceUtil2.lookupDevice gets a plain endpoint; any other host gets extras holding
     * its serial number and device type from the auth daemon. A TException drops only that
     * service, while any other throwable closes the connection and propagates.
     */
    public final List<Endpoint> buildEndpoints(@NonNull List<ServiceEndpointData> list) {
        ArrayList<Endpoint> arrayList = new ArrayList<>();
        for (ServiceEndpointData serviceEndpointData : list) {
            if (DeviceUtil2.requiresAuthentication(serviceEndpointData.getDescription())) {
                Connection<AuthDaemonInternal.Iface, AuthDaemonInternal.Client> connection = null;
                try {
                    try {
                        connection = getAuthDaemonClient();
                        AuthDaemonInternal.Iface iface = connection.connect();
                        if (iface.getKeyDataFor(serviceEndpointData.getDevice().getUuid()).isEmpty()) {
                            AppLog.warning2(LOG_TAG, String.format("Ignoring service %s hosted on %s because no certificate", serviceEndpointData.getDescription().sid, DeviceUtil2.describeDevice(serviceEndpointData.getDevice())));
                            if (connection != null) {
                                connection.close();
                            }
                        } else if (DeviceUtil2.lookupDevice(serviceEndpointData.getDevice()) != null) {
                            arrayList.add(buildEndpoint(serviceEndpointData));
                            if (connection != null) {
                                connection.close();
                            }
                        } else {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("tcommDeviceSerial", iface.getDeviceSerialNumberFor(serviceEndpointData.getDevice().getUuid()));
                            hashMap.put("deviceAmazonType", iface.getDeviceTypeFor(serviceEndpointData.getDevice().getUuid()));
                            arrayList.add(buildEndpointWithExtras(serviceEndpointData, hashMap));
                            if (connection != null) {
                                connection.close();
                            }
                        }
                    } catch (TException e) {
                        AppLog.severeWithThrowable(LOG_TAG, "Failure when communicating with AuthDaemonInternal service in core", e);
                        if (connection != null) {
                            connection.close();
                        }
                    }
                } catch (Throwable th) {
                    if (connection != null) {
                        connection.close();
                    }
                    throw th;
                }
            } else {
                arrayList.add(buildEndpoint(serviceEndpointData));
            }
        }
        return arrayList;
    }

    /**
     * Builds endpoints separately for each matching listener, so auth daemon lookups repeat per
     * listener. Listeners in REFRESH_COMPLETE are skipped, so a one-shot listener hears nothing
     * after its refresh finishes until refresh is called again. When no listener matches, only a
     * warning is logged.
     */
    public void notifyServicesUpdated(Map<String, String> map, List<ServiceEndpointData> list) throws TException {
        List<DiscoveryListener> listeners = findListenersByFilter(map);
        if (listeners != null && !listeners.isEmpty()) {
            for (DiscoveryListener listener : listeners) {
                if (RefreshState.REFRESH_COMPLETE == this.refreshStates.get(listener)) {
                    AppLog.fine2(LOG_TAG, String.format("Skipped servicesUpdate for refresh complete listener: %s", listener));
                } else {
                    notifyListener(listener, buildEndpoints(list));
                }
            }
            return;
        }
        AppLog.warning2(LOG_TAG, String.format("servicesUpdated do not find the discovery listener for the corresponding filter: %s", map));
    }

    /**
     * Only STARTED entries whose filter equals map become COMPLETE. Only queued entries whose
     * filter equals map are notified and dropped.
     */
    public void notifyRefreshComplete(Map<String, String> map) throws TException {
        // Entries are collected and removed under the lock, and onRefreshComplete runs after the
        // lock is released, on the calling thread. Example: a one-shot listener L with filter F is
        // queued when added; notifyRefreshComplete(F) marks L COMPLETE and calls it once.
        // Continuous listeners are never queued, so they never get this callback.
        ArrayList<DiscoveryListener> arrayList = new ArrayList<>();
        synchronized (this.refreshEntries) {
            Iterator<ListenerEntry> iterator = this.refreshEntries.iterator();
            while (iterator.hasNext()) {
                ListenerEntry listenerEntry = iterator.next();
                if (!listenerEntry.filter.equals(map)) {
                    continue;
                }
                if (RefreshState.REFRESH_STARTED == this.refreshStates.get(listenerEntry.listener)) {
                    this.refreshStates.put(listenerEntry.listener, RefreshState.REFRESH_COMPLETE);
                }
                arrayList.add(listenerEntry.listener);
                iterator.remove();
            }
        }
        for (DiscoveryListener listener : arrayList) {
            listener.onRefreshComplete();
        }
    }

    public void unregisterPlatform() {
        // Only forwards to the platform's onServiceDiscoveryReady.
        this.platform.onServiceDiscoveryReady();
    }

    public DiscoveryManagerImpl(WhisperPlayImpl whisperPlayImpl) {
        this.platform = whisperPlayImpl;
    }

    /**
     * When the platform is already started, it is only told that discovery is ready and no server
     * is built. Otherwise a new callback server is created and started under this object's
     * monitor, which the other server methods share.
     */
    public synchronized void onPlatformReady() {
        AppLog.fine2(LOG_TAG, "onPlatformReady");
        if (this.platform.isStarted()) {
            AppLog.fineWithThrowable(LOG_TAG, "onPlatformReady: wp was ready", null);
            unregisterPlatform();
            return;
        }
        AppLog.fineWithThrowable(LOG_TAG, "onPlatformReady: create and start up callback handler", null);
        createCallbackHandler();
        ensureCallbackStarted();
    }

    /**
     * Stops the server and forgets all listeners, filters and refresh state locally, without
     * contacting the registrar or notifying the listeners. Listeners must be added again
     * afterwards.
     */
    public synchronized void onPlatformNotReady() {
        AppLog.fine2(LOG_TAG, "onPlatformNotReady");
        ServiceHost server = this.callbackHandler;
        if (server != null) {
            server.stop();
        }
        synchronized (this.refreshEntries) {
            this.refreshStates.clear();
            this.refreshEntries.clear();
        }
        synchronized (this.filtersByListener) {
            this.filtersByListener.clear();
        }
    }
}
