/*
 * Manages one client connection to a Thrift service on a device. It picks a transport channel
 * through TransportManager, opens it, and builds a client of type N from the factory over the
 * transport's protocol. Every public connect method ends in connectInternal, which records metrics
 * around connectWithRetries; that loop calls doConnectOnce, whose failures handleConnectFailure
 * and handleTransportFailure turn into AuthException types or a RetryableException. Device,
 * description, transport, channel, protocol and both clients are guarded by the instance monitor,
 * and a connected client is cached until close clears it. Recovery steps may clear auth tokens or
 * switch protocol before the next attempt, and retryable AuthExceptions make the loop exclude the
 * failed channel and fail over.
 */
package app.connection;

import annotations.Concurrency;
import androidx.annotation.NonNull;
import annotations.NotEmpty;
import app.description.Description;
import app.description.Device;
import app.description.DeviceCallback;
import app.transport.AuthException;
import exceptions.RetryableException;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import platform.PlatformManager;
import app.transport.BridgeClient;
import app.transport.InMemoryTransport;
import app.transport.TransportManager;
import app.transport.WhisperLinkTransport;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * N is the client type handed to callers and comes from an unchecked cast of what the T factory
 * builds; T only bounds the factory to Thrift service clients.
 */
public class Connection<N, T extends TServiceClient> {
    public static final String LOG_TAG = "Connection";
    /**
     * Matched as a substring of an exception message by isSocketTimeout, which lets
     * connectWithRetries record a timeout under metric code 1007 instead of the AuthException
     * type.
     */
    public static final String SOCKET_TIMEOUT_EXCEPTION = "SocketTimeoutException";
    /**
     * Substring checked by isConnectionRefused, which only consults it when the description is
     * empty and no real device is set.
     */
    public static final String CONNECTION_REFUSED_MESSAGE = "Connection refused";

    /**
     * Limit on RetryableException rounds for one channel: throwIfRetryExhausted gives up once the
     * count reaches 2, so a channel gets at most two attempts, the second after recovery by
     * handleErrorCode. The count restarts at zero on failover.
     */
    public static final int MAX_ATTEMPTS_PER_CHANNEL = 2;

    /**
     * Searched in this order as substrings of the failure message by handleUnreachableError; the
     * first match names the metric and leads to the device being marked unreachable.
     */
    public static final String[] UNREACHABLE_ERROR_CODES = {"ETIMEDOUT", "EHOSTUNREACH", "ECONNREFUSED"};

    /**
     * Null when no device or a placeholder device was given to initialize; several error paths
     * branch on this to tell an unknown device from a known one.
     */
    @Concurrency.GuardedBy("this")
    public Device device;
    @Concurrency.GuardedBy("this")
    public Description description;
    @Concurrency.GuardedBy("this")
    public TTransport transport;
    /**
     * Channel id actually chosen by TransportManager, written by openTransport; it names metrics
     * and is the entry added to the excluded set on failover.
     */
    @Concurrency.GuardedBy("this")
    public String channel;
    /**
     * Protocol for the next attempt; connectWithRetries seeds it from its argument and
     * handleErrorCode may replace it after a 501 reply.
     */
    @Concurrency.GuardedBy("this")
    public String protocol;
    /**
     * Cached connected client; while it is non-null connectWithRetries returns it without
     * reconnecting.
     */
    @Concurrency.GuardedBy("this")
    public N client;
    /**
     * Second client built from the transport's wrapped protocol, only for WhisperLinkTransport and
     * only when that protocol exists; returned by getServiceClient.
     */
    @Concurrency.GuardedBy("this")
    public N protocolClient;
    @Concurrency.GuardedBy("this")
    public TServiceClientFactory<T> clientFactory;
    /**
     * Copy of the caller's list, or null when that list was null or empty; connectFiltered tries
     * these channels in order for a FILTERED_CHANNELS request.
     */
    public List<String> filteredChannels;

    @Deprecated
    public DeviceCallback deviceCallback;
    /**
     * Gates every recordPerf call in this class.
     */
    public boolean metricsEnabled;
    /**
     * Name fragment in metric keys: the description's sid, or the platform device name when the
     * description is empty.
     */
    public String metricPrefix;

    /**
     * Log context captured once in initialize and passed to each recordPerf.
     */
    public AppLog.LogHandler.LogContext metrics;

    public Connection(@NonNull final DeviceCallback deviceCallback,
                      @NonNull final TServiceClientFactory<T> factory) {
        // Callback-based construction never sets metricsEnabled, so it stays false, unlike the
        // device and description constructors.
        if (deviceCallback == null) {
            throw new IllegalArgumentException(
                    "Input DeviceCallback is null");
        }
        if (deviceCallback.getCallbackService() == null) {
            throw new IllegalArgumentException(
                    "Input DeviceCallback has null description");
        }
        if (factory == null) {
            throw new IllegalArgumentException(
                    "Input TServiceClientFactory<T> is null");
        }
        // Device and service come from the callback; a placeholder device from it becomes null in
        // initialize.
        initialize(deviceCallback.getDevice(), deviceCallback.getCallbackService(), factory, null);
    }

    public Connection(@NonNull final Device device,
                      @NonNull final Description description,
                      @NonNull final TServiceClientFactory<T> factory,
                      final boolean enableMetrics) {
        // The delegated constructor sets metricsEnabled to true; this line then overrides it with
        // the caller's choice.
        this(device, description, factory, null);
        metricsEnabled = enableMetrics;
    }

    public Connection(@NonNull final Device device,
                      @NonNull final Description description,
                      @NonNull final TServiceClientFactory<T> factory,
                      final List<String> filteredChannels,
                      final boolean enableMetrics) {
        this(device, description, factory, filteredChannels);
        metricsEnabled = enableMetrics;
    }

    public Connection(@NonNull final Device device,
                      @NonNull final Description description,
                      @NonNull final TServiceClientFactory<T> factory,
                      final List<String> filteredChannels) {
        // The null checks sit in each public constructor because initialize checks nothing; this
        // constructor refuses a null device while the description-only one passes null on purpose.
        if (device == null) {
            throw new IllegalArgumentException("Input Device is null");
        }
        if (description == null) {
            throw new IllegalArgumentException("Input Description is null");
        }
        if (factory == null) {
            throw new IllegalArgumentException(
                    "Input TServiceClientFactory<T> is null");
        }
        initialize(device, description, factory, filteredChannels);
        this.metricsEnabled = true;
    }

    public Connection(@NonNull final Description description,
                      @NonNull final TServiceClientFactory<T> factory) {
        if (description == null) {
            throw new IllegalArgumentException("Input Description is null");
        }
        if (factory == null) {
            throw new IllegalArgumentException(
                    "Input TServiceClientFactory<T> is null");
        }
        // No device: transport selection relies on the description alone, and the unknown-device
        // error paths in handleConnectFailure apply.
        initialize(null, description, factory, null);
        this.metricsEnabled = true;
    }

    public Connection(@NonNull final Device device,
                      @NonNull final Description description,
                      @NonNull final TServiceClientFactory<T> factory) {
        this(device, description, factory, null);
        this.metricsEnabled = true;
    }

    public final void initialize(@NotEmpty final Device device, @NonNull final Description description,
                                 @NonNull final TServiceClientFactory<T> factory, List<String> filteredChannels) {
        // Client and transport start empty so the first connect goes through doConnectOnce rather
        // than the cached-client shortcut.
        this.client = null;
        this.transport = null;
        this.clientFactory = factory;
        // Placeholder devices are treated as no device.
        this.device = ((device == null) || (DeviceUtil2.isPlaceholderDevice(device))) ? null : device;
        this.description = description;
        this.filteredChannels = (filteredChannels != null && !filteredChannels.isEmpty())
                ? new ArrayList<String>(filteredChannels) : null;
        // Example: a description with sid "svc" gives metric keys such as CONNECTION_ATTEMPTS_svc;
        // an empty description uses the local device name in that place instead.
        this.metricPrefix = DeviceUtil2.isEmptyDescription(description) ?
                PlatformManager.peekInstance().getDeviceName() : description.getSid();

        this.metrics = AppLog.currentContext();
    }

    /**
     * Outcome interface for connectWithHandler: onSuccess gets the cached client, onError gets an
     * AuthException type, or -1 for a transport exception.
     */
    public interface ConnectionCallback<T> {
        void onSuccess(final T client) throws TException;
        void onError(final int errorCode) throws TException;
    }

    /**
     * Casts the transport to an WpTransport.
     *
     * @return WpTransport the current transport
     * @throws IllegalArgumentException thrown as an indicator of BUG if transport is not WpTransport object.
     */
    public synchronized WhisperLinkTransport getWhisperLinkTransport() {

        if (!(this.transport instanceof WhisperLinkTransport)) {
            throw new IllegalArgumentException("Invalid tranport class in getWhisperLinkTransport");
        }
        return (WhisperLinkTransport) this.transport;
    }

    /**
     * Decides from a reply status whether another attempt on the same channel makes sense, and
     * performs the recovery step first. A 401 clears tokens for a known device; a 501 switches
     * this.protocol to another protocol the peer advertises; a 505 retries only when
     * SymmetricDiscovery supports the device on the current channel. Any other code, or a case
     * with no device or no alternative protocol, returns false.
     */
    public synchronized boolean handleErrorCode(final WhisperLinkTransport whisperLinkTransport, final String protocol,
                                                final int errorCode) throws TTransportException {
        boolean isPerformTransportRetry = true;
        switch (errorCode) {
            case HttpURLConnection.HTTP_UNAUTHORIZED: // 401  - we need to clear tokens
                AppLog.info2(LOG_TAG, "Unable to authenticate with other device, clearing tokens and retrying (once).");
                if (this.device != null) {

                    this.clearTokens(this.device);

                    return true;
                }
                return false;
            case HttpURLConnection.HTTP_NOT_IMPLEMENTED: {
                // The header holds a comma-separated list of protocols the peer accepts;
                // selectSupportedProtocol picks a new one from it.
                String availableProtocols = whisperLinkTransport.getHeader("x-amzn-avail-prots");
                AppLog.info2(LOG_TAG, "supported headers :" + availableProtocols);
                final String supported = this.selectSupportedProtocol(availableProtocols);

                if (!StringUtils.isEmpty(supported)) {
                    AppLog.infoWithThrowable(LOG_TAG, "Specified protocol " + protocol
                            + " is not supported, attempting connection again with new protocol: " + supported,
                            null);

                    // Stored on the instance so connectWithRetries passes the new protocol to the
                    // next doConnectOnce.
                    this.protocol = supported;
                    return true;
                }
                return false;
            }
            case HttpURLConnection.HTTP_VERSION: // 505
                if (this.device != null) {
                    AppLog.info2(LOG_TAG, "Service requires symmetric discovery but the local device is unknown on destination device");
                    // Whether to retry depends on the current channel name, read through
                    // getTransportName.
                    isPerformTransportRetry = SymmetricDiscovery.isSupported(this.device, this.getTransportName());
                } else {
                    isPerformTransportRetry = false;
                }
                break;
            default:
                isPerformTransportRetry = false;
        }
        // Only 505 and unmatched codes reach this log; the 401 and 501 branches return directly.
        AppLog.fine2(LOG_TAG, "Error code is not recognized, code=" + errorCode);
        return isPerformTransportRetry;
    }

    /**
     * Example: with this.protocol "p1" and the header " p1, p2 ", the entries trim to "p1" and
     * "p2"; "p1" is skipped as the current one, and "p2" is returned if isValidProtocol accepts
     * it. Returns null when the header is empty or no valid, different entry is left.
     */
    public final String selectSupportedProtocol(String availableProtocols) {
        if (StringUtils.isEmpty(availableProtocols)) {
            return null;
        }

        final String[] supportedProtocols = availableProtocols.split(",");
        for (String supportedProtocol : supportedProtocols) {
            supportedProtocol = supportedProtocol.trim();
            if (isValidProtocol(supportedProtocol)) {
                if (!supportedProtocol.equals(this.protocol)) {
                    return supportedProtocol;
                }
            }
        }
        return null;
    }

    public boolean isValidProtocol(final String supportedProtocol) {
        return DeviceUtil2.isValidProtocolName(supportedProtocol);
    }

    /**
     * Removes the device from BridgeClient by uuid when the platform offers that service;
     * otherwise it does nothing, and the 401 branch still asks for a retry.
     */
    public void clearTokens(final Device device) throws TTransportException {

        if (PlatformManager.peekInstance().supportsService(BridgeClient.class)) {

            final BridgeClient bc = PlatformManager.peekInstance().getService(BridgeClient.class);
            bc.removeDevice(device.getUuid());
        }
    }

    /**
     * Returns -1 when the transport cannot supply a code; handleTransportFailure treats -1 as no
     * server reply and rewraps the original exception.
     */
    public int getResponseCode(final WhisperLinkTransport wpt) {

        int serverErrorCode = -1;
        try {
            serverErrorCode = wpt.getResponseCode();
            AppLog.fine2(LOG_TAG, "Error code obtained from response :" + serverErrorCode);
        } catch (final TTransportException e) {
            AppLog.warning2(LOG_TAG, "ErrorType: " + e.getType() + " " + e);
        }

        if (serverErrorCode == -1) {
            AppLog.severe2(LOG_TAG, "Could not get response code for connection failure to :" + this.description + ": on device :"
                    + DeviceUtil2.getDeviceLabel(this.device));
        }
        return serverErrorCode;
    }

    /**
     * Fetches transport manager.
     */
    public TransportManager getTransportManager() {
        return TransportManager.InstanceHolder.getInstance();
    }

    /**
     * Opens transport to the specified device and service(description).
     */
    public final TTransport openTransport(
            final ConnectionParams connextionParams, final String protocol, final int timeoutInMilliseconds, final Set<String> excludeTransports)
            throws TTransportException {
        // TransportManager picks the transport and skips channels in excludeTransports; the
        // channel it actually used goes to this.channel, which later metrics and failover read.
        final TransportManager.TransportResult result = this.getTransportManager().getTransport(connextionParams.device,
                connextionParams.description, connextionParams.channel, protocol, timeoutInMilliseconds,
                connextionParams.filter, excludeTransports);

        String usedChannel = result.channelId;
        this.channel = usedChannel;
        return result.transport;

    }

    /**
     * Immutable bundle of what TransportManager needs; built by createConnectParams, which drops
     * the filter for an empty description.
     */
    public static final class ConnectionParams {

        public final Device device;

        public final Description description;

        public final String channel;

        public final ServiceRequest filter;

        public ConnectionParams(@NotEmpty final Device device, @NonNull final Description description,
                                @NotEmpty final String channel, @NotEmpty final ServiceRequest filter) {

            this.device = device;
            this.description = description;
            this.channel = channel;
            this.filter = filter;
        }

        public String getChannel() {
            return channel;
        }

        public Device getDevice() {
            return device;
        }

        public ServiceRequest getFilter() {
            return this.filter;
        }

        public Description getDescription() {
            return description;
        }
    }

    /**
     * True only for a TTransportException whose message contains "Connection refused", while the
     * description is empty and no real device is set; handleConnectFailure then throws type 1006
     * instead of 1011.
     */
    public boolean isConnectionRefused(final Exception ex) {
        if (ex instanceof TTransportException) {
            final String errorMessage = ex.getMessage();
            if (DeviceUtil2.isEmptyDescription(description) && (this.device == null || DeviceUtil2.isPlaceholderDevice(this.device))) {
                if (errorMessage != null && errorMessage.contains(CONNECTION_REFUSED_MESSAGE)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks the exception message for unreachable error codes.
     *
     * @param e exception
     * @return true if we found unreachable error. false otherwise.
     * @throws AuthException
     */
    public final boolean handleUnreachableError(final Exception e) throws AuthException {

        // Example: a message containing ECONNREFUSED, with prefix "svc" and channel "c1", records
        // the counter CLIENT_WPTE_ERROR_CODE_ECONNREFUSED_svc_c1 when metrics are on and returns
        // true. A null message returns false.
        final String errorMessage = e.getMessage();
        if (errorMessage != null) {
            for (final String code : UNREACHABLE_ERROR_CODES) {
                if (errorMessage.contains(code)) {
                    AppLog.warning2(LOG_TAG, "Could not reach service." + this.description + "On device :"
                            + DeviceUtil2.getDeviceLabel(this.device)
                            + ". Error code :" + code);
                    AppLog.fineWithThrowable(LOG_TAG, "Message :" + errorMessage, null);
                    if (this.metricsEnabled) {
                        AppLog.recordPerf(this.metrics, String.format("%s%s_%s_%s", "CLIENT_WPTE_ERROR_CODE_",
                                code, this.metricPrefix, this.channel),
                                AppLog.LogHandler.PerfEvent.COUNTER, 1);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Maps a connection failure to an AuthException. On an unreachable error the device is marked as unreachable.
     *
     * @param exp the connection failure
     * @throws AuthException
     */
    public void handleConnectFailure(final Exception exp) throws AuthException {

        // If we can't reach the service on another device;
        if (handleNoRoute(exp)) {
            // A type-1 AuthException, such as the one doConnectOnce raises for a null transport,
            // is thrown again as a new type-1 AuthException wrapping it.
            throw new AuthException(1, exp);
        }

        // Checked before the device-based tests, so an unreachable code in the message decides the
        // outcome even for an unknown device.
        if (handleUnreachableError(exp)) {
            // Mark the device as unreachable.
            DeviceUtil2.markUnreachable(Arrays.asList(new Device[]{this.device}));

            AppLog.fine2(LOG_TAG, "Return ERROR_DEVICE_UNREACHABLE");
            throw new AuthException(2, exp);
        }

        // Device is null or a placeholder and the failure is a transport exception: type 1006 when
        // isConnectionRefused also holds, else 1011.
        if (isUnknownDeviceError(exp)) {
            if (isConnectionRefused(exp)) {
                throw new AuthException(1006, exp);
            }
            throw new AuthException(1011, exp);
        }

        // A known device with a transport exception of type 1 or 3 becomes 1012, which
        // isRetryableError accepts for failover. Anything else returns normally, and doConnectOnce
        // goes on to handleTransportFailure.
        if (isRetryableTransportError(exp)) {
            throw new AuthException(1012, exp);
        }
    }


    /**
     * Verifies if connection needs to be retried.
     */
    public final void throwIfRetryExhausted(final boolean shouldRetry, final int attemptCount, final RetryableException re)
            throws AuthException {
        // Example with MAX_ATTEMPTS_PER_CHANNEL 2: the first RetryableException makes attemptCount
        // 1 and the loop tries again; the second makes it 2, and an AuthException of type -1
        // wrapping the recovery error is thrown. With shouldRetry false, the first one already
        // throws.
        AppLog.fine2(LOG_TAG, "Attempts per channel :" + attemptCount + ": channel :" + this.channel
                + ": should Retry :" + shouldRetry);
        if (!shouldRetry
                || attemptCount >= Connection.MAX_ATTEMPTS_PER_CHANNEL) {
            throw new AuthException(-1, re.getWrappedException());
        }
    }

    /**
     * Handle connection failure.
     */
    public void handleTransportFailure(TTransport transport, final String protocol, final Exception exp)
            throws RetryableException, TTransportException {
        // Only a WhisperLinkTransport carries a response code; for other transports, or a null
        // one, this returns and doConnectOnce throws its generic type -1 error.
        if (transport instanceof WhisperLinkTransport) {
            final WhisperLinkTransport wlt = (WhisperLinkTransport) transport;
            final int errorCode = getResponseCode(wlt);
            if (errorCode == -1) {
                // wrapAsConnectionError throws on every path, so when there is no code the steps
                // below never run.
                wrapAsConnectionError(exp);
            }
            // Built before handleErrorCode so it can be the cause of a RetryableException or be
            // thrown as it is.
            final AuthException ae = WhisperLinkTransport.errorFromStatus(errorCode);
            final boolean shouldRetry = handleErrorCode(wlt, protocol, errorCode);
            AppLog.fine2(LOG_TAG, "Error code obtained from response=" + errorCode + ", performRetry="
                    + shouldRetry);
            if (shouldRetry) { // Retry after recovery.
                // connectWithRetries catches this, counts the attempt and calls doConnectOnce
                // again with the possibly updated protocol.
                throw new RetryableException("Connection retry is possible", ae);
            }
            throw ae;
        }
    }

    /**
     * Creates AuthException from underlying exception.
     *
     * @param exp the underlying exception
     * @throws AuthException
     */
    public void wrapAsConnectionError(final Exception exp) throws AuthException {
        // An AuthException with a non-zero type is kept; type 0 or any other exception becomes a
        // new type -1 AuthException.
        if (exp instanceof AuthException) {
            final AuthException ae = (AuthException) exp;
            if (ae.getType() != 0) {
                throw ae;
            }
        }
        // Re-wrap the exception.
        throw new AuthException(-1, exp);
    }

    /**
     * Types 2 and 1012 are the ones handleConnectFailure assigns to unreachable devices and
     * retryable transport errors; connectWithRetries fails over to another channel only for these.
     */
    public boolean isRetryableError(final AuthException ae) {
        return ae.getType() == 2 ||
                ae.getType() == 1012;
    }

    // Returns true when the exception reports that there is no route to the service.

    public final boolean handleNoRoute(final Exception exp) throws AuthException {

        if (exp instanceof AuthException) {

            final AuthException auth_exception = (AuthException) exp;
            // Only type 1 counts; doConnectOnce raises that type when openTransport returns no
            // transport.
            if (auth_exception.getType() == 1) {
                AppLog.warning2(LOG_TAG, "No route to service :" + this.description + ": on device :"
                        + DeviceUtil2.getDeviceLabel(this.device));
                return true;
            }
        }

        return false;
    }

    // Returns true if the device is unset or a placeholder and the exception is a transport exception.
    public boolean isUnknownDeviceError(final Exception exp) {
        return (this.device == null || DeviceUtil2.isPlaceholderDevice(this.device))
                && (exp instanceof TTransportException);
    }

    public boolean isRetryableTransportError(final Exception exp) {
        boolean isRetryableTransportError = false;
        // The device test is the opposite of isUnknownDeviceError: this applies only when a real,
        // non-placeholder device is set.
        if (this.device != null && !DeviceUtil2.isPlaceholderDevice(this.device)
                && exp instanceof TTransportException) {
            final TTransportException transportException = ((TTransportException) exp);
            final int et = transportException.getType();
            isRetryableTransportError = ((et == 1) || (et == 3));
        }
        return isRetryableTransportError;
    }


    //Below function is to check the exception happened during connect is socket timeout
    public boolean isSocketTimeout(final Exception ex) {

        final String exceptionMessage = ex.getMessage();
        // A null or empty message gives false.
        return !(StringUtils.isEmpty(exceptionMessage)) && exceptionMessage.contains(SOCKET_TIMEOUT_EXCEPTION);

    }

    /**
     * Unlike initialize, this stores the callback's device without mapping a placeholder to null.
     */
    public synchronized void updateFromCallback(final DeviceCallback callback) {
        this.device = callback.getDevice();
        this.description = callback.getCallbackService();
    }

    public synchronized void setDevice(final Device device) {
        this.device = device;
    }

    public synchronized void setTransport(final TTransport transport) {
        this.transport = transport;
    }

    /**
     * Drops both clients as well, so the next connect builds a fresh one instead of returning the
     * cached client; connectWithRetries calls this after every failed attempt.
     */
    public synchronized void close() {
        AppLog.fine2(LOG_TAG, "calling Connection.close for device() "
                + DeviceUtil2.getDeviceDebugString(this.device));
        if (this.transport != null) {
            this.transport.close();
            this.transport = null;
        }
        this.client = null;
        this.protocolClient = null;
    }

    /**
     * Default path: no channel preference, failover allowed, no protocol, and a timeout of 0
     * passed through to TransportManager.
     */
    public synchronized N connect() throws TException {
        return this.connectInternal(null, true, null, 0, null);
    }

    /**
     * Waits for 'timeout' milliseconds to open the transport.
     *
     * @param timeoutInMilliseconds timeout in milliseconds
     * @throws TException
     */
    public synchronized N connectWithTimeout(final int timeoutInMilliseconds) throws TException {
        return this.connectInternal(null, true, null, timeoutInMilliseconds, null);
    }

    public synchronized N connectWithFilter(final ServiceRequest filter) throws TException {
        return this.connectFiltered(filter, 0);
    }

    public synchronized N connectFiltered(final ServiceRequest filter, final int timeoutInMilliseconds)
            throws TException {
        N client = null;

        if (filter == null) {
            client = this.connectWithTimeout(timeoutInMilliseconds);
        } else {
            // With a FILTERED_CHANNELS request and a non-empty list, each channel is tried in list
            // order with its own retry cycle; the first success returns, otherwise the last
            // channel's exception is thrown. Because a channel is named, connectWithRetries does
            // not fail over inside each try. Any other filter goes to connectInternal with no
            // channel.
            if (("FILTERED_CHANNELS".equals(filter.getType())) && (this.filteredChannels != null
                    && !this.filteredChannels.isEmpty())) {
                TException error = null;
                for (final String channel : this.filteredChannels) { // Iterate over all possible channels
                    try {
                        client = this.connectInternal(channel, true, null, timeoutInMilliseconds, filter);
                        return client;
                    } catch (final TException e) {
                        AppLog.warning2(LOG_TAG, String.format("Connection with %s fails", channel));
                        AppLog.fineWithThrowable(LOG_TAG, "Error:", e);
                        error = e;
                    }
                }
                if (error != null) {
                    throw error;
                } else {
                    throw new TException("Cannot make connection");
                }
            } else {
                client = this.connectInternal(null, true, null, timeoutInMilliseconds, filter);
            }
        }
        return client;
    }

    /**
     * Connects to the specified transport channel.
     */
    public synchronized N connectToChannel(final String channel) throws TException {
        // A named channel means connectWithRetries rethrows AuthExceptions instead of failing over
        // to other channels.
        return this.connectWithProtocol(channel, null, 0);
    }

    /**
     * Connects to the service with specified transport channel and protocol.
     *
     * @throws TException
     */
    public synchronized N connectWithProtocol(final String channel, final String protocol,
                                              final int timeoutInMilliseconds) throws TException {
        return this.connectInternal(channel, true, protocol, timeoutInMilliseconds, null);
    }

    /**
     * Performs the connection using default options and notifies the handler of success or failure.
     */
    public synchronized void connectAsync(final ConnectionCallback<N> handler) throws TException {
        // Runs on the calling thread while holding the monitor; the result reaches the caller only
        // through the handler.
        this.connectWithHandler(handler, null, true, null, 0);
    }

    /**
     * Performs the connection to the given transport using default options and notifies the handler of success
     * or failure.
     */
    @Deprecated
    public synchronized void connectAsyncToChannel(final ConnectionCallback<N> handler, final String channel)
            throws TException {
        this.connectWithHandler(handler, channel, true, null, 0);
    }

    /**
     * Connects in the background and notifies the callback of success or failure.
     *
     * @param callback the callback to notify
     */
    public void connectAsyncDefault(final ConnectionCallback<N> callback) {
        connectInBackground(callback, null);
    }

    public void connectInBackground(final ConnectionCallback<N> callback, final String channel) {
        // The whole connect, including callback delivery, runs on a TaskExecutor task named
        // Connection_Cnct, so the caller returns at once.
        TaskExecutor.submit("Connection_Cnct", new Runnable() {
            @Override
            public void run() {
                // Exceptions thrown by the callback are dropped here. The callback
                // is the only way the caller learns the outcome.
                try {
                    invokeConnect(Connection.this, callback, channel, true, null, 0);
                } catch (final TException e) {
                    // eat the exception
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public static void invokeConnect(
            Connection connection, ConnectionCallback callback,
            String channel, boolean allowRetry, String protocol, int timeout) throws TException {
        // Raw-typed bridge that lets the anonymous Runnable call connectWithHandler; the
        // callback's client type is therefore unchecked.
        connection.connectWithHandler(callback, channel, allowRetry, protocol, timeout);
    }

    // Creates a client from the wrapped protocol of the transport, if there is one.
    @SuppressWarnings("unchecked")
    public final N createClientFromProtocol(final WhisperLinkTransport transport) {
        // protocolClient stays null when the transport has no wrapped protocol.
        final TProtocol protocol = transport.getWrappedProtocol();
        if (protocol != null) {
            return (N) this.getClientFactory().getClient(protocol);
        }
        return null;
    }

    public final synchronized N connectInternal(final String inputChannel, boolean shouldFailover,
                                                final String protocol, final int timeoutInMilliseconds, final ServiceRequest filter)
            throws TException {

        // Set only when a TException leaves connectWithRetries, so the finally block can tell
        // failure from success; other exception kinds skip the failure counters.
        TException result = null;
        // connectWithRetries fills this with each channel it fails over from; afterwards one
        // failure is counted per excluded channel.
        final Set<String> excludeChannels = new HashSet<>();

        try {
            if (this.metricsEnabled) {
                AppLog.recordPerf(this.metrics, "CONNECTION_ATTEMPTS_" + this.metricPrefix,
                        AppLog.LogHandler.PerfEvent.COUNTER, 1);
            }

            final N client = connectWithRetries(inputChannel, shouldFailover, protocol, timeoutInMilliseconds, filter,
                    excludeChannels);
            if (this.metricsEnabled) {
                AppLog.recordPerf(this.metrics, String.format("%s%s_%s", "CONNECTION_SUCCESS_",
                        this.metricPrefix, this.channel), AppLog.LogHandler.PerfEvent.COUNTER, 1);
            }
            return client;
        } catch (final TException e) {
            result = e;
            throw result;
        } finally {
            if (this.metricsEnabled) {
                // If there is a failure, then we need to emit different kind of metric.
                if (result != null) {
                    // The connection has failed
                    if (!excludeChannels.isEmpty()) {
                        for (final String excludedChannel : excludeChannels) {
                            AppLog.recordPerf(this.metrics, String.format("%s%s_%s", "CONNECTION_FAILURE_",
                                    this.metricPrefix, excludedChannel), AppLog.LogHandler.PerfEvent.COUNTER, 1);
                        }
                    }
                    // Send the failure off even when the channel is empty
                    AppLog.recordPerf(this.metrics, String.format("%s%s_%s",
                            "CONNECTION_FAILURE_", this.metricPrefix, this.channel),
                            AppLog.LogHandler.PerfEvent.COUNTER, 1);
                }
                // A RECORD event with no name follows every metered attempt, whether it succeeded
                // or failed.
                AppLog.recordPerf(this.metrics, null, AppLog.LogHandler.PerfEvent.RECORD, 0);
            }
        }
    }

    public synchronized N connectWithRetries(final String inputChannel, final boolean shouldFailover,
                                             final String protocol, final int timeoutInMilliseconds, final ServiceRequest filter, final Set<String> excludeChannels)
            throws TException {

        // A connected client is reused and nothing below runs, so the protocol, timeout and filter
        // arguments have no effect in that case.
        N client = this.client;
        if (client != null) {
            return client;
        }

        // Seeds the working protocol; handleErrorCode may change it between attempts, which is why
        // doConnectOnce receives this.protocol rather than the argument.
        this.protocol = protocol;

        int attemptCount = 0;
        // The loop ends only by returning a client or by an exception escaping: a non-retryable
        // AuthException, exhausted retries, or any other exception type.
        while (true) {
            AppLog.fine2(LOG_TAG, "Connection Attempt #:" + attemptCount + ": Excluded transports :"
                    + excludeChannels);
            boolean connected = false;
            try {
                client = this.doConnectOnce(inputChannel, this.protocol, timeoutInMilliseconds, filter,
                        excludeChannels);
                this.client = client;
                connected = true;
                return client;

            } catch (final RetryableException re) {
                // Counts the recovery error under its AuthException type before deciding whether
                // attempts remain.
                if (re.getWrappedException() instanceof AuthException && this.metricsEnabled) {
                    final AuthException authException = (AuthException) re.getWrappedException();
                    AppLog.recordPerf(this.metrics, String.format("%s%d_%s_%s", "CLIENT_WPTE_ERROR_CODE_",
                            authException.getType(), this.metricPrefix, this.channel),
                            AppLog.LogHandler.PerfEvent.COUNTER, 1);
                }
                attemptCount += 1;
                // shouldFailover also serves as retry permission: with false, the first
                // RetryableException ends the loop.
                throwIfRetryExhausted(shouldFailover, attemptCount, re);

            } catch (final AuthException e) {
                if (this.metricsEnabled) {
                    final int errorCode;
                    // A socket timeout is recorded as code 1007, whatever the AuthException type.
                    if (isSocketTimeout(e)) {
                        errorCode = 1007;
                    } else {
                        errorCode = e.getType();
                    }
                    AppLog.recordPerf(this.metrics, String.format("%s%d_%s_%s", "CLIENT_WPTE_ERROR_CODE_",
                            errorCode, this.metricPrefix, this.channel),
                            AppLog.LogHandler.PerfEvent.COUNTER, 1);
                }
                AppLog.warningWithThrowable(LOG_TAG, "Exception in connection. "
                        + "Exception code :" + e.getType() + "LogMetric :" + this.metricsEnabled, null);
                // Failover needs no fixed input channel, a retryable type (2 or 1012) and a known
                // channel to exclude; otherwise the error goes to the caller.
                if (hasChannelName(inputChannel) || !isRetryableError(e) || this.channel == null) {
                    throw e;
                }
                //Add the existing channel to excluded channels
                AppLog.infoWithThrowable(LOG_TAG, "Excluded transport :" + this.channel, null);
                if (this.metricsEnabled) {
                    AppLog.recordPerf(this.metrics, String.format("%s%s_%s",
                            "CONNECTION_FAIL_OVER_", this.metricPrefix, this.channel),
                            AppLog.LogHandler.PerfEvent.COUNTER, 1);
                }
                // TransportManager skips this channel from now on; for example, after c1 fails
                // with type 2, the next openTransport runs with {c1} excluded.
                excludeChannels.add(this.channel);
                // Failing over to another channel starts a new attempt count.
                attemptCount = 0;
            } finally {
                // Only a successful connection is kept open.
                if (!connected) {
                    close();
                }
            }
        }
    }

    /**
     * A null or empty channel counts as none, which lets connectWithRetries fail over.
     */
    public final boolean hasChannelName(final String channel) {
        return !StringUtils.isEmpty(channel);
    }

    public final synchronized void connectWithHandler(final ConnectionCallback<N> connectingHandler, final String channel,
                                                      final boolean shouldFailover, final String protocol,
                                                      final int timeoutInMilliseconds) throws TException {
        if (connectingHandler == null) {
            throw new IllegalArgumentException("Handler can't be null.");
        }
        // AuthException and TTransportException become onError calls; any other TException
        // propagates to the caller without the handler being called.
        try {
            this.connectInternal(channel, shouldFailover, protocol, timeoutInMilliseconds, null);
        } catch (AuthException aex) {
            // Callback handler only knows about int error code.
            connectingHandler.onError(aex.getType());
            return;
        } catch (TTransportException tex) {
            connectingHandler.onError(-1);
            return;
        }
        // this.client is the client connectInternal has just cached.
        connectingHandler.onSuccess(this.client);
    }

    /**
     * Connects once to the service(description) over the given channel and protocol.
     *
     * @param inputChannel The channel transport selection (optional).
     * @param protocol    Protocol.
     * @return the new client
     * @throws AuthException
     * @throws TException
     */
    @SuppressWarnings("unchecked")
    public synchronized N doConnectOnce(final String inputChannel, final String protocol, final int timeoutInMilliseconds,
                                        final ServiceRequest filter, final Set<String> excludeChannels) throws TException,
            RetryableException {

        AppLog.fine2(LOG_TAG, "doConnectOnce" + ", device=" + DeviceUtil2.getDeviceDebugString(this.device)
                + ", service=" + this.description + ", protocol=" + protocol + ", channel=" + inputChannel
                + "; excluded=" + excludeChannels);

        ConnectionParams connectionParams;
        try {

            connectionParams = createConnectParams(inputChannel, filter);
            this.transport = openTransport(connectionParams, protocol, timeoutInMilliseconds, excludeChannels);

            // A null transport becomes type 1 here, and the catch block turns it into the no-route
            // failure through handleNoRoute.
            if (transport == null) {
                throw new AuthException(1);
            }

            // For InMemoryTransport this takes a shared client by transport name and skips
            // opening. For other transports it returns this.client, which is null on the
            // connectWithRetries path, so the transport is opened below.
            this.client = getCachedClient();
            if (this.client == null && !(this.transport instanceof InMemoryTransport)) {

                if (this.metricsEnabled) {
                    AppLog.recordPerf(this.metrics, String.format("%s%s_%s", "CONNECTION_SETUP_TIME_", this.metricPrefix, this.channel),
                            AppLog.LogHandler.PerfEvent.START_TIMER, 0);
                }

                // Opened before the client is built so the client talks over a live transport; a
                // failure here lands in the catch block, which removes the setup timer.
                this.transport.open();
                if (this.transport instanceof WhisperLinkTransport) {
                    final WhisperLinkTransport wlt = (WhisperLinkTransport) this.transport;
                    // A WhisperLinkTransport supplies its own protocol; other transports are
                    // wrapped in a TBinaryProtocol.
                    this.client = (N) getClientFactory().getClient(wlt.getProtocol());
                    this.protocolClient = createClientFromProtocol(wlt);
                } else {
                    this.client = (N) getClientFactory().getClient(new org.apache.thrift.protocol.TBinaryProtocol(this.transport));
                }

                if (this.metricsEnabled) {
                    AppLog.recordPerf(this.metrics, String.format("%s%s_%s", "CONNECTION_SETUP_TIME_", this.metricPrefix, this.channel),
                            AppLog.LogHandler.PerfEvent.STOP_TIMER, 0);
                }

            }

        } catch (final Exception e) {
            AppLog.fineWithThrowable(LOG_TAG, "Exception in connection:" + e.getMessage(), e);
            if (this.metricsEnabled) {
                AppLog.recordPerf(this.metrics, String.format("%s%s_%s", "CONNECTION_SETUP_TIME_", this.metricPrefix, this.channel),
                        AppLog.LogHandler.PerfEvent.REMOVE_TIMER, 0);
            }
            // Order matters: handleConnectFailure first classifies by exception content and
            // device; only if it returns does handleTransportFailure consult the server's response
            // code; if that also returns, the generic type -1 error below is thrown.
            handleConnectFailure(e);
            handleTransportFailure(this.transport, protocol, e);
            throw new AuthException(-1,
                    "Unknown error: " + e.getClass().toString() + ":" + e.getMessage());
        }

        // Reached for an InMemoryTransport with no shared client, since that path neither opens a
        // transport nor builds a client.
        if (this.client == null) {
            throw new AuthException(-1, "Connection client is null");
        }
        return this.client;
    }

    /**
     * Channel last chosen by openTransport; handleErrorCode passes it to SymmetricDiscovery.
     */
    public synchronized String getTransportName() {
        return channel;
    }

    public synchronized N getClient() {
        return this.client;
    }

    public synchronized TServiceClientFactory<T> getClientFactory() {
        return this.clientFactory;
    }

    @SuppressWarnings("unchecked")
    public final N getCachedClient() {

        if (this.transport instanceof InMemoryTransport) {
            AppLog.fine2(LOG_TAG, "Returning a cache transport for " + this.description.getSid());

            // The shared client found by transport name also becomes this.client.
            this.client = (N) InMemoryTransport.getShared(((InMemoryTransport) this.transport).getName());
            if (this.client == null) {
                AppLog.warningWithThrowable(LOG_TAG,
                        "Unable to get client for InMemoryTransport: "
                                + ((InMemoryTransport) this.transport).getName(), null);

                if (this.metricsEnabled) {
                    AppLog.recordPerf(this.metrics, String.format("%s%s_%s", AppLog.CLIENT_TWPOCTRANSPORT_ERROR_, this.metricPrefix, this.channel),
                            AppLog.LogHandler.PerfEvent.COUNTER, 1);
                }
            }
        }

        return this.client;
    }

    public synchronized ConnectionParams createConnectParams(final String channel, final ServiceRequest inputFilter) {
        // The filter is dropped when the description is empty.
        final ServiceRequest filter = DeviceUtil2.isEmptyDescription(this.description) ? null : inputFilter;
        return new ConnectionParams(this.device, this.description, channel, filter);
    }

    /**
     * Reads the latest record for the device by uuid. It returns that record only when it has at
     * least one route and, if a route key is given, a route under that key; otherwise, or for a
     * null device, it returns null.
     */
    public final Device findDeviceWithService(final Device device, final String description) {
        if (device != null) {
            final Device deviceInfo = getDeviceById(device.getUuid());
            if (deviceInfo != null && deviceInfo.getRoutesSize() > 0
                    && (StringUtils.isEmpty(description) || deviceInfo.getRoutes().containsKey(description))) {
                return deviceInfo;
            }
        }
        return null;
    }

    public synchronized N getServiceClient() {
        // Null unless the last connect used a WhisperLinkTransport with a wrapped protocol.
        return protocolClient;
    }

    public synchronized Device getDeviceId() {
        // Hands out the result of deepCopy rather than the guarded field.
        return this.device.deepCopy();
    }

    public Device getDeviceById(String deviceId) {
        // findDeviceWithService depends on this lookup through DeviceUtil2.
        return DeviceUtil2.findDeviceById(deviceId);
    }

}
