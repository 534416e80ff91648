package registrar;

import app.connection.AppLog;
import app.connection.AppLog.LogHandler.LogContext;
import app.connection.AppLog.LogHandler.PerfEvent;
import app.connection.DeviceUtil2;
import app.connection.TaskExecutor;
import app.description.Description;
import app.transport.WhisperLinkServerTransport;
import app.transport.WhisperLinkTransport;

import app.text.Strings;

import app.transport.AuthException;

import service.base.ServiceDetails;


import org.apache.thrift.TException;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This is the core server class for the Whisper Link service registration
 * process.  It manages the traversing of an incoming Whisper Link connection
 * through the proper channel to a Whisper Link service.
 */
public class ThreadPoolServiceRouter {
    // String used to prefix all logging data is per channel as well
    public String logPrefix = "TThreadPoolServiceRouter";

    /** how many times a connection to a service is attempted */
    public static final int MAX_ATTEMPTS = 2;

    /** poll interval used while waiting for the executor to shut down */
    public static final long POLL_INTERVAL_MS = 2000;

    /**
     * Upper bound for the executor shutdown wait in serve(), 5 × 1000 = 5000 ms, polled every
     * POLL_INTERVAL_MS.
     */
    public static final long MAX_WAIT_MS = (5 * 1000);

    /** how long to wait until a service is up */
    public static long timeoutMillis =
            TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS);

    /**
     * Starts false. stop2() sets it and resume() clears it. serve() checks it before listening and
     * on every pass of the accept loop.
     */
    public final AtomicBoolean stopped = new AtomicBoolean();

    // Reference to internal registrar.
    public final RegistrarService registry;

    // The transport to listen on for connect requests
    public TServerTransport serverTransport;

    // Executor that runs the transport bridges.
    public TaskExecutor executor;

    // The channel that this specific router is listening on.
    public final String channelName;

    // True if this channel is secure.
    public final boolean secure;

    // When set, serve() waits for the executor to shut down after the loop ends
    public boolean pausePending;

    /**
     * Utility method to build a connection label string
     */
    public static String connectionLabel(
            final TTransport transport,
            final String prefix) {

        if (null == transport) {
            // A null transport gives a null label, which callers pass on as a timer or counter
            // name.
            return null;
        }

        if (false == (transport instanceof WhisperLinkTransport)) {
            // Transports that are not WhisperLinkTransport get only their class name, with no
            // prefix. All such connections share one label.
            return transport.getClass().getSimpleName();
        }

        final WhisperLinkTransport tt = (WhisperLinkTransport) transport;
        final String channel = tt.getChannel();

        // The label is prefix + shortId(service name) + "_" + channel, for example
        // "ROUTER_ACCEPT_" + shortId + "_inet".
        return String.format("%s%s_%s",
                prefix,
                DeviceUtil2.shortId(
                        tt.getServiceName()),
                channel);
    }

    /**
     * Get the connectionId of a connection, and encode it as a parameter
     * (for appending to a logstring.)
     */
    public static String encodeConnection(
            final TTransport transport) {
        // "?" stands for any transport that is not a WhisperLinkTransport, including null, since
        // instanceof is false for null.
        String connectionId = "?";

        if (transport instanceof WhisperLinkTransport) {
            connectionId =
                    ((WhisperLinkTransport) transport).getConnectionId();
        }

        return "_ConnId=" + connectionId;
    }

    /**
     * Creates a router that accepts connections on the given server transport
     * for a single channel and forwards them to the registered services.
     */
    public ThreadPoolServiceRouter(
            final TServerTransport transportIn,
            final RegistrarService registryIn,
            final boolean secureIn,
            final TaskExecutor executorIn,
            final String channelName) {

        // The prefix is built once from the channel, for example "TThreadPoolServiceRouter: INET:
        // " for "inet". A null channel gives "NULL", because the word "null" is uppercased too.
        logPrefix = String.format(
                "%s: %s: ",
                logPrefix,
                (channelName == null) ? "null" : channelName.toUpperCase());
        this.secure = secureIn;
        this.pausePending = false;

        this.executor = executorIn;

        this.registry = registryIn;
        this.serverTransport = transportIn;
        this.channelName = channelName;
    }

    public String getChannel() {
        return this.channelName;
    }

    // True if the server transport is a WhisperLinkServerTransport
    public boolean usesServerSocket() {
        return (this.serverTransport instanceof WhisperLinkServerTransport);
    }

    public boolean isSecure() {
        return this.secure;
    }

    public boolean isStopped() {
        return this.stopped.get();
    }

    /**
     * Allows consumers of this Object to kick off the listening cycle.
     */
    public void serve() throws TTransportException {
        // A stopped router, or one with no transport, refuses to serve. The socket is closed
        // first; a null transport only logs.
        if (this.stopped.get() || (this.serverTransport == null)) {
            closeServerSocket();
            throw new IllegalStateException(
                    "Fail to serve the thread pool, stopped="
                            + this.stopped.get()
                            + ", serverTransport="
                            + this.serverTransport);
        }

        try {
            AppLog.info2(
                    this.logPrefix,
                    "Starting to listen on :" + this.channelName
                            + ": isSecure :" + this.secure);
            // On a listen failure the server socket is closed before the wrapped exception leaves
            // serve().
            this.serverTransport.listen();
        } catch (final TTransportException ttex) {
            closeServerSocket();
            throw new TTransportException(
                    "Error occurred during listening", ttex);
        }

        // Initialize a log context for the duration of the server loop.
        final LogContext outerLogContext = AppLog.currentContext();

        // The finally block records the outer log context exactly once, however the accept loop
        // ends.
        try {
            // Listen for the input stream and process it if it meets our criteria
            while (false == this.stopped.get()) {
                TTransport bridgeTransport = null;

                try {
                    // Accept a connection over the server transport
                    bridgeTransport = this.serverTransport.accept();

                    // If we are this far along then lets process the message
                    AppLog.infoWithThrowable(
                            this.logPrefix,
                            "Accepted connection on :" + this.channelName
                                    + ": isSecure :" + this.secure + ": client :"
                                    + bridgeTransport,
                            null);
                } catch (final AuthException authEx) {
                    // Counter name is prefix, then code, then "_", then channel. For example, code
                    // 699 on channel "inet" gives "ROUTER_WPTE_ERROR_CODE_699_inet".
                    AppLog.recordPerf(outerLogContext,
                            String.format(
                                    "%s%s_%s",
                                    "ROUTER_WPTE_ERROR_CODE_",
                                    authEx.getType(),
                                    this.channelName),
                            PerfEvent.COUNTER,
                            1);
                    AppLog.infoWithThrowable(
                            this.logPrefix,
                            "Incoming connection exception. Code: "
                                    + authEx.getType() + " in "
                                    + this.channelName + ": is secure? "
                                    + this.secure,
                            null);
                    // Every auth failure is counted and then skipped with continue. Code 699 is
                    // logged at fine level, and all other codes are logged as warnings. There is
                    // no accepted transport to close, because accept() threw.
                    if (authEx.getType() == 699) {
                        // Remote side closed prematurely...
                        AppLog.fineWithThrowable(
                                this.logPrefix,
                                "Remote side closed prematurely. Ignoring exception.",
                                null);
                    } else {
                        AppLog.warningWithThrowable(
                                this.logPrefix,
                                "Incoming connection failed: ",
                                authEx);
                    }

                    continue;
                } catch (final TTransportException ttex) {
                    // Still can't figure out what to do here
                    // Is is ok to keep calling this or not?

                    AppLog.recordPerf(outerLogContext,
                            String.format(
                                    "%s%s_%s",
                                    "ROUTER_TTE_ERROR_CODE_",
                                    ttex.getType(),
                                    this.channelName),
                            PerfEvent.COUNTER,
                            1);

                    AppLog.infoWithThrowable(
                            this.logPrefix,
                            "Incoming connection failed during accept :"
                                    + ttex.getType(),
                            ttex);
                    // Accept failure type 6 ends serve() by rethrowing through the outer catch and
                    // the finally. Every other type is counted, logged and skipped, and accepting
                    // goes on.
                    if (ttex.getType() == 6) {
                        AppLog.infoWithThrowable(
                                this.logPrefix,
                                "Server Socket exception. Exiting accept()",
                                null);
                        throw ttex;
                    } else {
                        continue;
                    }
                } // end catches

                // stop2() can run while accept() is blocked. A connection that arrives after that
                // is closed here instead of being handed to a worker.
                if (this.stopped.get()) {
                    if (null != bridgeTransport) {
                        if (bridgeTransport.isOpen()) {
                            bridgeTransport.close();
                        }
                    }
                    return;
                }

                // Initially set it null, so if we throw an exception we
                // don't end up removing a timer that was never put up.
                String timerName = null;

                // A RejectedExecutionException from TaskExecutor.submit lands in the catch below. By
                // then the setup timer was started under timerName, so that timer is removed and
                // not left open.
                try {
                    // Build the connection setup timer name.
                    timerName =
                            connectionLabel(
                                    bridgeTransport,
                                    "SERVER_CONNECTION_SETUP_TIME_");

                    // Start connection setup timer now, remove it later.
                    AppLog.recordPerf(
                            outerLogContext,
                            timerName,
                            PerfEvent.START_TIMER,
                            0);

                    // Record a counter, for # connections at each level.
                    AppLog.recordPerf(
                            outerLogContext,
                            connectionLabel(
                                    bridgeTransport,
                                    "ROUTER_ACCEPT_"),
                            PerfEvent.COUNTER,
                            1);

                    // Create and launch a connection thread
                    final ConnectionHandler wtc =
                            new ConnectionHandler(bridgeTransport);

                    // Pass the log context on to the connection handler.
                    wtc.setMetrics(outerLogContext);

                    // The handler runs on a TaskExecutor.submit thread and reports into outerLogContext, the
                    // context captured on the serving thread.
                    TaskExecutor.submit(
                            this.logPrefix + encodeConnection(bridgeTransport),
                            wtc);
                } catch (final RejectedExecutionException rejectedEx) {

                    // No need to count latencies of failed requests.
                    AppLog.recordPerf(
                            outerLogContext,
                            timerName,
                            PerfEvent.REMOVE_TIMER,
                            0);

                    AppLog.recordPerf(
                            outerLogContext,
                            null,
                            PerfEvent.RECORD,
                            0);

                    // Received a new Client Transport but can't process it
                    AppLog.severeWithThrowable(
                            this.logPrefix,
                            "Execution Rejected, this should not be possible if shutdowns are called correctly",
                            rejectedEx);

                    // close the connection.
                    if (bridgeTransport instanceof WhisperLinkTransport) {
                        ((WhisperLinkTransport) bridgeTransport)
                                .setResponseCode(
                                        WhisperLinkTransport.HTTP_GATEWAY_TIMEOUT);
                    }

                    // A WhisperLink client is given code 504 before its transport is closed.
                    if (null != bridgeTransport) {
                        if (bridgeTransport.isOpen()) {
                            bridgeTransport.close();
                        }
                    }
                }
            } // end while
        } catch (final Exception ex) {
            AppLog.warningWithThrowable(
                    this.logPrefix,
                    "Exception while Serving...",
                    ex);
            // This compiles under "throws TTransportException" because of precise rethrow. Only
            // TTransportException and unchecked exceptions can reach this catch from the try
            // block.
            throw ex;
        } finally {
            // Record this log context
            try {
                AppLog.recordPerf(outerLogContext, null, PerfEvent.RECORD, 0);
            } catch (final Exception ex) {
                AppLog.severeWithThrowable(
                        this.logPrefix,
                        "Metrics bug",
                        ex);
            }
        }

        // This is reached only when the loop ends because stopped was seen at the loop check. It
        // passes POLL_INTERVAL_MS (2000) and MAX_WAIT_MS (5000) to awaitShutdown.
        if (this.pausePending) {
            this.executor.shutdown(POLL_INTERVAL_MS, MAX_WAIT_MS);
        }

    }

    public void setServerTransport(final TServerTransport newTransport) {
        // A transport can be replaced only when none is set or the router is stopped. The expected
        // order is stop2(), setServerTransport(), resume(), then serve().
        if (null != this.serverTransport && (false == this.stopped.get())) {
            throw new IllegalStateException(
                    "Cannot reset an active server transport for channel :"
                            + this.channelName + ". is secure? :"
                            + this.secure);
        }
        this.serverTransport = newTransport;
    }

    /**
     * Clears the stopped flag so the router can serve again.
     */
    public void resume() {
        // This has no effect when the router is not stopped.
        this.stopped.compareAndSet(true, false);
    }

    /**
     * Method to cause the server socket to stop accepting new connections
     * This will not CANCEL any existing processes it kick started
     */
    public void stop2() {
        // compareAndSet lets only the first stop close the server socket. Later calls only log.
        if (this.stopped.compareAndSet(false, true)) {
            AppLog.fine2(
                    this.logPrefix,
                    "stop(), secure="
                            + this.secure);
            closeServerSocket();
        } else {
            AppLog.fine2(
                    this.logPrefix,
                    "stop(), server socket already closed, secure="
                            + this.secure);
        }
    }

    /**
     * Closes server socket.
     */
    public final void closeServerSocket() {
        // The reference is kept after closing, so serve() must not be called again until a new
        // transport is set.
        if (null != this.serverTransport) {
            AppLog.fine2(
                    this.logPrefix,
                    "Server socket stopping :" + this.channelName
                            + ": is secure? :" + this.secure);
            this.serverTransport.close();
        } else {
            AppLog.fine2(
                    this.logPrefix,
                    "Server socket null when stopping :" + this.channelName
                            + ": is secure? :" + this.secure);
        }
    }

    /**
     * Worker thread used after a connection is determined to be good
     * Adds it into the thread pool and manages it
     */
    public class ConnectionHandler implements Runnable {
        public final TTransport transport;
        public LogContext metrics = null;

        public ConnectionHandler(final TTransport bridgeTransport) {
            this.transport = bridgeTransport;
        }

        /**
         * Causes the bridge between two Transport objects
         */
        public final void bridgeTransports(
                final WhisperLinkTransport from,
                final TTransport serviceTransport,
                final TTransport callIfTransport)
                throws TException {
            // The service transport takes the caller's headers before it is opened.
            // copyAppConnInfo then copies data back to the caller only after open has completed.
            if (serviceTransport instanceof WhisperLinkTransport) {

                // Setup the correct headers for this newly created connection
                ((WhisperLinkTransport) serviceTransport)
                        .copyHeadersFrom(
                                from);

            }

            // Open the service transport before the calling transport
            serviceTransport.open();

            if (serviceTransport instanceof WhisperLinkTransport) {
                // Do some later stage post registration additions to the
                // header data for the connection
                from.copyAppConnInfo(
                        ((WhisperLinkTransport) serviceTransport));
            }

            // Two bridges are started, one per direction, on the router's TaskExecutor rather
            // than on TaskExecutor.submit. A rejection in either execute call becomes AuthException 1001.
            try {
                // Ext->Service
                executor.execute(
                        "Ext-Svc:" + from.getConnectionId(),
                        new TransportBridge(
                                from,
                                serviceTransport,
                                "External->Service "
                                        + "Connection Id: "
                                        + from.getConnectionId()));

                // Service->Ext
                ThreadPoolServiceRouter.this.executor.execute(
                        "Svc-Ext:" + from.getConnectionId(),
                        new TransportBridge(
                                serviceTransport,
                                from,
                                "Service->External "
                                        + "Connection Id: "
                                        + from.getConnectionId()));

                // Associated transport, if any:
                if ((null != callIfTransport) && from.hasTransport()) {

                    // The associated transport is opened here and bridged in one direction only,
                    // from the caller's associated transport to the service.
                    callIfTransport.open();
                    // CallIf->Service
                    ThreadPoolServiceRouter.this.executor.execute(
                            "Assoc-Svc:" + from.getConnectionId(),
                            new TransportBridge(
                                    from.getTransport(),
                                    callIfTransport,
                                    "External(Associated)->Service"));
                }
            } catch (final RejectedExecutionException e) {
                AppLog.severe2(
                        ThreadPoolServiceRouter.this.logPrefix,
                        "Transport bridge thread pool full. Connection Id: " + from.getConnectionId() + " Cannot execute connection :"
                                + e.getMessage());

                throw new AuthException(1001);
            }
        }

        /**
         * Finds the running callback, if present.
         */
        public final TTransport findCallback(
                final WhisperLinkTransport from,
                final String sid,
                final int callbackFlags)
                throws TTransportException {
            // When no callback is available, its registry entry is removed before failing. A later
            // connection for the same sid then does not find it again.
            final TTransport callback =
                    ThreadPoolServiceRouter.this.registry.openChannel(
                            sid, callbackFlags);

            if (null == callback) {
                ThreadPoolServiceRouter.this.registry.removeCallback(sid);
                from.setResponseCode(
                        WhisperLinkTransport.HTTP_NOT_FOUND);
                throw new TTransportException(
                        Strings.concat(
                                "No running callback found for connection, sid=",
                                sid));
            }
            return callback;
        }

        /**
         * Starts the service if needed and opens a channel to it.
         */
        public final TTransport findService(
                final WhisperLinkTransport from,
                final String sid,
                final int serviceFlags)
                throws TTransportException,
                InterruptedException {

            // Kick start the Server again if its dormant
            ThreadPoolServiceRouter.this.registry.startServiceAndWait(
                    sid,
                    timeoutMillis);

            // This is reached only after startServiceAndWait, which waits up to timeoutMillis
            // (30000 ms by default). A null channel after that wait means the service is not
            // running.
            final TTransport calledService =
                    ThreadPoolServiceRouter.this.registry.openChannel(
                            sid,
                            serviceFlags);

            if (null == calledService) {
                AppLog.warning2(
                        ThreadPoolServiceRouter.this.logPrefix,
                        "Service is null: " + sid);

                from.setResponseCode(
                        WhisperLinkTransport.HTTP_NOT_FOUND);
                throw new TTransportException(
                        Strings.concat(
                                "No running service"
                                        + " found for connection, sid=",
                                sid));
            }
            return calledService;
        }

        public void setMetrics(final LogContext cc) {
            this.metrics = cc;
        }

        public final Description resolveService(
                final String sid,
                final WhisperLinkTransport from)
                throws TException {
            // Checks run in this order: description exists (404), symmetric discovery (505), local
            // service (404), secure mismatch (404), direct connection (506). Each check sets the
            // response code before throwing.
            final Description desc =
                    ThreadPoolServiceRouter.this.registry.getServiceDescription(
                            sid);

            if (null == desc) {

                from.setResponseCode(
                        WhisperLinkTransport.HTTP_NOT_FOUND);
                throw new TTransportException(
                        Strings.concat(
                                "No runnable service found for sid=",
                                sid));
            }

            // Check the connection details on two metrics to allow or disallow
            final ServiceDetails details = new ServiceDetails(desc);

            final String did = from.getDeviceUuid();

            final boolean requiresSymmetricDiscovery =
                    details.requiresSymmetricDiscovery();

            AppLog.fine2(
                    ThreadPoolServiceRouter.this.logPrefix,
                    "Service: " + details.getName()
                            + " requires symmetric discovery="
                            + requiresSymmetricDiscovery);

            // When the service requires symmetric discovery, the calling device's UUID must be
            // found by DeviceUtil2.findDevice.
            if (
                    requiresSymmetricDiscovery &&
                            null == DeviceUtil2.findDevice(did)) {
                from.setResponseCode(WhisperLinkTransport.HTTP_NO_CALLER_DEVICE);

                throw new TTransportException(
                        Strings.concat("Incoming connection is from unknown device=",
                                did));
            }

            if (details.isLocal()) {
                from.setResponseCode(
                        WhisperLinkTransport.HTTP_NOT_FOUND);
                throw new TTransportException(
                        Strings.concat(
                                "Local service ",
                                sid,
                                " can't be executed from remote device!"));
            }

            // This rejects any difference between the service's secure flag and the channel's, in
            // either direction.
            if (details.isSecure() != ThreadPoolServiceRouter.this.secure) {
                from.setResponseCode(
                        WhisperLinkTransport.HTTP_NOT_FOUND);
                throw new TTransportException(
                        "This service requires a secure connection.");
            }

            // Make sure that services which do not allow direct connections are
            // not used in direct service to service connections.
            if (from.isDirectConnection() && !DeviceUtil2.allowsDirectConnection(desc.flags)) {
                from.setResponseCode(
                        WhisperLinkTransport.HTTP_DIRECT_CONNECTION_FAILED_506);
                throw new TTransportException(
                        "Service does not allow direct application connection");
            }

            return desc;
        }

        /**
         * Process a single connection by:
         * 1. Discover if callback or service
         * 2. Retrieve Service
         * 3. Connect to it
         * 4. Connect to other transports if necessary
         * 5. Alert other side connect was successful
         */
        @Override
        public void run() {
            // Assume that the first transport is a WhisperLinkTransport
            final String timerName =
                    connectionLabel(
                            this.transport,
                            "SERVER_CONNECTION_SETUP_TIME_");
            TTransport serviceTransport = null;
            TTransport callIfTransport = null;

            try {
                // This rejects a transport that is not a WhisperLinkTransport. serviceTransport is
                // still null here, so only the source transport is closed below.
                if (false == (this.transport instanceof WhisperLinkTransport)) {
                    throw new TTransportException("Wrong TTransport returned from server.  Does not implement TWhisperLinkTransport.");
                }

                final WhisperLinkTransport from =
                        (WhisperLinkTransport) this.transport;

                // This runs before service resolution, so it happens even when the connection is
                // later rejected.
                ThreadPoolServiceRouter.this.registry.removeDevice(
                        from.getAssembledDevice(),
                        from.getDeviceName());

                final String sid = from.getServiceName();

                AppLog.info2(
                        ThreadPoolServiceRouter.this.logPrefix,
                        String.format(
                                "Forwarding connection"
                                        + " to Service: %s"
                                        + " from Device: %s"
                                        + " Connection Id: %s"
                                        + " Channel: %s",
                                sid,
                                from.getDeviceUuid(),
                                from.getConnectionId(),
                                from.getChannel()));

                final Description desc = resolveService(sid, from);

                // Each pass counts down one of MAX_ATTEMPTS (2) before trying. A callback target
                // is tried only once, because the callback flag ends the loop. A service target
                // gets a second try only after a NOT_OPEN failure has deregistered it. Failures
                // thrown by findCallback or findService themselves are outside the inner try, so
                // they go straight to the outer catch with no retry.
                int attempts = ThreadPoolServiceRouter.MAX_ATTEMPTS;
                boolean callback = false;
                boolean success = false;

                while (attempts > 0 && false == callback) {
                    // The count is decremented before the attempt, so attempts holds the tries
                    // still remaining.
                    attempts--;
                    final int flags = desc.getFlags();

                    // The callback path never opens an associated transport. Only the service path
                    // opens a second channel on the same sid when the caller carries one.
                    if (DeviceUtil2.usesCallback(desc)) {
                        serviceTransport =
                                findCallback(
                                        from,
                                        sid,
                                        flags);
                        callback = true;
                    } else {
                        serviceTransport = findService(from, sid, flags);
                        if (from.hasTransport()) {
                            if (null != callIfTransport) {
                                callIfTransport.close();
                            }
                            callIfTransport =
                                    ThreadPoolServiceRouter.this.registry.
                                            openChannel(sid, flags);
                        }
                    }

                    try {
                        // Successfully opened channels to endpoints.
                        // Set up bridges between transports.

                        bridgeTransports(
                                from,
                                serviceTransport,
                                callIfTransport);

                        // Bridges have started. Send open acknowledgement
                        from.sendAcceptResponse();

                        // Bridges have started. Stop connection setup timer.
                        AppLog.recordPerf(
                                this.metrics,
                                timerName,
                                PerfEvent.STOP_TIMER,
                                0);
                        // success is set only after both bridges are running and the accept
                        // response has been sent.
                        success = true;
                        break;
                    } catch (final AuthException authEx) {
                        AppLog.recordPerf(this.metrics,
                                String.format(
                                        "%s%s_%s",
                                        "ROUTER_WPTE_ERROR_CODE_",
                                        authEx.getType(),
                                        ThreadPoolServiceRouter.this.channelName),
                                PerfEvent.COUNTER, 1);
                        // No need to count latencies of failed requests.
                        AppLog.recordPerf(
                                this.metrics,
                                timerName,
                                PerfEvent.REMOVE_TIMER,
                                0);

                        // Code 1002 maps to 503 and every other code maps to 500. This includes
                        // the 1001 thrown by bridgeTransports when the bridge executor rejects
                        // work.
                        if (authEx.getType() != 1002) {
                            from.setResponseCode(WhisperLinkTransport.HTTP_INTERNAL_ERROR);
                        } else {
                            from.setResponseCode(WhisperLinkTransport.HTTP_SERVICE_UNAVAILABLE);
                        }
                        throw authEx;
                    } catch (final TTransportException ttex) {
                        // No need to count latencies of failed requests.
                        AppLog.recordPerf(this.metrics, timerName, PerfEvent.REMOVE_TIMER, 0);
                        // Cannot connect to service
                        if (ttex.getType() != TTransportException.NOT_OPEN) {
                            AppLog.recordPerf(
                                    this.metrics,
                                    String.format(
                                            "%s%s_%s",
                                            "ROUTER_TTE_ERROR_CODE_",
                                            ttex.getType(),
                                            ThreadPoolServiceRouter.this.channelName),
                                    PerfEvent.COUNTER,
                                    1);
                            from.setResponseCode(WhisperLinkTransport.HTTP_INTERNAL_ERROR);
                            throw ttex;
                        }

                        AppLog.infoWithThrowable(
                                ThreadPoolServiceRouter.this.logPrefix,
                                "Unable to connect to service, deregistering: "
                                        + desc,
                                        null);

                        // Remove the service/callback from the registry
                        if (DeviceUtil2.usesCallback(desc)) {
                            AppLog.recordPerf(
                                    this.metrics,
                                    String.format(
                                            "%s%s_%s",
                                            "ROUTER_TTE_ERROR_CODE_",
                                            "CALLBACK_NOT_PRESENT",
                                            ThreadPoolServiceRouter.this.channelName),
                                    PerfEvent.COUNTER,
                                    1);
                            ThreadPoolServiceRouter.this.registry.
                                    removeCallback(desc.getSid());
                        } else {
                            AppLog.recordPerf(
                                    this.metrics,
                                    String.format(
                                            "%s%s_%s",
                                            "ROUTER_TTE_ERROR_CODE_",
                                            "SERVICE_NOT_PRESENT",
                                            ThreadPoolServiceRouter.this.channelName),
                                    PerfEvent.COUNTER,
                                    1);
                            ThreadPoolServiceRouter.this.registry.
                                    deregisterService(desc);
                        }
                    }
                }

                // failed all attempts, transaction failed
                if ((false == success) && ((0 == attempts) || callback)) {
                    from.setResponseCode(WhisperLinkTransport.HTTP_INTERNAL_ERROR);
                    throw new TTransportException(
                            "Can't connect to the service after retry, sid="
                                    + sid);
                }
            } catch (final Exception ex) {
                // Any failure closes the service transport, if one was opened, and the source
                // transport. The finally block still records the metrics.
                AppLog.infoWithThrowable(
                        ThreadPoolServiceRouter.this.logPrefix,
                        "Connection received but execution failed",
                        ex);

                // Close the processor transport object.
                if (null != serviceTransport) {
                    serviceTransport.close();
                }

                // Close the associated transport, if any.
                if (null != callIfTransport) {
                    callIfTransport.close();
                }

                // Also close the source transport.
                if (null != this.transport) {
                    this.transport.close();
                }
            } finally {
                // No matter what happened up there, record all the metrics.
                AppLog.recordPerf(this.metrics, null, PerfEvent.RECORD, 0);
            }
        }
    }

    /**
     * Copies data from one transport to another until the input ends.
     */
    public static class TransportBridge implements Runnable {
        public final TTransport input;
        public final TTransport output;
        public final String label;
        public final String timerName;
        public final LogContext metrics;
        public static final String LOG_TAG =
                "TThreadPoolServiceRouter.TransportBridge";

        /**
         * Constructor.
         */
        public TransportBridge(
                final TTransport inTransport,
                final TTransport outTransport,
                final String label) {
            this.input = inTransport;
            this.output = outTransport;
            this.label = label;

            // Setup its perfknobs.
            this.timerName = connectionLabel(
                    inTransport,
                    "SERVER_METHOD_CALL_PROCESSING_TIME_");
            // This captures the log context of the thread that builds the bridge, which is the
            // connection handler's thread, not the executor thread that later runs run().
            this.metrics = AppLog.currentContext();
        }

        /**
         * Does work in reading and writing two transports through this class
         */
        @Override
        public void run() {

            AppLog.fine2(LOG_TAG,
                    "Starting bridge " + this.label
                            + ", in=" + this.input
                            + ", out_=" + this.output);
            if (null != this.input &&
                    null != this.output) {

                // Data is copied in chunks of at most 4096 bytes, and each chunk is flushed
                // straight away. A read returning 0 or less ends the loop.
                final byte[] buf = new byte[4096];
                try {
                    int len = this.input.read(buf, 0, buf.length);

                    while (len > 0) {

                        // Time the write and flush.
                        AppLog.recordPerf(
                                metrics,
                                timerName,
                                PerfEvent.START_TIMER,
                                0);

                        this.output.write(buf, 0, len);
                        this.output.flush();

                        // Stops before we go waiting for new data.
                        AppLog.recordPerf(
                                metrics,
                                timerName,
                                PerfEvent.STOP_TIMER,
                                0);

                        // Blocking read, may wait here long time.
                        len = this.input.read(buf, 0, buf.length);
                    }
                } catch (final TTransportException tex) {
                    // No need to count latencies of failed requests.
                    AppLog.recordPerf(this.metrics, timerName, PerfEvent.REMOVE_TIMER, 0);

                    // END_OF_FILE and NOT_OPEN are treated as normal closes and logged at fine
                    // level. Any other transport error is logged as severe.
                    if (tex.getType() == TTransportException.END_OF_FILE) {
                        AppLog.fineWithThrowable(
                                LOG_TAG,
                                this.label
                                        +
                                        " closed connection. EOF Reached. Message : "
                                        + tex.getMessage(),
                                        null);
                    } else if (tex.getType() == TTransportException.NOT_OPEN) {
                        AppLog.fineWithThrowable(
                                LOG_TAG,
                                this.label
                                        +
                                        " closed connection. Socket Not Open. Message : "
                                        + tex.getMessage(),
                                        null);
                    } else {
                        AppLog.severeWithThrowable(
                                LOG_TAG,
                                "Transport error on " +
                                        this.label,
                                        tex);
                    }

                } catch (final Exception ex) {
                    // No need to count latencies of failed requests.
                    AppLog.recordPerf(this.metrics, timerName, PerfEvent.REMOVE_TIMER, 0);

                    AppLog.severeWithThrowable(
                            LOG_TAG,
                            "Error occurred during processing of message in "
                                    + this.label
                                    + " message:"
                                    + ex.getMessage(),
                                    ex);
                } finally {
                    // Both ends are closed whichever way the copy loop ends. The same transports
                    // are shared with the bridge running in the opposite direction. This is
                    // reached only when both transports are non-null.
                    this.output.close();
                    this.input.close();

                    // Record any metrics I've accumulated till now
                    AppLog.recordPerf(metrics, null, PerfEvent.RECORD, 0);
                }
            }
        }
    }

    /**
     * Returns how long to wait for a service to start, in milliseconds.
     */
    public static long getTimeout() {
        // timeoutMillis is a mutable static shared by all routers. A change affects every later
        // findService call.
        return timeoutMillis;
    }
}
