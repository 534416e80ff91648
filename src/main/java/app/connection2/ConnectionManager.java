package app.connection2;

import app.connection.AppLog;
import app.connection.AppLog.LogHandler.LogContext;
import app.connection.AppLog.LogHandler.PerfEvent;
import app.connection.DeviceUtil2;
import app.connection.FlagUtils;
import app.connection.ServiceRequest;
import app.connection.StringUtils;
import app.connection.SymmetricDiscovery;
import app.connection.TaskExecutor;

import app.description.Description;
import app.description.DescriptionFlag;
import app.description.Device;
import app.description.Route;

import app.transport.BridgeClient;
import app.transport.ConnectionConfig;
import app.transport.DeviceService;
import app.transport.InMemoryTransport;
import app.transport.TransportManager;
import app.transport.WhisperLinkTransport;

import annotations.Concurrency;
import androidx.annotation.NonNull;
import annotations.NotEmpty;

import app.transport.AuthException;
import exceptions.RetryableException;

import registry.ConnectionRegistry;

import platform.PlatformManager;

import app.serialization.Serializer;

import org.apache.thrift.TException;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Manages a connection to the client on a remote device.
 *
 * @param <T> The type of client used on this connection.
 */
public class ConnectionManager<T> {

    public static final String LOG_TAG = "ConnectionV2";

    /**
     * Counted per transport, because the counter is reset whenever failover moves to a new
     * transport.
     */
    public static final int MAX_ATTEMPTS = 2;

    /**
     * Sentinel for an idle timeout that disables auto-close.
     */
    public static final int INVALID_VALUE = Integer.parseInt("-1");

    public static final String SOCKET_TIMEOUT_MESSAGE = "SocketTimeoutException";

    public static final String CONNECTION_REFUSED_MESSAGE = "Connection refused";

    /**
     * Matched as substrings of exception messages, and each match also gives a per-error metric
     * name.
     */
    public static final String[] RETRYABLE_ERRORS = new String[] {
        "ETIMEDOUT",      // connection timed out (no response)
        "EHOSTUNREACH",   // host unreachable
        "ECONNREFUSED"    // connection refused
    };

    @Concurrency.GuardedBy("this")
    public Description description;

    @Concurrency.GuardedBy("this")
    public Device device;

    public Class<T> clientClass;

    @Concurrency.GuardedBy("this")
    public TServiceClientFactory<? extends TServiceClient> clientFactory;

    @Concurrency.GuardedBy("this")
    public String protocol;

    public Serializer listener;

    /**
     * Service name used in metrics.
     */
    public String serviceName;

    /**
     * Metric context to associate metrics with relevant requests.
     */
    public LogContext metrics;

    /**
     * The client used on this connection.
     */
    @Concurrency.GuardedBy("this")
    public T client;

    @Concurrency.GuardedBy("this")
    public T cachedObject;

    /**
     * The requested timeout for this connection.
     */
    public int timeout;

    /**
     * The options of the last connection request.
     */
    public ServiceRequest options;

    /**
     * The requested priority for this connection.
     */
    public int priority;

    /**
     * The requested idle timeout before this connection is closed automatically.
     */
    public int idleTimeout;

    /**
     * {@code true} if the connection is in use, or {@code false} if it is idle.
     */
    public volatile boolean inUse = false;

    /**
     * The time (in milliseconds since January 1, 1970) when this connection was last put back to idle.
     */
    public volatile long lastUsedTime;

    @Concurrency.GuardedBy("this")
    public String channel;

    @Concurrency.GuardedBy("this")
    public TTransport transport;

    public List<String> allowedChannels;

    public boolean closeOnAuthLost = false;

    /**
     * Flag to determine if metrics recording is enabled.
     */
    public boolean metricsEnabled;

    public TransportManager getTransportManager() {
        return TransportManager.InstanceHolder.getInstance();
    }

    /**
     * Gets the {@link WhisperLinkTransport} transport of this connection.
     */
    public synchronized WhisperLinkTransport getWhisperLinkTransport() {
        // Throws for a null transport as well as for any other transport type.
        if (transport instanceof WhisperLinkTransport) {
            return (WhisperLinkTransport) transport;
        } else {
            throw new IllegalArgumentException("Invalid tranport class in getWhisperLinkTransport");
        }
    }

    /**
     * Sets the last used time for this connection to the current system time.
     */
    public synchronized void touch() {
        lastUsedTime = System.currentTimeMillis();
    }

    /**
     * Determines if the <code>ServiceRequest</code> options are a valid source of auto-closing this connection.
     */
    public synchronized boolean isOptionsValid() {
        // An idle timeout equal to INVALID_VALUE (-1) turns off auto-close. A null options counts
        // as valid.
        return options == null || options.getIdleTimeout() != INVALID_VALUE;
    }

    /**
     * Gets the {@link Serializer} for this connection.
     */
    public Serializer getListener() {
        return listener;
    }

    /**
     * Gets the {@link TServiceClientFactory} for this connection.
     */
    public synchronized TServiceClientFactory<? extends TServiceClient> getClientFactory() {
        return clientFactory;
    }

    /**
     * Sets the {@link TTransport} for this connection.
     */
    public synchronized void setTransport(TTransport transport) {
        this.transport = transport;
    }

    /**
     * Initializes the connection from the given {@code device} and {@code description} details. The connection is not
     * actually made until {@link #connect()} is called.
     *
     * @param device The device for this connection.
     *
     * @param description The service description for this connection.
     */
    public ConnectionManager(@NonNull final Device device, @NonNull final Description description, @NonNull final Class<T> clientClass,
                      final List<String> allowedChannels, final Serializer listener) {
        this(device, description, clientClass, allowedChannels, listener, true);
    }

    public ConnectionManager(@NonNull final Device device, @NonNull final Description description, @NonNull final Class<T> clientClass,
                      final List<String> allowedChannels, final Serializer listener, final boolean metricsEnabled) {
        if (device == null) {
            throw new IllegalArgumentException("Input Device is null");
        }

        if (description == null) {
            throw new IllegalArgumentException("Input Description is null");
        }

        if (clientClass == null) {
            throw new IllegalArgumentException("Input client interface is null");
        }
        initialize(device, description, clientClass, allowedChannels, listener, metricsEnabled);
     }

    public boolean isValidProtocol(final String prot) {
        return DeviceUtil2.isValidProtocolName(prot);
    }

    public final boolean hasText(final String str) {
        return !StringUtils.isEmpty(str);
    }

    public interface ConnectionHandler<T> {
        public void onSuccess(T client) throws TException;
        public void onError(final int errorCode) throws TException;
    }

    /**
     * Connect to the remote bridge asynchronously.
     *
     * @param handler handler implementation to be called based on the result of the connection
     */
    public void connectAsync(ConnectionHandler<T> handler) {
        connectAsyncOnChannel(handler, null);
    }

    /**
     * Connect to the remote bridge asynchronously.
     *
     * @param handler handler implementation to be called based on the result of the connection
     */
    public void connectAsyncOnChannel(final ConnectionHandler<T> handler, final String transport) {
        // Runs on the task executor. Failures that are not passed to the handler, and exceptions
        // from the handler itself, are dropped.
        TaskExecutor.submit(LOG_TAG + "_Connect", () -> {
            try {
                notifyHandler(handler, transport, true, null, 0);
            } catch (TException e) {
                // this is not returned to the client here
            }
        });
    }

    /**
     * Connects to the remote service.
     *
     * @return the connected client.
     * @throws AuthException if this connection fails.
     */
    public synchronized T connect() throws TException {
        return connectInternal(null, true, null, 0, null);
    }

    public synchronized T connectWithTimeout(int timeout) throws TException {
        return connectInternal(null, true, null, timeout, null);
    }

    /**
     * Connects to the remote service with given options.
     *
     * @param options for client creation
     * @return the connected client.
     * @throws AuthException if this connection fails.
     */
    public synchronized T connectWithOptions(final ServiceRequest options) throws TException {
        return connectWithFilters(options, 0);
    }

    /**
     * Send the options to the remote bridge to dynamically changes the priority at runtime.
     *
     * @param options holding the needed attributes
     */
    public void sendOptions(final ServiceRequest options) {
        final ConnectionConfig.ConnectionConfigBuilder builder = new ConnectionConfig.ConnectionConfigBuilder();
        builder.timeoutMillis = options.getPriority();
        getTransportManager().sendOverChannel(transport, channel, new ConnectionConfig(builder));
    }

    public synchronized T connectWithFilters(final ServiceRequest options, final int timeout) throws TException {
        // Filtering applies only when allowedChannels is non-null. initialize stores null for a
        // missing or empty list, so in that case the call falls through to an unfiltered connect.
        if (options != null && "FILTERED_CHANNELS".equals(options.getChannelType()) &&
            allowedChannels != null && !allowedChannels.isEmpty()) {
            // move inet to the front of the list
            final int pos = allowedChannels.indexOf("inet");
            if (pos > 0) {
                // This is a swap, not a shift, so the first entry takes inet's old slot. For
                // example, [cloud, bt, inet] becomes [inet, bt, cloud]. The list is the copy made
                // in initialize, so the caller's list is unchanged.
                Collections.swap(allowedChannels, pos, 0);
            }

            TException thrown = null;
            // Channels are tried in order, and the first success is returned. If all fail, the
            // last failure is rethrown.
            for (final String transport: allowedChannels) {
                try {
                    return connectInternal(transport, true, null, timeout, options);
                } catch (TException ex) {
                    AppLog.warning2(LOG_TAG, String.format("Connection with %s fails", transport));
                    AppLog.fineWithThrowable(LOG_TAG, "Error:", ex);
                    thrown = ex;
                }
            }
            if (thrown != null) {
                throw thrown;
            } else {
                throw new TException("Cannot make connection");
            }
        } else if (options != null && ("LOCAL_NETWORK".equals(options.getChannelType()) ||
                                       "cloud".equals(options.getChannelType()))) {
            try {
                // LOCAL_NETWORK maps to the "inet" channel and cloud to "cloud". A named channel
                // disables failover in connectWithRetries.
                return connectInternal("LOCAL_NETWORK".equals(options.getChannelType()) ?
                                       "inet" : "cloud", true, null, timeout, options);
            } catch (TException ex) {
                throw ex;
            }
        }
        return connectInternal(null, true, null, timeout, options);
    }

    /**
     * Connects to the remote service with given connection name.
     *
     * @param transport to be used
     * @return the connected client.
     * @throws AuthException if this connection fails.
     */
    public synchronized T connectChannel(String transport) throws TException {
        return connectWith(transport, null, 0);
    }

    /**
     * Connects to the remote service with given connection name and protocol
     *
     * @param transport to be used for transport
     * @param protocol to be used for communication
     * @return the connected client.
     * @throws AuthException if this connection fails.
     */
    public synchronized T connectWith(final String transport, final String protocol, final int timeout) throws TException {
        return connectInternal(transport, true, protocol, timeout, null);
    }


    /**
     * Connects to the remote service and notifies the handler of the result.
     *
     * @param handler implementation called when connection returns
     */
    public synchronized void connectWithHandler(final ConnectionHandler<T> handler) throws TException {
        notifyHandler(handler, null, true, null, 0);
    }

    /**
     * Connects to the remote service on the given connection and notifies the handler of the result.
     */
    @Deprecated
    public synchronized void connectWithHandlerAndChannel(final ConnectionHandler<T> handler, final String channel) throws TException {
        notifyHandler(handler, channel, true, null, 0);
    }

    /**
     * Determines if the connection has a transport that is not open.
     *
     * @return {@code true} if a transport is set but is not open.
     */
    public synchronized boolean isConnected() {
        return transport != null && !transport.isOpen();
    }

    /**
     * Disconnects this connection.
     */
    public synchronized void disconnect() {
        if (transport != null) {
            // The transport is closed before the reference is dropped. Client and cached object
            // are cleared too, so the next connect builds them again.
            transport.close();
            transport = null;
        }
        client = null;
        cachedObject = null;
        ConnectionRegistry.Holder.getInstance().unregister(this);
    }

    public synchronized void reconnect() throws TException {
        // Both a transport and a client must exist. A never-connected or disconnected manager
        // fails here instead of connecting from scratch.
        if (transport == null) {
            throw new TException("reconnect without a valid transport");
        } else if (client == null) {
            throw new AuthException(-1, "Connection client is null");
        }
        // The options and timeout saved by the last connect are reused. Success registers this
        // connection again, because disconnect unregisters it.
        connectWithFilters(options, timeout);
        ConnectionRegistry.Holder.getInstance().register(this);
    }

    /**
     * Attempts to connect to the remote service using all valid <code>Route</code> information.
     */
    public final synchronized T connectInternal(final String transport,
                              final boolean localDeviceQueryFilter,
                              final String protocol,
                              final int timeout,
                              final ServiceRequest options) throws TException {
        // A new set for every call, so exclusions from one connect never carry over to the next.
        // It also feeds the per-transport failure counters below.
        Set<String> excludedTransports = new HashSet<String>();
        try {
            if (metricsEnabled) {
                AppLog.recordPerf(metrics, "CONNECTION_ATTEMPTS_" + serviceName, PerfEvent.COUNTER, 1.0);
            }
            final T client = connectWithRetries(transport, localDeviceQueryFilter, protocol, timeout,
                                                options, excludedTransports);
            if (metricsEnabled) {
                AppLog.recordPerf(metrics, String.format("%s%s_%s", "CONNECTION_SUCCESS_", serviceName, this.channel),
                                  PerfEvent.COUNTER, 1.0);
            }
            return client;
        } catch (TException ex) {
            if (metricsEnabled) {
                if (!excludedTransports.isEmpty()) {
                    for (String excludedTransport : excludedTransports) {
                        AppLog.recordPerf(metrics, String.format("%s%s_%s", "CONNECTION_FAILURE_", serviceName, excludedTransport),
                                          PerfEvent.COUNTER, 1.0);
                    }
                }

                // last used channel.
                AppLog.recordPerf(metrics, String.format("%s%s_%s",  "CONNECTION_FAILURE_", serviceName, this.channel),
                                  PerfEvent.COUNTER, 1.0);
            }
            throw ex;
        } finally {
            if (metricsEnabled) {
                // Runs after both success and failure so the counters and timers recorded during
                // this call are flushed.
                AppLog.recordPerf(metrics,null, PerfEvent.RECORD, 0);
            }
        }
    }

    public synchronized T connectWithRetries(final String transport,
                                      final boolean localDeviceQueryFilter,
                                      final String protocol,
                                      final int timeout,
                                      final ServiceRequest options,
                                      final Set<String> excludedTransports) throws TException {
        int connectionAttempts = 0;
        RetryableException retryException = null;
        boolean gracefulDisconnect = false;
        this.timeout = timeout;
        this.options = options;

        // An existing client is reused whenever isConnected() reports false. Timeout and options
        // are stored before this check, so reconnect() and later calls see the latest values even
        // on this path.
        if (client != null && !isConnected()) {
            return client;
        }

        this.protocol = protocol;
        // Each pass makes one connectOnce call. A RetryableException loops back on the same
        // transport. A retryable AuthException excludes the channel last picked and starts over on
        // another transport. Every other AuthException leaves the loop.
        while (true) {
            AppLog.fine2(LOG_TAG, "Connection Attempt #:" + connectionAttempts + ": Excluded transports :" + excludedTransports);
            try {
                // If there's a retry exception, only reattempt based on the result
                // of the event or if no remaining connection attempts are left
                if (connectionAttempts > 0 && retryException != null) {
                    checkRetryAllowed(localDeviceQueryFilter, connectionAttempts, retryException);
                }
                checkDirectConnectionAllowed(options);
                // this.protocol is passed rather than the protocol argument because a 501 response
                // in handleErrorResponse may replace this.protocol with one the server lists. The
                // retry then uses the new protocol.
                client = connectOnce(transport, this.protocol, timeout, options, excludedTransports);
                // The connection attempt succeeded, keep the link.
                gracefulDisconnect = true;
                ConnectionRegistry.Holder.getInstance().register(this);
                return client;
            } catch (final RetryableException e) {
                retryException = e;
                if (metricsEnabled) {
                    final Exception rootException = retryException.getWrappedException();
                    if (rootException instanceof AuthException) {
                        final AuthException authException = (AuthException) rootException;
                        AppLog.recordPerf(metrics, String.format("%s%d_%s_%s", "CLIENT_WPTE_ERROR_CODE_",
                                          authException.getType(), serviceName, this.channel), PerfEvent.COUNTER, 1.0);
                    }
                }
                connectionAttempts++;
                continue;
            } catch (final AuthException e) {
                if (metricsEnabled) {
                    // Socket timeouts are counted under the fixed code 1007, whatever type the
                    // exception carries.
                    if (isSocketTimeout(e)) {
                        AppLog.recordPerf(metrics, String.format("%s%d_%s_%s", "CLIENT_WPTE_ERROR_CODE_", 1007,
                                                                 serviceName, this.channel), PerfEvent.COUNTER, 1.0);
                    } else {
                        AppLog.recordPerf(metrics, String.format("%s%d_%s_%s", "CLIENT_WPTE_ERROR_CODE_", e.getType(), serviceName, this.channel),
                                          PerfEvent.COUNTER, 1.0);
                    }
                }
                AppLog.warningWithThrowable(LOG_TAG, "Exception in connection. Exception code :" + e.getType(), null);
                // When the caller named a transport, there is no failover to another one, and the
                // error goes straight to the caller.
                if (hasText(transport)) {
                    throw e;
                }
                // exclude the failed transport if the error is retryable
                if (isRetryableError(e) && this.channel != null) {
                    AppLog.infoWithThrowable(LOG_TAG, "Excluded transport :" + this.channel, null);
                    if (metricsEnabled) {
                        AppLog.recordPerf(metrics, String.format("%s%s_%s",  "CONNECTION_FAIL_OVER_", serviceName, this.channel),
                                          PerfEvent.COUNTER, 1.0);
                    }
                    excludedTransports.add(this.channel);
                    // The count is reset so the next transport gets its own MAX_ATTEMPTS budget.
                    // Failover continues until an attempt fails with a non-retryable type, such as
                    // type 1 when openTransport yields no transport.
                    connectionAttempts = 0;
                    continue;
                }
                throw e;
            } finally {
                // if the attempt did not in fact succeed, then release the link from this connection.
                if (!gracefulDisconnect) {
                    disconnect();
                }
            }
        }
    }

    public boolean isRetryableError(final AuthException e) {
        return e.getType() == 2 ||
               e.getType() == 1012;
    }

    public final void checkDirectConnectionAllowed(final ServiceRequest options) throws AuthException {
        if (options == null || !options.isDirectConnection()) {
            return;
        } else if(!FlagUtils.hasFlag(description.getFlags(), DescriptionFlag.ALLOW_DIRECT_CONNECTION)) {
            throw new AuthException(1013,
                                    "Service does not allow direct connection: " + description.getSid());
        } else {
            AppLog.fine2(LOG_TAG, "Direct application connection requested and allowed");
        }
    }

    /**
     * Connects to the remote service and notifies the handler of the result. Used by
     * {@link #connectWithHandler(ConnectionHandler)} and the asynchronous variants.
     *
     * @see #connectWithHandler(ConnectionHandler)
     */
    public final synchronized void notifyHandler(final ConnectionHandler<T> handler, final String channel, final boolean localDeviceQueryFilter,
                                            final String protocol, final int timeout) throws TException {
        if (handler == null) {
            throw new IllegalArgumentException("Handler can't be null.");
        }

        try {
            // Only AuthException is reported through onError. Other WhisperPlayExceptions,
            // including any thrown by the handler, go to the caller.
            connectInternal(channel, localDeviceQueryFilter, protocol, timeout, null);
        } catch (final AuthException e) {
            handler.onError(e.getType());
            return;
        }
        handler.onSuccess(client);
    }

    public synchronized boolean handleErrorResponse(final WhisperLinkTransport wpTransport, final String protocol, final int responseCode)
            throws TTransportException {
        boolean performRetry = false;
        // Returns true only when something was changed that can make the next attempt succeed.
        // That means cleared bridge tokens, a different protocol, or symmetric discovery being
        // supported for the current channel.
        switch (responseCode) {
            case WhisperLinkTransport.HTTP_UNAUTHORIZED:
                AppLog.info2(LOG_TAG, "Unable to authenticate with other device, clearing tokens and retrying (once).");
                // Tokens can be cleared only for a known device. With a null device, a 401 is not
                // retried.
                if (device != null) {
                    clearAuthTokens(device);
                    performRetry = true;
                }
                break;
            case WhisperLinkTransport.HTTP_NOT_IMPLEMENTED:
                final String availableProts = wpTransport.getHeader("x-amzn-avail-prots");
                AppLog.info2(LOG_TAG, "supported headers :" + availableProts);

                final String selectedProt = selectProtocol(availableProts);
                if (!StringUtils.isEmpty(selectedProt)) {
                    AppLog.infoWithThrowable(LOG_TAG, "Specified protocol " + protocol + " is not supported, "
                            + "attempting connection again with new protocol: " + selectedProt, null);
                    this.protocol = selectedProt;
                    performRetry = true;
                }
                break;
            case WhisperLinkTransport.HTTP_NO_CALLER_DEVICE:
                if (device != null) {
                    AppLog.info2(LOG_TAG, "Service requires symmetric discovery but the local device is unknown on destination device");
                    performRetry = SymmetricDiscovery.isSupported(device, getChannel());
                }
                // falls through
            default:
                AppLog.fine2(LOG_TAG, "Error code is not recognized, code=" + responseCode);
        }

        return performRetry;
    }

    /**
     * Open a transport and attempt to connect
     */
    public final TTransport openTransport(final ConnectionRequest request, final String protocol,
                                      final int timeout, final Set<String> excludedTransports) throws TTransportException {
        TransportManager.TransportResult result = getTransportManager().getTransportWithApiLevel(request.getDevice(),
                                     request.getDescription(), request.getChannel(), protocol, timeout,
                                     request.getOptions(), excludedTransports, TransportManager.ApiLevel.API_LEVEL2);
        // Records the channel the transport manager picked, which the metrics, failover and
        // direct-connection checks use.
        channel = result.channelId;
        return result.transport;
    }

    /**
     * Makes a single attempt to connect to the remote service.
     */
    public synchronized T connectOnce(final String transport, final String protocol, final int timeout, final ServiceRequest options,
                            final Set<String> excludedTransports) throws TException, RetryableException {
        AppLog.fine2(LOG_TAG, "doConnectOnce, device=" + DeviceUtil2.getDeviceDebugString(device) + ", service=" + description
            + ", protocol=" + protocol + ", channel=" + transport + "; excluded=" + excludedTransports);

        try {
            // Priority and idle timeout change only when options are given. Otherwise the values
            // from an earlier connect stay in force.
            if (options != null) {
                priority = options.getPriority();
                idleTimeout = options.getIdleTimeout();
            }
            final ConnectionRequest request = createRequest(transport, options);

            this.transport = openTransport(request, protocol, timeout, excludedTransports);
            if (this.transport == null) {
                throw new AuthException(1);
            }

            // A client is resolved from the object cache only when there is none yet. If one is
            // found, it is returned before open() and before the setup timer starts.
            if (client == null) {
                client = resolveClientFromCache();
                if (client != null) {
                    return client;
                }
                if (this.transport instanceof InMemoryTransport) {
                    throw new AuthException(-1, "Connection client is null");
                }
            }

            if (metricsEnabled) {
                AppLog.recordPerf(metrics, String.format("%s%s_%s", "CONNECTION_SETUP_TIME_", serviceName, this.channel),
                                  PerfEvent.START_TIMER, 0);
            }

            this.transport.open();

            if (this.transport instanceof WhisperLinkTransport) {
                WhisperLinkTransport wpTransport = (WhisperLinkTransport) this.transport;
                if (options != null && options.isDirectConnection()) {
                     // connectDirect replaces this.transport with a newly opened transport, and
                     // the cast requires it to be a WhisperLinkTransport. Any other type ends up
                     // in the catch below as a generic error.
                     wpTransport = (WhisperLinkTransport) connectDirect(wpTransport, request, protocol, timeout,
                                                                        excludedTransports);
                }

                // An existing client is switched to the new transport's protocol rather than
                // rebuilt. The client must therefore implement ClientFactory.ProtocolSetter.
                if (client == null) {
                    client = (T) clientFactory.getClient(wpTransport.getProtocol());
                } else {
                    ((ClientFactory.ProtocolSetter) client).setClientProtocol_(clientClass, wpTransport.getProtocol(), wpTransport.getProtocol());
                }
                // cachedObject is set only for WhisperLinkTransport and is null when the transport
                // has no wrapped protocol.
                cachedObject = createClientFromProtocol(wpTransport);
            } else {
                if (client == null) {
                    client = (T) clientFactory.getClient(new TBinaryProtocol(this.transport));
                } else {
                    ((ClientFactory.ProtocolSetter) client).setClientProtocol_(clientClass, new TBinaryProtocol(this.transport),
                                                                new TBinaryProtocol(this.transport));
                }
            }

            if (metricsEnabled) {
                AppLog.recordPerf(metrics, String.format("%s%s_%s", "CONNECTION_SETUP_TIME_", serviceName, this.channel),
                                  PerfEvent.STOP_TIMER, 0);
            }
        } catch (final Exception e) {
            AppLog.fineWithThrowable(LOG_TAG, "Exception in connection: " + e.getMessage(), e);
            if (metricsEnabled) {
                AppLog.recordPerf(metrics, String.format("%s%s_%s", "CONNECTION_SETUP_TIME_", serviceName, this.channel),
                                  PerfEvent.REMOVE_TIMER, 0);
            }
            // The order matters. handleConnectionError maps network-level failures to typed
            // AuthExceptions first. Only if none matches is the transport's response code
            // examined. If neither throws, for example because the transport is not a
            // WhisperLinkTransport, the generic type -1 error below is used.
            handleConnectionError(e);
            handleResponseError(this.transport, protocol, e);

            throw new AuthException(-1, "Unknown error: " + e.getClass().toString() + ":" + e.getMessage());
        }

        if (client == null) {
            throw new AuthException(-1, "Connection client is null");
        }
        return client;
    }

    public void handleResponseError(final TTransport transport, final String protocol, final Exception ex)
            throws RetryableException, TTransportException {
        if (transport instanceof WhisperLinkTransport) {
            final WhisperLinkTransport wpTransport = (WhisperLinkTransport) transport;
            final int responseCode = getResponseCode(wpTransport);

            // wrapException always throws. It rethrows an AuthException with a non-zero type
            // unchanged and wraps anything else as type -1. The code below therefore runs only
            // with a real response code.
            if (responseCode == -1) {
                wrapException(ex);
            }

            final AuthException reason = WhisperLinkTransport.errorFromStatus(responseCode);
            final boolean performRetry = handleErrorResponse((WhisperLinkTransport) transport,
                protocol, responseCode);

            AppLog.fine2(LOG_TAG, "Error code obtained from response=" + responseCode
                    + ", performRetry=" + performRetry);

            // A retry exception makes connectWithRetries attempt the same transport again, subject
            // to checkRetryAllowed. Without a retry, the status-derived AuthException is thrown
            // instead.
            if (performRetry) {
                throw new RetryableException("Connection retry is possible", reason);
            }

            throw reason;
        }
    }

    public void wrapException(final Exception ex) throws AuthException {
        if (ex instanceof AuthException) {
            final AuthException ae = (AuthException) ex;
            if (ae.getType() != 0) {
                throw ae;
            }
        }
        throw new AuthException(-1, ex);
    }

    public int getResponseCode(final WhisperLinkTransport wpTransport) {
        int responseCode = -1;
        try {
            responseCode = wpTransport.getResponseCode();
            AppLog.fine2(LOG_TAG, "Error code obtained from response :" + responseCode);
        } catch (final TTransportException e) {
            AppLog.fine2(LOG_TAG, "ErrorType: " + e.getType() + " " + e);
        }
        if (responseCode == -1) {
            AppLog.severe2(LOG_TAG, "Could not get response code for connection failure to :"
                             + description + ": on device :" + DeviceUtil2.getDeviceLabel(device));
        }
        return responseCode;
    }

    public void handleConnectionError(final Exception ex) throws AuthException {
        // The checks are ordered and the first match wins. isDeviceUnreachable and
        // isRetryableHostError exclude each other through the device condition. If nothing
        // matches, this returns normally.
        if (isNoRouteError(ex)) {
            throw new AuthException(1, ex);
        } else if (isRetryableNetworkError(ex)) {
            // invalidate devices
            DeviceUtil2.markUnreachable(Arrays.asList(device));
            throw new AuthException(2, ex);
        } else if (isDeviceUnreachable(ex)) {
            // A refused connection gets type 1006, and any other transport failure to an unknown
            // or ignored device gets type 1011.
            if (isConnectionRefused(ex)) {
                throw new AuthException(1006, ex);
            } else {
                throw new AuthException(1011, ex);
            }
        } else if (isRetryableHostError(ex)) {
            throw new AuthException(1012, ex);
        }
    }

    public final boolean isNoRouteError(final Exception ex) throws AuthException {
        if (ex instanceof AuthException &&
                ((AuthException) ex).getType() == 1) {
            AppLog.warning2(LOG_TAG, "No route to service :" + description
                    + ": on device :" + DeviceUtil2.getDeviceLabel(device));
            return true;
        }
        return false;
    }

    public boolean isConnectionRefused(final Exception ex) {
        return DeviceUtil2.isEmptyDescription(description)
            && (device == null || DeviceUtil2.isPlaceholderDevice(device))
            && ex instanceof TTransportException
            && ((TTransportException) ex).getMessage() != null
            && ((TTransportException) ex).getMessage().contains(CONNECTION_REFUSED_MESSAGE);
    }

    /**
     * Determines if the exception message holds one of the known network errors.
     *
     * @param ex the exception to check
     * @return true if the message holds a network error
     * @throws AuthException
     */
    public final boolean isRetryableNetworkError(final Exception ex) throws AuthException {
        final String msg = ex.getMessage();
        if (msg != null) {
            // Errors are matched as substrings of the message, and the first match wins. For
            // example, "connect failed: ECONNREFUSED" returns true and is counted under the
            // ECONNREFUSED code.
            for (final String networkError: RETRYABLE_ERRORS) {
                if (msg.contains(networkError)) {
                    AppLog.warning2(LOG_TAG, "Could not reach service." + description + "On device :"
                                    + DeviceUtil2.getDeviceLabel(device) + ". Error code :" + networkError);
                    AppLog.fineWithThrowable(LOG_TAG, "Message :" + msg, null);
                    if (metricsEnabled) {
                        AppLog.recordPerf(metrics, String.format("%s%s_%s_%s", "CLIENT_WPTE_ERROR_CODE_",
                                                                 networkError, serviceName, channel),
                                          PerfEvent.COUNTER, 1.0);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isDeviceUnreachable(final Exception ex) {
        return (device == null || DeviceUtil2.isPlaceholderDevice(device)) && (ex instanceof TTransportException);
    }

    public boolean isRetryableHostError(final Exception ex) {
        if (device == null || DeviceUtil2.isPlaceholderDevice(device)) {
            return false;
        }

        if (ex instanceof TTransportException) {
            final TTransportException te = (TTransportException) ex;

            // Only transport exception types 1 and 3 count, and only for a known, non-ignored
            // device.
            return te.getType() == 1 ||
                   te.getType() == 3;
        }
        return false;
    }

    public boolean isSocketTimeout(final Exception ex) {
        final String message = ex.getMessage();
        return !StringUtils.isEmpty( message ) && message.contains(SOCKET_TIMEOUT_MESSAGE);
    }

    public synchronized void checkAndAutoClose() {
        AppLog.fine2(LOG_TAG, "checkAndAutoClose checking connection, current time:" + System.currentTimeMillis()
                                + "; lastUsedTime:" + lastUsedTime + "; idleTimeout:" + idleTimeout);
        // The connection closes once it has been idle longer than idleTimeout. For example, with
        // lastUsedTime 10000 and idleTimeout 5000, it closes on the first check after 15000. With
        // no options, idleTimeout keeps its last value, which is 0 if options were never given.
        if (isOptionsValid() && !inUse && (System.currentTimeMillis() > (lastUsedTime + idleTimeout))) {
            disconnect();
        }
    }

    /**
     * Sets the device for this session.
     *
     * @param device that will be updated
     */
    public synchronized void setDevice(final Device device) {
        this.device = device;
    }

    /**
     * Sets whatever this connection manager is used for any operation.
     *
     * @param inUse specifies if connection is being used for any operation
     */
    public synchronized void setInUse(boolean inUse) {
        final boolean wasInUse = this.inUse;
        this.inUse = inUse;
        // Repeated calls with false do not push lastUsedTime forward, so a connection can still
        // expire while it stays idle.
        if (wasInUse && !inUse) {
            // update last used time only when connection is transitioning from in use to not in use
            lastUsedTime = System.currentTimeMillis();
        }
    }

    public final String selectProtocol(final String protocols) {
        if (StringUtils.isEmpty(protocols)) {
            return null;
        }

        final String[] availProtocols = protocols.split(",");
        for (final String availProtocol : availProtocols) {
            final String trimedProtocol = availProtocol.trim();
            // Skips the protocol already in use, so a 501 never retries with the protocol that was
            // just refused. For example, a header of " x , y " with the current protocol x returns
            // "y" if y is valid. It returns null when no other valid entry exists.
            if (isValidProtocol(trimedProtocol) && !trimedProtocol.equals(protocol)) {
                return trimedProtocol;
            }
        }
        return null;
    }

    public final T createClientFromProtocol(final WhisperLinkTransport wpTransport) {
        final TProtocol proto = wpTransport.getWrappedProtocol();
        if (proto != null) {
            return (T) getClientFactory().getClient(proto);
        }
        return null;
    }

    public final boolean isInetChannel(final String transport) {
        if ("inet".equals(transport)) {
            return true;
        }
        return false;
    }

    /**
     * Clear Bridge authentication tokens associated with the device
     *
     * @param device specificity to be used for clearing the bridge information
     */
    public void clearAuthTokens(final Device device) throws TTransportException {
        // Does nothing when the platform has no BridgeClient service.
        if (PlatformManager.peekInstance().supportsService(BridgeClient.class)) {
                    PlatformManager.peekInstance().getService(BridgeClient.class).removeDevice(device.getUuid());
        }
    }

    /**
     * Try to connect to service directly over application channel secured by the providing bridge
     *
     * @param transport is the bridge conduit
     * @param request is the set of connection parameters
     * @param protocol is the serialization format
     * @param timeout is the connection  time
     * @param excludedTransports is the list of transport attempted
     *
     * @return the direct transport
     * @throws AuthException if direct connection is not allowed
     */
    public final TTransport connectDirect(final TTransport transport, final ConnectionRequest request, final String protocol,
                                    final int timeout, final Set<String> excludedTransports) throws TTransportException {
        // direct connection supported only over LAN transport
        if (!isInetChannel(channel)) {
            throw new AuthException(1013, new StringBuilder()
                .append("Direct application for connection for channel: ")
                .append(channel)
                .append(" not supported")
                .toString());
        }

        // The bridge transport is closed before its connection info is read, so getAppConnInfo
        // must still answer from a closed transport.
        transport.close();

        final Route directRoute;
        final String directChannel;
        final String appConnInfo = ((WhisperLinkTransport) transport).getAppConnInfo();
        if (appConnInfo == null) {
            throw new AuthException(1013,
                                    "Failed to get direct connection information from server, check server logs");
        } else {
            AppLog.info2(LOG_TAG, "Direct application connection info: " + appConnInfo);
            final URI directUri = URI.create(appConnInfo);
            // The URI scheme names the external channel that parses the route and carries the
            // direct connection. A malformed string makes URI.create throw, and connectOnce
            // reports that as a generic error.
            directChannel = directUri.getScheme();
            final DeviceService channelFactoryService = PlatformManager.peekInstance().
                    getExternalChannel(directChannel);
            if (channelFactoryService == null) {
                throw new AuthException(1013,
                                        "Failed to obtain communication channel factory for: " + directUri.getScheme());
            }
            try {
                AppLog.fineWithThrowable(LOG_TAG, "Parsing direct connection information for channel: " + channel, null);
                directRoute = channelFactoryService.lookupDevice(appConnInfo);
                AppLog.fineWithThrowable(LOG_TAG, "Direct application connection route: " + directRoute.toString(), null);
            } catch (TTransportException te) {
                throw new AuthException(1013, "Failed to parse direct connection info");
            }
        }

        final ServiceRequest requestOptions = request.getOptions();
        final ServiceRequest.Builder builder = new ServiceRequest.Builder();
        builder.setDeviceId(requestOptions.getDeviceId());
        // setDirect(false) keeps the second openTransport from being treated as another direct
        // request. The parsed route is passed as the preferred route.
        builder.setDirect(false);
        builder.channelType = requestOptions.getChannelType();
        builder.priority = requestOptions.getPriority();
        builder.idleTimeout = requestOptions.getIdleTimeout();
        builder.preferredRoute = directRoute;
        final ServiceRequest newRequestOptions = new ServiceRequest(builder);
        final ConnectionRequest newRequest = createRequest(directChannel, newRequestOptions);
        this.transport = openTransport(newRequest, protocol, timeout, excludedTransports);
        if (this.transport == null) {
            throw new AuthException(1, "No route for direct application connection");
        }
        this.transport.open();
        return this.transport;
    }

    /**
     * Resolve the client conduit
     */
    public final T resolveClientFromCache() {
        if (transport instanceof InMemoryTransport) {
            client = (T) InMemoryTransport.getShared(((InMemoryTransport) transport).getName());
            if (client == null) {
                AppLog.warning2(LOG_TAG, "Unable to get client for InMemoryTransport: " +
                                          ((InMemoryTransport) transport).getName());
                if (metricsEnabled) {
                    AppLog.recordPerf(metrics, String.format("%s%s_%s", AppLog.CLIENT_TWPOCTRANSPORT_ERROR_,
                                                             serviceName, channel), PerfEvent.COUNTER, 1);
                }
            }
        }
        return client;
    }

    public final void checkRetryAllowed(final boolean localDeviceQueryFilter, final int connectionAttempts,
                                   final RetryableException retryException) throws AuthException {
         // When localDeviceQueryFilter is false, the first retry exception ends the connection
         // with type -1. All callers shown here pass true.
         final boolean shouldRetry = localDeviceQueryFilter;
         AppLog.info2(LOG_TAG, new StringBuilder().append("Attempts per channel :")
                .append(connectionAttempts)
                .append(": channel :")
                .append(channel)
                .append(": should Retry :")
                .append(shouldRetry).toString());

        // The thrown AuthException wraps the cause carried by the last retry exception.
        if (!shouldRetry || connectionAttempts >= MAX_ATTEMPTS) {
            throw new AuthException(-1, retryException.getWrappedException());
        }
    }

    /**
     * Handle event and disconnect client if authentication lost occurs.
     */
    public synchronized void onEvent(final ConnectionEvent event) {
        // Other events are ignored, and authentication loss disconnects only when closeOnAuthLost
        // is set.
        if (event == ConnectionEvent.AUTHENTICATION_LOST) {
            AppLog.fine2(LOG_TAG, "onEvent " + event + '.');
            if (closeOnAuthLost) {
                disconnect();
            }
        }
    }

    public synchronized Device getDevice() {
        return device == null ? null : device.deepCopy();
    }

    /**
     * Returns previously acquired connection from connection manager with client set.
     *
     * @return the connected client.
     */
    public synchronized T getClient() {
        return client;
    }

    /**
     * Returns the client created from the wrapped protocol of the transport.
     *
     * @return the object cache client.
     */
    public synchronized T getCachedObject() {
        return cachedObject;
    }

    /**
     * Returns previously acquired connection from connection manager with transport set.
     *
     * @return transport name
     */
    public synchronized String getChannel() {
        return channel;
    }

    /**
     * Creates the {@code ConnectionRequest} using provided arguments and
     * {@link #device} and {@link #description}.
     *
     * @return Connection Request
     */
    public synchronized ConnectionRequest createRequest(final String channel, final ServiceRequest options) {
        return new ConnectionRequest(device, description, channel, options);
    }

    /**
     * Initialize Connection Manager
     */
    public final void initialize(@NotEmpty final Device device,
                            @NonNull final Description description,
                            @NonNull final Class<T> clientClass,
                            final List<String> allowedChannels,
                            final Serializer listener,
                            final boolean metricsEnabled) {
        client = null;
        transport = null;

        this.clientClass = clientClass;
        this.clientFactory = ClientFactory.newFactory(clientClass);

        // An ignored device is stored as null. isDeviceUnreachable, isConnectionRefused and
        // handleErrorResponse all treat a null device as unknown.
        this.device = (device == null || DeviceUtil2.isPlaceholderDevice(device)) ? null : device;
        this.description = description;
        // The flag is read from the description's security bits. onEvent disconnects on
        // authentication loss only when it is set.
        this.closeOnAuthLost = (description.getSecurity() & DescriptionFlag.CLOSE_ON_AUTH_LOST.getValue()) != 0;

        // The list is copied so connectWithFilters can reorder it, and an empty list is stored as
        // null.
        this.allowedChannels = (allowedChannels == null || allowedChannels.isEmpty()) ? null : new ArrayList(allowedChannels);
        this.serviceName = DeviceUtil2.isEmptyDescription(description) ?
                           PlatformManager.peekInstance().getDeviceName() : description.getSid();
        this.listener = listener;
        this.metrics = AppLog.currentContext();
        this.metricsEnabled = metricsEnabled;
    }

    public static final class ConnectionRequest {
        public final Device device;

        public final Description description;

        public final String channel;

        public final ServiceRequest options;

        public ConnectionRequest(@NotEmpty final Device device,
                                  @NonNull final Description description,
                                  @NotEmpty final String channel,
                                  @NotEmpty final ServiceRequest options) {
            this.device = device;
            this.description = description;
            this.channel = channel;
            this.options = options;
        }

        public String getChannel() {
            return channel;
        }

        public Device getDevice() {
            return device;
        }

        public ServiceRequest getOptions() {
            return options;
        }

        public Description getDescription() {
            return description;
        }
    }

    public enum ConnectionEvent {
        AUTHENTICATION_LOST
    }
}
