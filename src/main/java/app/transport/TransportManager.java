/*
 * Chooses and builds Thrift transports to a service: through an internal channel when the target
 * is this device, or through an external channel chosen by the target device's route map.
 * getTransport and getTransportWithApiLevel first ask the discovery service for connection info
 * about a remote device, with a locally built fallback on TException. Bridge services are then
 * wrapped locally, and everything else goes to resolveTransport, which opens the raw transport and
 * wraps it in a connection wrapper. Every channel lookup goes through the PlatformManager from
 * getChannelManager. Channel sets are TreeSets, so the "first" usable channel is the least one in
 * the channels' natural ordering. The server-side methods wrap listening transports in the same
 * two ways.
 */
package app.transport;

import app.description.DiscoveryService;
import androidx.annotation.NonNull;
import annotations.NotEmpty;
import app.connection.AppLog;
import app.connection.Connection;
import app.connection.DeviceUtil2;
import app.connection.FlagUtils;
import app.connection.ServiceRequest;
import app.connection.StringUtils;
import app.description.AccessLevels;
import app.description.ConnectionInfo;
import app.description.Description;
import app.description.Device;
import app.description.DeviceFlags;
import app.description.Route;
import org.apache.thrift.TException;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import platform.PlatformManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class TransportManager {

    public static final String TAG = "TTransportManager";

    public static final String BINDER = "binder";
    public static final String MEMORY = "memory";
    public static final String HTTP   = "http";
    public static final String INET   = "inet";
    public static final String BT     = "bt";
    public static final String PROX   = "prox";
    public static final String CLOUD  = "cloud";
    public static final String WFD    = "wfd";
    public static final String UDP    = "udp";
    public static final String DIAL   = "dial";
    public static final String SSDP   = "ssdp";
    public static final String MDNS   = "mdns";

    /**
     * BT_LOCAL, DIAL_LOCAL and SSDP_LOCAL hold the same strings as BT, DIAL and SSDP, so a channel
     * name cannot tell the paired constants apart.
     */
    public static final String BT_LOCAL = "bt";
    public static final String TCOMM    = "tcomm";
    public static final String TCLOCAL  = "tclocal";
    public static final String DIAL_LOCAL   = "dial";
    public static final String ICINET   = "icinet";
    public static final String ICTCOMM  = "ictcomm";
    public static final String SSDP_LOCAL   = "ssdp";

    /**
     * The JVM builds INSTANCE once, when InstanceHolder is first initialized, so the manager is
     * created on the first getInstance call rather than when TransportManager loads.
     */
    public static class InstanceHolder {
        public static final TransportManager INSTANCE = new TransportManager();

        public static TransportManager getInstance() {
            return INSTANCE;
        }
    }

    public static TransportManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A null exclusion set excludes nothing; otherwise the channel is excluded when its name is in
     * the set.
     */
    public static boolean isExcludedChannel(final TransportService channel, final Set<String> excludeChannelIds) {
        return (excludeChannelIds != null && excludeChannelIds.contains(channel.getName()));
    }

    /**
     * A null transport fails the instanceof test and so yields false; an Authorizer counts only
     * while isAvailable reports true.
     */
    public static boolean isAuthenticationTransport(final TTransport transport) {
        AppLog.fine2(TAG, "isAuthenticationFeatureTransport - transport:" + transport);
        return (transport instanceof Authorizer) && ((Authorizer) transport)
                .isAvailable();
    }


    /**
     * Gets the transport for the given device/service. If a channel id is given, the transport for that
     * channel is used, else the first usable channel of the device.
     * The API level selects which registrar call provides the connection info.
     * @throws TTransportException
     */
    public TransportResult getTransportWithApiLevel(@NotEmpty final Device device, @NonNull final Description sid,
                                                    @NotEmpty String feature, @NotEmpty final String protocol,
                                                    final int timeoutMillis, @NotEmpty final ServiceRequest serviceRequest, @NotEmpty final Set<String> excludeChannels, final ApiLevel apiLevel) throws TTransportException {
        ConnectionInfo connectionInfo = null;
        Device targetDevice;
        // Only a non-null remote device asks the registrar. A null or local device takes the else
        // branch below.
        if (device != null && !DeviceUtil2.isLocal(device)) {
            Connection<DiscoveryService.Iface, DiscoveryService.Client> connection = null;
            try {
                connection = DeviceUtil2.getDiscoveryConnection(true);
                DiscoveryService.Iface client = connection.getClient();
                // API_LEVEL1 calls getConnectionInfo and API_LEVEL2 calls getConnectionInfo2, both
                // keyed by the device's uuid.
                if (apiLevel == ApiLevel.API_LEVEL1) {
                    connectionInfo = client.getConnectionInfo(device.getUuid());
                } else if (apiLevel == ApiLevel.API_LEVEL2) {
                    connectionInfo = client.getConnectionInfo2(device.getUuid());
                }
            } catch (TException e) {
                // On failure the info is built by hand: this device as source and the caller's
                // device as destination, with no connection id or retry count from the registrar.
                AppLog.severe2(TAG, "Exception when trying to get ConnectionInfo from Registrar. Using the default device passed in. Exception :"
                        + e.getMessage());
                connectionInfo = new ConnectionInfo();
                connectionInfo.source = DeviceUtil2.getLocalDevice(true);
                connectionInfo.destination = device;
            } finally {
                // The discovery connection is closed in every case, whether the registrar call
                // succeeded or threw.
                if (connection != null) {
                    connection.close();
                }
            }
            targetDevice = connectionInfo.getDestination();
            // The registrar's destination (the device asked for; the source is this device) is
            // replaced by the given device when it has no routes, or when a feature is named and
            // it has no route for it. connectionInfo's source stays as returned.
            if (targetDevice == null || targetDevice.getRoutesSize() == 0
                    || !StringUtils.isEmpty(feature) && !targetDevice.getRoutes().containsKey(feature)) {
                connectionInfo.setDestination(device);
                targetDevice = device;
            }
            // Stores the request's route under the feature key in the destination's route map, so the
            // later lookups by channel name find it.
            if (serviceRequest != null && serviceRequest.getRoute() != null) {
                Device routedDevice = connectionInfo.getDestination();
                Route route = serviceRequest.getRoute();
                routedDevice.getRoutes().put(feature, route);
            }
        } else {
            // Local or null device: source and destination are both this device, while
            // targetDevice stays as passed, possibly null.
            connectionInfo = new ConnectionInfo();
            connectionInfo.destination = connectionInfo.source = DeviceUtil2.getLocalDevice(true);
            targetDevice = device;
        }
        // Bridge services skip the connection info and resolveTransport entirely. They are reached
        // through an internal channel wrapped in a BridgeTransport, and timeoutMillis fills
        // wrapLocalTransport's retryCount parameter.
        if (isBridgeService(sid)) {
            AppLog.fine2(TAG, String.format("Get transport for bridge service %s", sid.getSid()));
            return wrapLocalTransport(targetDevice, sid, timeoutMillis, excludeChannels);
        }
        // resolveTransport's retryCount argument is the request's read timeout, or timeoutMillis
        // when there is no request.
        return resolveTransport(connectionInfo, sid, feature, protocol, timeoutMillis,
                serviceRequest == null ? timeoutMillis : serviceRequest.getReadTimeout(), serviceRequest, excludeChannels);
    }

    /**
     * Selects which registrar call fills the connection info; getTransport always uses API_LEVEL1.
     */
    public enum ApiLevel {
        API_LEVEL1, API_LEVEL2
    }


    public final boolean hasRouteForChannel(final Device device, DeviceService ext) {
        // A null channel gives false; otherwise the device must hold a non-null route under the
        // channel's name.
        return (ext != null) && (device.getRoutes().get(ext.getName()) != null);
    }

    public final boolean isBridgeService(@NonNull final Description sid) {
        // Both the description's flags and its access level must carry requireDevice; either one
        // alone does not make it a bridge service.
        return FlagUtils.hasFlag(sid.getFlags(), DeviceFlags.requireDevice) && FlagUtils.hasFlag(sid.getAccessLevel(), AccessLevels.requireDevice);
    }

    public final boolean hasRouteFor(Device device, final String transportId) {
        // A null device or an empty route map gives false before the map is touched.
        return device != null && (device.getRoutesSize() != 0) && device.getRoutes().containsKey(transportId);
    }

    public final boolean isLocalDevice(@NotEmpty Device device) {
        // A null device counts as local, so resolveTransport sends a missing destination down the
        // internal path.
        return device == null || DeviceUtil2.isLocal(device);
    }

    public final boolean isUsableExternalChannel(Device device, DeviceService ext, Set<String> excludeChannelIds) {
        // The null check runs first so the later calls never see null. The channel must also be
        // connected, not excluded, and routed on the device.
        return (ext != null) && ext.isConnected() && !isExcludedChannel(ext, excludeChannelIds) && hasRouteForChannel(device, ext);
    }

    public final boolean isUsableInternalChannel(NetworkService st, Set<String> excludeChannelIds) {
        // Internal channels need to be running rather than connected, and need no route, because
        // they only reach this device.
        return (st != null) && st.isRunning() && !isExcludedChannel(st, excludeChannelIds);
    }

    public final boolean isPlainTransport(@NonNull final TTransport transport) {
        // True unless the transport is a forwarding stream or an in-memory cache transport.
        return !(transport instanceof ForwardingStream) && !(transport instanceof InMemoryTransport);
    }

    public void sendOverChannel(final TTransport transport, final String channelId,
                                final ConnectionConfig connectionConfig) {
        // For a forwarding stream, the transport it delegates to is configured, not the wrapper
        // itself.
        if (transport instanceof ForwardingStream) {
            final ForwardingStream ft = (ForwardingStream) transport;
            getExternalFactory(channelId).configureTransport(ft.getDelegate(), connectionConfig);
        } else {
            getExternalFactory(channelId).configureTransport(transport, connectionConfig);
        }
    }

    /**
     * Returns the channels that are running. Returns null if the given collection is empty.
     */
    public final ArrayList<TransportService> filterConnectedChannels(final Collection<?> sts) {
        ArrayList<TransportService> services = null;
        if (sts.size() > 0) {
            services = new ArrayList<TransportService>(sts.size());
            for (final TransportService ts : (Collection<TransportService>) sts) {
                if (ts.isRunning()) {
                    services.add(ts);
                }
            }
        }
        return services;
    }

    @NotEmpty
    public final String getAssociatedId(@NotEmpty final ServiceRequest serviceRequest) {
        // Stays null unless the request is marked associated. Then it is the name of the first
        // external channel whose features match the request's features, or null when none match.
        String associatedId = null;
        if (serviceRequest != null && serviceRequest.isAssociated()) {
            final TransportService associatedFactory = findAssociatedChannel(serviceRequest.getFeatures());
            AppLog.fine2(TAG, "AssociatedFactory obtained :" + associatedFactory);
            associatedId = associatedFactory != null ? associatedFactory.getName() : null;
            AppLog.fineWithThrowable(TAG, "Associated Id obtained :" + associatedId, null);
        }
        return associatedId;
    }

    public final String getLocalId() {
        // Used by getInternalFactoryFor as the default internal channel id when none is given.
        return getChannelManager().getSdkName();
    }

    public final TServerTransport getCommunicationTransport(final String channelId, final boolean secure) throws TTransportException {
        final DeviceService channel = getExternalFactory(channelId);
        if (channel == null) {
            throw new TTransportException("Failed to get external communication factory for channel: " + channelId);
        }
        // secure selects the channel's client transport, otherwise its server transport; an
        // unknown channel id has already thrown above.
        return (secure) ? channel.createClientTransport() : channel.createServerTransport();
    }


    public DeviceService getExternalFactory(String id) {
        return getChannelManager().getExternalChannel(id);
    }

    public DeviceService findExternalFactory(Device device, String id, Set<String> excludeChannelIds) {
        if (device == null) {
            return null;
        }
        // A named channel is returned whenever the device has a route for it. This path skips the
        // connected and exclusion checks that the fallback search applies.
        if (!StringUtils.isEmpty(id)) {
            return findChannelFactory(device, id);
        }
        DeviceService ext = null;
        Set<DeviceService> exts = findExternalChannels(device, excludeChannelIds);
        // Fallback: the least usable channel in TreeSet order, or null when the device has no
        // usable channel.
        if (exts.iterator().hasNext()) {
            ext = exts.iterator().next();
        }
        return ext;
    }

    public DeviceService findChannelFactory(Device device, String id) {
        if (StringUtils.isEmpty(id)) {
            return null;
        }
        // The route check runs before the platform lookup, so a channel the device cannot be
        // reached through is never returned.
        if (!hasRouteFor(device, id)) {
            return null;
        }
        AppLog.fine2(TAG, "Getting external transport for channel:" + id);
        return getChannelManager().getExternalChannel(id);
    }

    public DeviceService[] getExternalFactories() {
        // Null when the platform reports no external channels at all; otherwise only the running
        // ones, which may be an empty array.
        final ArrayList<TransportService> channels = filterConnectedChannels(getChannelManager().getExternalChannels());
        if (channels == null) {
            return null;
        } else {
            final DeviceService channel[] = new DeviceService[channels.size()];
            channels.toArray(channel);
            return channel;
        }
    }


    public final TServerTransport getExternalServerTransport(final String channelId, final boolean secure) throws TTransportException {
        TServerTransport delegateTransport = getCommunicationTransport(channelId, secure);
        // getCommunicationTransport already throws for an unknown channel. This check covers a
        // channel that returns no transport.
        if (delegateTransport == null) {
            throw new TTransportException("Failed to get delegate external server transport for channel: " + channelId);
        }
        TServerTransport transport = null;
        // Secure mode needs the BridgeClient service to wrap the delegate and throws without it.
        // Plain mode wraps the delegate in a WhisperLinkServerTransport tagged with the channel
        // id.
        if (secure) {
            if (getChannelManager().supportsService(BridgeClient.class)) {
                transport = getChannelManager().getService(BridgeClient.class).createConnection(delegateTransport, null, channelId, false, false);
            } else {
                throw new TTransportException("Failed to get the external server transport");
            }


        } else {
            transport = new WhisperLinkServerTransport(delegateTransport, channelId);
        }
        return transport;
    }

    public TransportResult getExternalTransport(final Device device, final String id, final int retryCount,
                                                final int timeoutMillis, final boolean secure, Set<String> excludeChannelIds) throws TTransportException {
        // Each missing piece (routes, channel or route) returns null instead of throwing.
        // resolveTransport turns that null into a TransportResult with a null transport.
        if (device == null || (device.getRoutesSize() == 0)) {
            AppLog.severe2(TAG, "Unable to get external transport, device or routes is null, channel=" + id);
            return null;
        }
        final DeviceService ext = findExternalFactory(device, id, excludeChannelIds);
        if (ext == null) {
            AppLog.severe2(TAG, "Unable to get external transport, channel factory is null, channel=" + id);
            return null;
        }
        Route route = device.getRoutes().get(ext.getName());
        if (route == null) {
            AppLog.severe2(TAG, "Unable to get external transport, route info null, channel=" + id);
            return null;
        }
        final ConnectionConfig.ConnectionConfigBuilder builder = new ConnectionConfig.ConnectionConfigBuilder();
        builder.deviceId = route;
        // Negative values are clamped to 0, e.g. retryCount -1 becomes 0, while 3 stays 3.
        builder.retryCount = (retryCount < 0) ? 0 : retryCount;
        builder.timeoutMillis = (timeoutMillis < 0) ? 0 : timeoutMillis;
        // secure uses the channel's connectDevice, otherwise openTransport, both with the same
        // route-based config.
        final TTransport transport = secure ?
                ext.connectDevice(new ConnectionConfig(builder)) :
                ext.openTransport(new ConnectionConfig(builder));

        return new TransportResult(transport, ext.getName());
    }

    /**
     * Finds the first channel, in sorted order, whose features match the given filter.
     */
    public final DeviceService findAssociatedChannel(final TransportFeatures.FeatureSet filter) {
        if (filter == null) {
            AppLog.info2(TAG, "Filter is null");
            return null;
        }
        // The TreeSet orders matches by DeviceService's natural ordering and drops channels that
        // compare equal, so the result is the least match, not the first one seen.
        SortedSet<DeviceService> asChannels = new TreeSet<DeviceService>();
        for (final DeviceService channelService : getChannelManager().getExternalChannels()) {
            AppLog.info2(TAG, "Looking at channel :" + (channelService != null ? channelService.getName() : "No id"));
            // Null channels and channels without features are skipped rather than failing the
            // match.
            if (channelService != null && channelService.getFeatures() != null && channelService.getFeatures().matches(filter)) {
                asChannels.add(channelService);
            }
        }
        AppLog.fine2(TAG, "Associated channels size=" + asChannels.size());
        if (asChannels.size() > 0) {
            return asChannels.iterator().next();
        } else {
            return null;
        }
    }


    public NetworkService getInternalFactory(String id) {
        // Passes no service description, unlike getInternalFactoryFor.
        return getChannelManager().getInternalChannel(null, id);
    }

    public NetworkService findInternalFactory(Description service, String id, Set<String> excludeChannelIds) {
        // The lookup for the named or default channel ignores excludeChannelIds. Only when it
        // finds nothing is the least running, non-excluded internal channel used.
        NetworkService iml = getInternalFactoryFor(service, id);
        if (iml != null) {
            return iml;
        }
        NetworkService st = null;
        Set<NetworkService> sts = findInternalChannels(excludeChannelIds);
        if (sts.iterator().hasNext()) {
            st = sts.iterator().next();
        }
        return st;
    }

    public NetworkService getInternalFactoryFor(Description service, String id) {
        // An empty or null id falls back to the local SDK name from getLocalId.
        return getChannelManager().getInternalChannel(service, StringUtils.isEmpty(id) ? getLocalId() : id);
    }


    public NetworkService[] getInternalFactories() {
        // Same contract as getExternalFactories: null when the platform has no internal channels,
        // otherwise only running ones.
        final ArrayList<TransportService> channels = filterConnectedChannels(getChannelManager().getInternalChannels());
        if (channels == null) {
            return null;
        } else {
            final NetworkService[] channel = new NetworkService[channels.size()];
            channels.toArray(channel);
            return channel;
        }
    }

    public TServerTransport createServerTransport(Description sid, NetworkService internalFactory, int retryCount) throws TTransportException {
        TServerTransport serverTransport = null;
        // isSecureSocket picks openServerSocket over listenSocket. Only the plain listenSocket
        // result is wrapped for bridge services.
        if (DeviceUtil2.isSecureSocket(sid.security)) {
            serverTransport = internalFactory.openServerSocket(sid.sid, (retryCount < 0) ? 0 : retryCount);
        } else {
            serverTransport = internalFactory.listenSocket(sid.sid, (retryCount < 0) ? 0 : retryCount);
            if (isBridgeService(sid)) {
                serverTransport = new BridgeOpenTransport(serverTransport);
            }
        }
        // Forwarding servers and no-accept transports are returned as they are. All others get a
        // connection wrapper, chosen by the separate isSecureTransport check, and secure mode
        // throws without BridgeClient.
        if (!((serverTransport instanceof ForwardingServer) || (serverTransport instanceof NoAcceptTransport))) {
            if (DeviceUtil2.isSecureTransport(sid.getSecurity())) {
                if (getChannelManager().supportsService(BridgeClient.class)) {
                    serverTransport = getChannelManager().getService(BridgeClient.class).createConnection(serverTransport,
                            null, internalFactory.getName(), true, true);
                } else {
                    throw new TTransportException("Secure Transport not supported");
                }
            } else {
                serverTransport = new WhisperLinkServerTransport(serverTransport, internalFactory.getName(), true, true);
            }
        }
        return serverTransport;
    }

    public TransportResult getInternalTransport(Description sid, String id, int retryCount, Set<String> excludeChannelIds) throws TTransportException {
        // Returns null rather than throwing when no internal channel is found. The secure-socket
        // check then picks connectSocket or connectClient, with negative retries clamped to 0.
        final NetworkService sf = findInternalFactory(sid, id, excludeChannelIds);
        if (sf == null) {
            AppLog.severe2(TAG, "Unable to get internal transport, channel factory is null");
            return null;
        }
        TTransport transport = (DeviceUtil2.isSecureSocket(sid.getSecurity())) ? sf
                .connectSocket(sid.getSid(), (retryCount < 0) ? 0 : retryCount) : sf.connectClient(sid.getSid(),
                (retryCount < 0) ? 0 : retryCount);
        return new TransportResult(transport, sf.getName());
    }

    public TransportResult createExternalTransport(String id) throws TTransportException {
        final DeviceService channel = getChannelManager().getExternalChannel(id);
        if (channel == null) {
            throw new TTransportException("Could not find factory for channel :" + id);
        }
        // Zero retries, zero timeout and no device id are set. The device name read below becomes
        // the result's connectionInfo.
        final ConnectionConfig.ConnectionConfigBuilder builder = new ConnectionConfig.ConnectionConfigBuilder();
        builder.retryCount = 0;
        builder.timeoutMillis = 0;
        TTransport transport = channel.openTransport(new ConnectionConfig(builder));
        if (transport == null) {
            throw new TTransportException("Could not create transport for channel :" + id);
        }
        transport.open();
        String connectionInfo = null;
        // The finally block closes the opened transport whenever no name was obtained, including
        // when readDeviceName throws, so a failed call never leaves it open.
        try {
            connectionInfo = channel.readDeviceName(transport);
        } finally {
            if (connectionInfo == null) {
                transport.close();
            }
        }
        if (connectionInfo == null) {
            throw new TTransportException("Could not create connection info for channel :" + id);
        }
        return new TransportResult(transport, id, connectionInfo);
    }

    public Set<DeviceService> findExternalChannels(Device device, Set<String> excludeChannelIds) {
        // Returns an empty sorted set, never null, when the device is null or has no routes. Each
        // route key is tried as an external channel name.
        SortedSet<DeviceService> exts = new TreeSet<DeviceService>();
        if (device == null || (device.getRoutesSize() == 0)) {
            return exts;
        }
        Set<String> chns = device.getRoutes().keySet();
        for (String chn : chns) {
            DeviceService iml = getChannelManager().getExternalChannel(chn);
            AppLog.fine2(TAG, "Getting external transport for channel:" + chn + ": Channel connected? :" + ((iml == null) ? false : iml.isConnected()) + ": ext channel :" + iml);
            if (isUsableExternalChannel(device, iml, excludeChannelIds)) {
                exts.add(iml);
            }
        }
        return exts;
    }

    public Set<NetworkService> findInternalChannels(Set<String> excludeChannelIds) {
        // Every running, non-excluded internal channel, in natural ordering; no device route is
        // involved.
        SortedSet<NetworkService> sts = new TreeSet<NetworkService>();
        Collection<NetworkService> chns = getChannelManager().getInternalChannels();
        for (NetworkService st : chns) {
            if (isUsableInternalChannel(st, excludeChannelIds)) {
                sts.add(st);
            }
        }
        return sts;
    }

    public PlatformManager getChannelManager() {
        // Every channel lookup in this class goes through this call, so the manager in use is
        // whatever PlatformManager.peekInstance returns at that moment.
        return PlatformManager.peekInstance();
    }

    public TTransport getTransportForRoute(String id, String route) throws TTransportException {
        final DeviceService channel = getChannelManager().getExternalChannel(id);
        if (channel == null) {
            throw new TTransportException("Could not find factory for channel :" + id);
        }
        // The channel turns the route string into a Route. The transport is built with zero
        // retries and timeout, and unlike createExternalTransport it is returned without being
        // opened.
        Route route2 = channel.lookupDevice(route);
        AppLog.fine2(TAG, "Route obtained from channel :" + id + " is :" + route2);
        final ConnectionConfig.ConnectionConfigBuilder builder = new ConnectionConfig.ConnectionConfigBuilder();
        builder.deviceId = route2;
        builder.retryCount = 0;
        builder.timeoutMillis = 0;
        TTransport transport = channel.openTransport(new ConnectionConfig(builder));
        if (transport == null) {
            throw new TTransportException("Could not create transport for channel :" + id);
        }
        return transport;
    }

    public final TransportResult wrapLocalTransport(Device device, Description sid, int retryCount,
                                                    Set<String> excludeChannelIds) throws TTransportException {
        // The null id makes the internal lookup start from the local SDK name. When no internal
        // channel exists, a result with both fields null is returned instead of null.
        TransportResult res = getInternalTransport(sid, null, retryCount, excludeChannelIds);
        if (res != null) {
            return new TransportResult(new BridgeTransport(res.transport, device, false), res.channelId);
        } else {
            return new TransportResult(null, null);
        }
    }

    @NotEmpty
    public final TransportResult resolveTransport(@NotEmpty final ConnectionInfo connectionInfo, @NonNull final Description sid,
                                                  @NotEmpty String feature, @NotEmpty final String protocol,
                                                  final int timeoutMillis, final int retryCount, @NotEmpty final ServiceRequest serviceRequest, @NotEmpty final Set<String> excludeChannelIds) throws TTransportException {
        TransportResult transportResult = null;
        boolean secure = false;
        // A null destination counts as local. On the local path feature is used as the internal channel
        // id and secure stays false.
        boolean localDevice = isLocalDevice(connectionInfo.getDestination());
        // Set only on the remote path, and only after an external transport was obtained.
        String associatedId = null;
        if (localDevice) {
            AppLog.fine2(TAG, String.format("Get transport for local device %s", sid.getSid()));
            transportResult = getInternalTransport(sid, feature, timeoutMillis, excludeChannelIds);
        } else {
            AppLog.fine2(TAG, String.format("Get transport for remote device %s", sid.getSid() + "; channel:" + feature));
            secure = DeviceUtil2.isSecureTransport(sid.getSecurity());
            transportResult = getExternalTransport(connectionInfo.getDestination(), feature, timeoutMillis, retryCount, secure, excludeChannelIds);
            if (transportResult != null) {
                associatedId = getAssociatedId(serviceRequest);
            }
        }
        // A missing transport still yields a result, carrying feature as its channel id, so
        // callers must check the transport field.
        if (transportResult == null) {
            return new TransportResult(null, feature);
        }
        final TTransport transport = transportResult.transport;
        DeviceService ext = getChannelManager().getExternalChannel(transportResult.channelId);
        Device destinationDevice = connectionInfo.getDestination();
        String otherCriteria = null;
        // otherCriteria is filled only when the chosen channel is external and the destination
        // holds a route for it; on the local path it normally stays null.
        if (ext != null && destinationDevice != null && destinationDevice.getRoutesSize() > 0
                && destinationDevice.getRoutes().containsKey(transportResult.channelId)) {
            otherCriteria = ext.describeDevice(destinationDevice.getRoutes().get(transportResult
                    .channelId));
        }
        TTransport effectiveTransport;
        // Forwarding streams and cache transports are passed through unwrapped. All other
        // transports get a connection wrapper.
        if (isPlainTransport(transport)) {
            // BridgeClient transactions are used only for secure remote transports when that
            // service is available; everything else gets a WhisperLinkTransport with the same
            // arguments.
            if ((getChannelManager().supportsService(BridgeClient.class)) && secure) {
                effectiveTransport = getChannelManager().getService(BridgeClient.class)
                        .createTransaction(transport, associatedId, sid, destinationDevice, connectionInfo.getSource(), transportResult.channelId, protocol, String.valueOf(connectionInfo.getConnectionId()),
                                connectionInfo.getRetryCount(),
                                otherCriteria, destinationDevice.getAccountHint(), DeviceUtil2.getServiceHash(destinationDevice));
            } else {
                WhisperLinkTransport wlt = new WhisperLinkTransport(transport, associatedId, sid, destinationDevice, connectionInfo
                        .getSource(), transportResult.channelId, protocol, String.valueOf(connectionInfo
                        .getConnectionId()), connectionInfo.getRetryCount(), otherCriteria, destinationDevice
                        .getAccountHint(), DeviceUtil2.getServiceHash(destinationDevice));
                effectiveTransport = wlt;
            }
            // The cast requires the wrapper built above to be a WhisperLinkTransport.
            if (serviceRequest != null && serviceRequest.isDirectConnection()) {
                //Set Direct connection flag to true since direct connection is required.
                ((WhisperLinkTransport) effectiveTransport).setDirectConnection(true);
            }
        } else {
            effectiveTransport = transport;
        }
        return new TransportResult(effectiveTransport, transportResult.channelId);
    }

    public TransportResult getTransport(@NotEmpty final Device device, @NonNull final Description sid,
                                        @NotEmpty String feature, @NotEmpty final String protocol,
                                        final int timeoutMillis, @NotEmpty final ServiceRequest serviceRequest, @NotEmpty final Set<String> excludeChannels) throws TTransportException {
        // Always uses the original registrar call (API_LEVEL1).
        return getTransportWithApiLevel(device, sid, feature, protocol, timeoutMillis, serviceRequest, excludeChannels, ApiLevel.API_LEVEL1);
    }

    // Holds a transport for the named channel
    public static class TransportResult {
        public final TTransport transport;
        public final String channelId;
        public final String connectionInfo;

        public String getChannelId() {
            return this.channelId;
        }

        public TransportResult(@NonNull final TTransport transport, @NotEmpty final String id) {
            this(transport, id, null);
        }

        public TransportResult(@NonNull TTransport transport, @NotEmpty String id, @NotEmpty String ci) {
            this.transport = transport;
            this.channelId = id;
            this.connectionInfo = ci;
        }
    }
}
