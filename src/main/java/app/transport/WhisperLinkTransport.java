package app.transport;

import app.description.DiscoveryService;
import app.connection.AppLog;
import app.connection.Connection;
import app.connection.DeviceUtil;
import app.connection.DeviceUtil2;
import app.connection.StringUtils;
import app.description.Description;
import app.description.DescriptionFilter;
import app.description.Device;
import app.description.Route;
import platform.PlatformManager;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * implements the transport wrapper stream that will initiate a WhisperLink
 * connection by sending the HTTP POST header information with vendor specific
 * values in the HTTP header fields. The response from the remote process will
 * dictate whether the connection is accepted. Once accepted all data will be
 * piped transparently to the base transport.
 */
public class WhisperLinkTransport extends ForwardingStream {
    public static final int HTTP_REQUEST_URI_TOO_LONG = 414;
    public static final int HTTP_INTERNAL_ERROR = 500;
    public static final int HTTP_NOT_IMPLEMENTED = 501;
    public static final int HTTP_SERVICE_UNAVAILABLE = 503;
    public static final int HTTP_GATEWAY_TIMEOUT = 504;
    public static final int HTTP_NO_CALLER_DEVICE = 505;
    public static final int HTTP_DIRECT_CONNECTION_FAILED_506 = 506;
    public static final int HTTP_DIRECT_CONNECTION_FAILED_507 = 507;
    public static final int HEADER_MAX_COUNT = 10;
    public static final int WRITE_BUFFER_SIZE = 1470;
    public static final String TAG = "TWhisperLinkTransport";
    public static final short DEFAULT_SHORT = -1;

    public static final String POST_PREFIX = "POST /whisperlink ";
    public static final String HTTP_PREFIX = "HTTP/";
    public static final String HTTP_VERSION_NUMBER = "1.0";
    public static final String HTTP_VERSION = HTTP_PREFIX + HTTP_VERSION_NUMBER;

    // Header Information
    public static final String HEADER_SVC_UUID = "x-amzn-svc-uuid";
    public static final String HEADER_SVC_VERSION = "x-amzn-svc-version";
    public static final String HEADER_DEV_UUID = "x-amzn-dev-uuid";
    public static final String HEADER_DEV_NAME = "x-amzn-dev-name";
    public static final String HEADER_DEV_TYPE = "x-amzn-dev-type";
    public static final String HEADER_DEV_VERSION = "x-amzn-dev-version";
    public static final String HEADER_CLI_APP_ID = "x-amzn-cli-app-id";
    public static final String HEADER_PROTOCOL = "x-amzn-protocol";
    public static final String HEADER_AVAIL_PROTS = "x-amzn-avail-prots";
    public static final String HEADER_ASSOC_TRANS_ID = "x-amzn-assoc-trans-id";
    public static final String HEADER_ASSOC_TRANS_PORT = "x-amzn-assoc-trans-port";
    public static final String HEADER_LOC_PUB_KEY = "x-amzn-loc-pub-key";
    public static final String HEADER_REM_PUB_KEY = "x-amzn-rem-pub-key";
    public static final String HEADER_CONNECTION_VERSION = "x-amzn-connection-version";
    public static final String HEADER_SVC_HASH = "x-amzn-svc-hash";
    public static final String HEADER_CONNECTION_METADATA = "x-amzn-connection-metadata";
    public static final String HEADER_ACCOUNT_HINT = "x-amzn-account-hint";
    public static final String HEADER_VENDOR_DEV_TYPE = "x-amzn-amzn-dev-type";
    public static final String HEADER_APP_CONN = "x-amzn-app-conn";
    public static final String HEADER_APP_CONN_INFO = "x-amzn-app-conn-info";
    public static final String UNKNOWN_PROTOCOL = "UNKNOWN-PROTOCOL";
    public static final int RANDOM_BOUND = 8192;
    // The connection Id.
    public static final String HEADER_CONNECTION_ID = "x-amzn-connection-id";
    public static final String HEADER_CHANNEL = "x-amzn-channel";
    
    // Header reception states
    public static final int STATE_IDLE = 0;
    public static final int STATE_HEADER_NAME = 1;
    public static final int STATE_HEADER_SEP = 2;
    public static final int STATE_HEADER_VALUE = 3;
    public static final int STATE_HEADER_END = 4;
    public static final int STATE_NONE = -1;

    // HTTP Response Codes
    public static final int HTTP_OK = 200;
    public static final int HTTP_BAD_REQUEST = 400;
    public static final int HTTP_UNAUTHORIZED = 401;
    public static final int HTTP_NOT_FOUND = 404;

    public static Random random = new Random();

    public boolean isClient;

    public String associatedTransportId;

    public org.apache.thrift.transport.TTransport associatedTransport;
    public Description service;
    public Device localDevice;
    public Device remoteDevice;
    public TransportHandler listener;

    public String protocolName;
    public org.apache.thrift.protocol.TProtocol protocol;
    public String connectionId;
    public int connectionVersion;
    public String serviceHash;
    public String connectionMetadata;
    public String accountHint;
    public String vendorDeviceType;
    public boolean isServiceHost;

    public StringBuilder headerBuilder;

    public Map<String, String> responseHeaders;

    // -1 is undefined
    public int responseCode;

    public Scorer accessChecker;
    public AtomicBoolean opened = new AtomicBoolean();
    public boolean firstRead;

    public String channel;
    public String deviceName;
    public String localPublicKey;
    public String remotePublicKey;
    public Object authToken;
    public int authResult;
    /**
     * True until the accept response has been written; set again when that write fails with a
     * recoverable code.
     */
    public boolean acceptPending;
    public Device assembledDevice;
    public String appConnInfo;
    public boolean directConnection;
    public String callerAppId;

    /**
     * Guards writeBuffer and writeBufferLength.
     */
    public final Object writeLock = new Object();
    public byte[] writeBuffer;
    public int writeBufferLength;

    /**
     * Create client transport with connection info.
     *
     * @param baseTransport the base transport that will be used to transfer data
     * @param associatedTransportId the associated transport id
     * @param service       the service to initiate the connection to
     * @param localDevice   the identifier of the local device
     * @param remoteDevice  the identifier of the device to connect to
     * @param channel       the communication channel for this process
     * @param protocolName  the name of the connection protocol
     * @param serviceHash   the hash of the service
     * @param connectionVersion  the connection version used to connect to this service
     * @param connectionMetadata the metadata identifying the connection
     * @param accountHint   the account hint
     * @param vendorDeviceType the vendor device type of the device
     */
    public WhisperLinkTransport(org.apache.thrift.transport.TTransport baseTransport, String associatedTransportId,
                                Description service, Device localDevice, Device remoteDevice, String channel,
                                String protocolName, String serviceHash, int connectionVersion,
                                String connectionMetadata, String accountHint, String vendorDeviceType) {
        // Client transport: isClient is true, there is no access checker or listener, and this
        // side is not a service host.
        this(baseTransport, associatedTransportId, service, localDevice, remoteDevice, true, null, null,
                channel, protocolName, false, serviceHash, connectionVersion, connectionMetadata, accountHint,
                vendorDeviceType);
    }

    /**
     * Create Server transport.
     * 
     * @param baseTransport the base transport that will be used to transfer data
     * @param accessChecker validation object for incoming headers
     * @param channel the communication channel for this process
     * @param isServiceHost indicates if this side hosts the service
     */
    public WhisperLinkTransport(org.apache.thrift.transport.TTransport baseTransport, Scorer accessChecker, String channel, boolean isServiceHost) {
        // Server transport: the service, devices and connection info come from the caller's
        // headers in handleIncoming.
        this(baseTransport, null, null, null, null, false, accessChecker, null,
                channel, null, isServiceHost, null, 0, null, null, null);
    }

    /**
     * Constructor without associated transport or connection info.
     * 
     * @param baseTransport
     *            the base transport that will be used to transfer data
     * @param service
     *            the service to initiate the connection to
     * @param localDevice
     *            the identifier of the local device
     * @param isClient
     *            indicates if the transport is used from a client or server
     * @param accessChecker
     *            validation object for incoming headers
     * @param listener
     *            the listener to call when transport is ready
     * @param channel
     *            the communication channel for this process
     * @param protocolName
     *            the name of the connection protocol
     * @param isServiceHost
     *            indicates if this side hosts the service
     */
    public WhisperLinkTransport(org.apache.thrift.transport.TTransport baseTransport, Description service,
            Device localDevice, boolean isClient, Scorer accessChecker,
            TransportHandler listener, String channel, String protocolName, boolean isServiceHost) {
        this(baseTransport, null, service, localDevice, null, isClient, accessChecker, listener,
                channel, protocolName, isServiceHost, null, 0, null, null, null);
    }

    /**
     * Full parameter constructor.
     *
     * @param baseTransport the base transport that will be used to transfer data
     * @param associatedTransportId the associated transport id
     * @param service       the service to initiate the connection to
     * @param localDevice   the identifier of the local device
     * @param remoteDevice  the identifier of the device to connect to
     * @param isClient      indicates if the transport is used from a client or server
     * @param accessChecker validation object for incoming headers
     * @param listener      the listener to call when transport is ready
     * @param channel       the communication channel for this process
     * @param protocolName  the name of the connection protocol
     * @param isServiceHost indicates if this side hosts the service
     * @param serviceHash   the hash of the service
     * @param connectionVersion  the connection version used to connect to this service
     * @param connectionMetadata the metadata identifying the connection
     * @param accountHint   the account hint
     * @param vendorDeviceType the vendor device type of the device
     */
    public WhisperLinkTransport(org.apache.thrift.transport.TTransport baseTransport, String associatedTransportId,
                                Description service,
                                Device localDevice, Device remoteDevice, boolean isClient, Scorer accessChecker,
                                TransportHandler listener, String channel, String protocolName, boolean isServiceHost,
                                String serviceHash, int connectionVersion, String connectionMetadata,
                                String accountHint, String vendorDeviceType) {
        super(baseTransport);
        this.associatedTransportId = associatedTransportId;
        this.service = service;
        // A placeholder, so that getServiceName and buildHeaders can dereference service. A server
        // fills in its sid from the request headers.
        if (service == null) {
            this.service = new Description(null, null, 0, 0, 0, DEFAULT_SHORT);
        }

        this.protocolName = protocolName;
        this.protocol = null;

        this.localDevice = localDevice;
        // An empty device on the server, filled in from the caller's headers.
        if (localDevice == null) {
            this.localDevice = new Device();
        }
        if (isClient) {
            // Only clients send an app id, taken from the platform's device name.
            this.callerAppId = PlatformManager.peekInstance().getDeviceName();
        }
        this.remoteDevice = remoteDevice;

        this.delegate = baseTransport;
        this.isClient = isClient;
        this.accessChecker = accessChecker;
        this.listener = listener;
        this.channel = channel;

        this.firstRead = true;
        this.acceptPending = true;
        this.responseHeaders = null;
        this.headerBuilder = null;

        this.opened.set(false);

        this.responseCode = -1;
        this.isServiceHost = isServiceHost;

        this.writeBuffer = new byte[WRITE_BUFFER_SIZE];
        this.writeBufferLength = 0;

        // A per-connection id from 0 to 8191 as decimal text, e.g. "4711". Ids can repeat across
        // connections, and a server replaces it with the caller's.
        this.connectionId = Integer.toString(random.nextInt(RANDOM_BOUND));

        this.serviceHash = serviceHash;
        this.connectionVersion = connectionVersion;
        this.connectionMetadata = connectionMetadata;
        this.accountHint = accountHint;
        this.vendorDeviceType = vendorDeviceType;
        this.authResult = 0;
        this.assembledDevice = null;

        // A token is fetched only when this side does not host the service. If fetching fails it
        // stays null, and buildHeaders sends no extra headers.
        if (!isServiceHost && PlatformManager.peekInstance().supportsService(BridgeClient.class)) {
            BridgeClient client = PlatformManager.peekInstance().getService(BridgeClient.class);
            try {
                authToken = client.processRequest((remoteDevice != null) ? remoteDevice : null, this.service, baseTransport);
            } catch (org.apache.thrift.transport.TTransportException e) {
                AppLog.severeWithThrowable(TAG, "Error getting authToken", e);
            }
        }
        AppLog.fine2(TAG, "Created TWhisperLinkTransport.  Token?" + Boolean.toString(this.authToken != null));
    }

    /**
     * Get account hint information.
     * 
     * @return the account hint.
     */
    public String getAccountHint() {
        return accountHint;
    }

    /**
     * Gives access to the associated transport.
     * 
     * @return the associated transport, or null if none.
     */
    public org.apache.thrift.transport.TTransport getTransport() {
        return associatedTransport;
    }

    /**
     * Creates the protocol for the associated transport.
     * 
     * @return the wrapped protocol, or null if there is no associated transport
     */
    public org.apache.thrift.protocol.TProtocol getWrappedProtocol() {
        if (associatedTransport == null) {
            return null;
        }
        // Built directly over the associated transport, not over this wrapper.
        return this.createProtocol(associatedTransport);
    }

    /**
     * Gets the channel
     * 
     * @return the channel
     */
    public String getChannel() {
        return channel;
    }

    /**
     * Gets the callerAppId from the WhisperLinkHeaders
     * 
     * @return the callerAppId for this connection
     */
    public String getCallerAppId() {
        return this.callerAppId;
    }

    /**
     * Retrieves the protocol that will be wrapped around the TWhisperLinkTransport
     * 
     * @return The protocol to use.
     */
    public org.apache.thrift.protocol.TProtocol getProtocol() {
        // Created lazily over this wrapper, so protocol traffic passes through the header
        // handshake and the write buffering.
        if (protocol == null) {
            protocol = createProtocol(this);
        }
        return protocol;
    }

    public final org.apache.thrift.protocol.TProtocol createProtocol(org.apache.thrift.transport.TTransport trans) {
        // A null name or "bp" is served by TBinaryProtocol directly; any other name goes through
        // DeviceUtil2.createProtocol.
        if (protocolName == null || "bp".equals(this.protocolName)) {
            return new org.apache.thrift.protocol.TBinaryProtocol(trans);
        }
        return DeviceUtil2.createProtocol(protocolName, trans);
    }

    /**
     * A str value used to identify a connection during logging and diagnostics.
     *
     * @return the connectionId.
     */
    public String getConnectionId() {
        return connectionId;
    }

    /**
     * Obtains the device type for the remote host.
     * 
     * @return the device type
     */
    public int getDeviceType() {
        return localDevice.getDeviceType();
    }

    /**
     * @return The assembled device.
     */
    public Device getAssembledDevice() {
        // The device is assembled once and cached, so later header changes do not update it.
        if (assembledDevice == null) {
            assembleDevice();
        }
        return assembledDevice;
    }

    /**
     * @return Application connection information.
     */
    public String getAppConnInfo() {
        return appConnInfo;
    }

    /**
     * Gets the device name.
     *
     * @return the device name.
     */
    public String getDeviceName() {
        return localDevice.getFriendlyName();
    }

    /**
     * 
     * @return localPublicKey
     */
    public String getLocalPublicKey() {
        return localPublicKey;
    }
    
    /**
     * 
     * @return remotePublicKey
     */
    public String getRemotePublicKey() {
        return remotePublicKey;
    }

    /**
     * Retrieve a response header for the connection.
     * 
     * @param headerName
     *            the name of the header
     * @return the value or null if not set
     */
    public String getHeader(String headerName) {
        // On a client, this returns the server's response headers after the first read. On a
        // server, it returns the headers queued for the accept response, not the request headers.
        if (responseHeaders == null)
            return null;

        return this.responseHeaders.get(headerName);
    }

    /**
     * Obtains the response code from the response header for the connection.
     * 
     * @return the response code
     */
    public int getResponseCode() throws org.apache.thrift.transport.TTransportException {
        this.ensureResponseRead();
        return responseCode;
    }

    /**
     * Gets the name of the remote service
     * 
     * @return the remote service name
     */
    public String getServiceName() {
        return service.getSid();
    }

    /**
     * Gets the hash of the remote service
     *
     * @return the remote service hash
     */
    public String getServiceHash() {
        return serviceHash;
    }

    /**
     * Gets the Local Device UUID
     * 
     * @return the local device UUID
     */
    public String getDeviceUuid() {
        return localDevice.getUuid();
    }

    /**
     * @return true if an associated transport is set.
     */
    public boolean hasTransport() {
        return this.associatedTransport != null;
    }

    /**
     * Builds the client's request: the line "POST /whisperlink HTTP/1.0", one "name:value" line
     * per field that is set, and a closing empty line.
     */
    public final void buildHeaders() {
        this.headerBuilder = new StringBuilder();
        headerBuilder.append(POST_PREFIX);
        headerBuilder.append(HTTP_VERSION);
        headerBuilder.append("\r\n");

        appendHeader(headerBuilder, HEADER_DEV_UUID, localDevice.getUuid());
        appendHeader(headerBuilder, HEADER_DEV_NAME, localDevice.getFriendlyName());
        appendHeader(headerBuilder, HEADER_DEV_TYPE, String.valueOf(localDevice.getDeviceType()));
        appendHeader(headerBuilder, HEADER_DEV_VERSION, String.valueOf(localDevice.getExtProtocolVersion()));
        if (callerAppId  != null) {
            appendHeader(headerBuilder, HEADER_CLI_APP_ID, callerAppId);
        }

        appendHeader(headerBuilder, HEADER_SVC_UUID, service.getSid());
        appendHeader(headerBuilder, HEADER_SVC_VERSION, Short.toString(service.getVersion()));

        // The default "bp" protocol is never announced; a server without a protocol header builds
        // the same default in createProtocol.
        if (protocolName != null && !"bp".equals(this.protocolName)) {
            appendHeader(headerBuilder, HEADER_PROTOCOL, this.protocolName);
        }

        if (authToken != null && PlatformManager.peekInstance().supportsService(BridgeClient.class)) {
            BridgeClient client = PlatformManager.peekInstance().getService(BridgeClient.class);
            String extraHeaders = client.serialize(authToken);
            AppLog.fine2(TAG, "Extra Headers:" + extraHeaders);
            // Appended raw, without the CR LF check. The serialized text has to end with its own
            // CR LF, because the block is closed by a single empty line below.
            this.headerBuilder.append(extraHeaders);
        }

        // The keys are sent only as a pair; if either one is empty, neither is sent.
        if (!(StringUtils.isNullOrEmpty(localPublicKey) || StringUtils.isNullOrEmpty(remotePublicKey))) {
            appendHeader(headerBuilder, HEADER_LOC_PUB_KEY, localPublicKey);
            appendHeader(headerBuilder, HEADER_REM_PUB_KEY, remotePublicKey);
        }
 
        if (channel != null) {
            appendHeader(headerBuilder, HEADER_CHANNEL, channel);
        }

        if (associatedTransportId != null) {
            appendHeader(headerBuilder, HEADER_ASSOC_TRANS_ID, associatedTransportId);
        }

        // Always sent, so the server can log under the same id.
        appendHeader(headerBuilder, HEADER_CONNECTION_ID, connectionId);
        appendHeader(headerBuilder, HEADER_CONNECTION_VERSION, String.valueOf(connectionVersion));
        appendHeader(headerBuilder, HEADER_CONNECTION_METADATA, connectionMetadata);
        appendHeader(headerBuilder, HEADER_SVC_HASH, serviceHash);
        appendHeader(headerBuilder, HEADER_ACCOUNT_HINT, accountHint);
        appendHeader(headerBuilder, HEADER_VENDOR_DEV_TYPE, vendorDeviceType);

        if(directConnection){
        	appendHeader(headerBuilder,HEADER_APP_CONN,Boolean.valueOf(true).toString());
        }
        
        AppLog.info2(TAG, String.format(
        		"Initiating connection to Service: %s Connection Id: %s Channel: %s on Device: %s",
        		service.getSid(), connectionId, channel, remoteDevice==null?"null":remoteDevice.getUuid()));

        // The empty line that ends the header block.
        headerBuilder.append("\r\n");

    }
    /**
     * @return true, when a direct application connection was requested.
     */
    public boolean isDirectConnection() {
    	return directConnection;
	}

	/**
     * Initiate a connection. Performs a connection initiation and for the
     * client also waits for a response header from the server.
     */
    public void open(boolean requestHandled) throws org.apache.thrift.transport.TTransportException {
        if (!this.delegate.isOpen()) {
            this.delegate.open();
        }

        // Repeated calls return here without sending headers again; the delegate check above still
        // runs on every call.
        if (this.opened.get()) {
            return;
        }

        // Write the headers on the connection and wait for a
        // response header from the server.
        // skip it for service side
        if (this.isClient) {
            try {
                this.writeHeaders();
            } catch (UnsupportedEncodingException e) {
                throw new org.apache.thrift.transport.TTransportException(e);
            } catch (AuthException se) {
                throw se;
            } catch (org.apache.thrift.TException e) {
                AppLog.warningWithThrowable(TAG, "Open Failure", e);
                throw new org.apache.thrift.transport.TTransportException(e);
            }

        } else {
            // Server side handle the incoming header information.
            try{
            	this.handleIncoming();
            } catch (AuthException e) {
            	throw e;
            } catch (org.apache.thrift.TException e) {
            	AppLog.severeWithThrowable(TAG, "Server open error", e);
            	throw new org.apache.thrift.transport.TTransportException(e);
            }
        }

        // Must be set before ensureResponseRead, which throws unless isOpen() is true. On the server it
        // is set only after handleIncoming returns, so a rejected caller leaves the transport
        // unopened.
        this.opened.set(true);

        if (this.isClient) {
            // Read the response we would check if the transport 
            // was opened fine.
            this.ensureResponseRead();

            // Open the associated Transport
            if (this.associatedTransport != null) {
                // Opened only after the response was read, because the client creates it from the
                // server's port header during that read.
                this.associatedTransport.open();               
            }
        }

        // The listener gets the delegate, not this wrapper, and only after the open succeeded.
        if (this.listener != null) {
            this.listener.handle(this.delegate);
        }

        return;
    }

    /**
     * Parses the headers on the connection header section.
     */
    public void parseHeaders(Map<String, String> headers, int pos, String s) {
        // Parses the header block. Each line is "name:value" ended by CR LF. Spaces before the
        // name and between ':' and the value are skipped. The name keeps any spaces before ':' and
        // the value keeps trailing spaces, so "  dev: abc \r\n" stores "dev" -> "abc ". A value is
        // stored only when its CR arrives, so a last line without CR is not stored. A repeated
        // name overwrites the earlier value.
        String value = null;
        String name = null;
        int state = STATE_IDLE;
        int startState = STATE_NONE;
        char lastCh = 0;

        for (int i = pos; i < s.length(); i++) {
            char ch = s.charAt(i);

            switch (state) {
            case STATE_IDLE: {
                if (ch != ' ') {
                    state = STATE_HEADER_NAME;
                    startState = i;
                    break;
                }

                // other state values are ignored.
                break;
            }

            case STATE_HEADER_NAME: {
                if (ch == ':') {
                    name = s.substring(startState, i);
                    startState = STATE_NONE;
                    state = STATE_HEADER_SEP;
                    break;
                }

                break;
            }

            case STATE_HEADER_SEP: {
                // A name followed only by spaces and CR, e.g. "x:  \r\n", is stored with an empty
                // string as its value.
                if (ch == '\r') {
                    headers.put(name, "");
                    state = STATE_HEADER_END;
                } else {
                    if (ch != ' ') {
                        state = STATE_HEADER_VALUE;
                        startState = i;
                        break;
                    }
                }

                // ignored values
                break;
            }

            case STATE_HEADER_VALUE: {
                if (ch == '\r') {
                    value = s.substring(startState, i);
                    headers.put(name, value);
                    state = STATE_HEADER_END;
                }

                break;
            }

            case STATE_HEADER_END: {
                // Leaves the end state only on a LF that directly follows a CR; any other
                // characters until then are skipped.
                if (lastCh == '\r' && ch == '\n') {
                    state = STATE_IDLE;
                    startState = STATE_NONE;
                }

                break;
            }
            }

            lastCh = ch;
        }
    }

    /**
     * Closes the associated and the underlying transport.
     */
    @Override
    public void close() {

        // When isOpen() is false, only the associated and base transports are closed. The flush runs
        // first so buffered bytes and a pending accept response go out before closing. The finally
        // block still closes the associated and base transports if the flush throws something other
        // than TTransportException.
        if (!isOpen()) {
            if (associatedTransport != null) {
                associatedTransport.close();
            }
            this.delegate.close();
            return;
        }

        try {
            try {
                this.flush();
            } catch (org.apache.thrift.transport.TTransportException e) {
                AppLog.severeWithThrowable(TAG, "Exception when flushing", e);
            }
        } finally {
            if (associatedTransport != null) {
                associatedTransport.close();
            }
            this.delegate.close();
        }

        AppLog.info2(TAG,
        		String.format("Closing connection for Service: %s on Device %s isClient: %s Connection Id: %s Channel: %s", 
        				service.getSid(), remoteDevice==null?"null":remoteDevice.getUuid(), isClient, connectionId, channel));
        return;
    }

    public String readRequest() throws org.apache.thrift.TException {
        return DeviceUtil2.getRequestStream(this.delegate).readString();
    }

    public final String readResponseLine() throws org.apache.thrift.TException {
        return DeviceUtil2.getResponseStream(this.delegate).readString();
    }

    /**
     * Flushes any pending data.
     * @throws org.apache.thrift.transport.TTransportException
     */
    @Override
    public void flush() throws org.apache.thrift.transport.TTransportException {
        // Buffered bytes are pushed only after the accept response has gone out. If that write
        // failed, the buffer is left as it is.
        if (sendAcceptResponse()) {
            this.flushWriteBuffer();

            if (this.delegate.isOpen()) {
                try {
                    this.delegate.flush();
                } catch (org.apache.thrift.transport.TTransportException ex) {
                    throw ex;
                } catch (Exception ex) {
                    throw new org.apache.thrift.transport.TTransportException(ex);
                }
            }
        }
    }

    /**
     * Processes the header information as a result of an incoming connection from
     * a client source. This will validate the header information and respond with
     * either a positive response or a rejection and a failure code.
     * 
     */
    public void handleIncoming() throws org.apache.thrift.TException {
	
        // Read the entire header based structure.
        HashMap<String, String> headers = new HashMap<String, String>(HEADER_MAX_COUNT);

        String header = null;
        try {
            header = this.readRequest();
            // Cleared only after a successful read, so on the server ensureResponseRead has
            // nothing left to consume.
            firstRead = false;
        } catch (FirstByteException fe) {
            // A bad first byte is answered with 400 before failing. Other read errors fail without
            // any reply.
            this.responseCode = HTTP_BAD_REQUEST;
            this.sendAcceptResponse();
            throw new org.apache.thrift.transport.TTransportException(fe);
        } catch (org.apache.thrift.transport.TTransportException ex) {
            // Only code 5 becomes AuthException 699; other codes are wrapped unchanged.
            if (ex.getType() == 5) {
                throw new AuthException(699,
                        "Remote side has terminated connection prematurely");
            }
            throw new org.apache.thrift.transport.TTransportException(ex);
        } catch (org.apache.thrift.TException ex) {
            throw new org.apache.thrift.transport.TTransportException(ex);
        }

        String callerServiceName = null;
        String callerDeviceUUID = null;
        String callerDeviceName = null;
        String callerDeviceType = null;
        String callerDeviceVersion = null;
        String callChannel = null;

        String remotePubKey = null;
        String localPubKey = null;
        String callProtocol = null;
        String assocTransId = null;
        
        String appConn = null;

        // The request line must contain "POST /whisperlink ", which is 18 characters. For "POST
        // /whisperlink HTTP/1.0\r\n..." the prefix is at 0, protocolStart becomes 18, the CR LF is
        // found at 26 and header parsing starts at 28. Without the prefix no header is read, and
        // the missing caller fields lead to a 400 below.
        int protocolStart = header.indexOf(POST_PREFIX);
        if (protocolStart != -1) {
            protocolStart += POST_PREFIX.length();  // POST Header Length
        }

        if (protocolStart != -1) {
            int eolPosition = header.indexOf("\r\n", protocolStart);
            if (eolPosition == -1) {
                throw new AuthException(604, "Invalid header format.");
            }

            // read the header data and store it.
            int pos = eolPosition + 2;
            this.parseHeaders(headers, pos, header);

            // Always have the connection ids printed for logging.
            this.connectionId = headers.get(HEADER_CONNECTION_ID);
            
            AppLog.info2(TAG, String.format(
            		"Incoming connection from Device: %s to Service: %s  Connection Id: %s Channel: %s", 
            		headers.get(HEADER_DEV_UUID), 
            		headers.get(HEADER_SVC_UUID), 
            		this.connectionId, 
            		headers.get(HEADER_CHANNEL)));
            
            try {
                // Validation runs before any caller field is taken, and any exception leads to a
                // 401 reply. If checkTokenResult already sent a reply, this second send does
                // nothing, since the accept response goes out only once.
                this.authResult = this.validateHeaders(headers);
            } catch (Exception e) {
                AppLog.warningWithThrowable(TAG, "Exception validating headers:", e);
                this.responseCode = HTTP_UNAUTHORIZED;
                this.sendAcceptResponse();
                throw e;
            }

            callerServiceName = headers.get(HEADER_SVC_UUID);
            callerDeviceName = headers.get(HEADER_DEV_NAME);
            callerDeviceUUID = headers.get(HEADER_DEV_UUID);
            callerDeviceType = headers.get(HEADER_DEV_TYPE);
            callerDeviceVersion = headers.get(HEADER_DEV_VERSION);
            callerAppId = headers.get(HEADER_CLI_APP_ID);
            callChannel = headers.get(HEADER_CHANNEL);
            localPubKey = headers.get(HEADER_LOC_PUB_KEY);
            remotePubKey = headers.get(HEADER_REM_PUB_KEY);
            callProtocol = headers.get(HEADER_PROTOCOL);
            assocTransId = headers.get(HEADER_ASSOC_TRANS_ID);
            this.serviceHash = headers.get(HEADER_SVC_HASH);
            this.connectionMetadata = headers.get(HEADER_CONNECTION_METADATA);
            this.accountHint = headers.get(HEADER_ACCOUNT_HINT);
            this.vendorDeviceType = headers.get(HEADER_VENDOR_DEV_TYPE);
            appConn=headers.get(HEADER_APP_CONN);
            
            
            String connInfoStr = headers.get(HEADER_CONNECTION_VERSION);

            // A version that does not parse discards the four connection-info fields, so they are
            // never used without a valid version. connectionVersion keeps its previous value.
            if (connInfoStr != null) {
                try {
                    this.connectionVersion = Integer.valueOf(connInfoStr);
                } catch (NumberFormatException nfe) {
                    AppLog.severeWithThrowable(TAG,
                            "Could not parse Connection Info Version. Info from this connection will not be used :" +
                            nfe.getMessage(), null);
                    this.serviceHash = null;
                    this.connectionMetadata = null;
                    this.accountHint = null;
                    this.vendorDeviceType = null;
                }
            }
        }

        // These four fields are required. Version, app id, channel, keys and protocol are
        // optional.
        if (callerServiceName == null || callerDeviceName == null
                || callerDeviceUUID == null || callerDeviceType == null) {
            this.responseCode = HTTP_BAD_REQUEST;
            this.sendAcceptResponse();
            throw new AuthException(650,
                    String.format("Bad request for Connection Id: %s", this.connectionId));
        }

        AppLog.info2(TAG, "Connection accepted for: " +
                    "sid: " + callerServiceName + 
                    " UUID: " + callerDeviceUUID + 
                    " APPID: " + callerAppId +
                    " Device Type: " + callerDeviceType +
                    " Connection Id: " + this.connectionId +
                    " Channel: " + callChannel);

        // check the incoming request to see if it can be serviced.
        int accessCode = (this.accessChecker != null) ? this.accessChecker.score(
                callerServiceName, callerDeviceUUID, callerDeviceName,
                callerDeviceType) : HTTP_OK;
        // With no accessChecker the score is taken as 200. Registration with local discovery is
        // checked only on a 200 score, and failing that check answers 401.
        if (accessCode == HTTP_OK) {
            try {
                this.verifyServiceRegistered(callerServiceName, callerDeviceUUID);
            } catch (Exception e) {
                this.responseCode = HTTP_UNAUTHORIZED;
                this.sendAcceptResponse();
                throw e;
            }
        }

        // Any other score is answered with 400, not with the score itself; the score appears only
        // in the exception message.
        if (accessCode != HTTP_OK) {
            this.responseCode = HTTP_BAD_REQUEST;
            this.sendAcceptResponse();
            throw new org.apache.thrift.transport.TTransportException(String.format(
                    "Request failed: %d for Connection Id: %s", accessCode, this.connectionId));
        }

        // Only the code is recorded here. The 200 response is sent lazily on the first write or
        // flush, so headers queued below and by later putHeader or setAppConnInfo calls still go
        // out with it.
        this.responseCode = HTTP_OK;
        this.service.setSid(callerServiceName);
        // On the server, localDevice is overwritten with the caller's identity, so getDeviceUuid,
        // getDeviceName and getDeviceType then describe the remote caller.
        this.localDevice.setUuid(callerDeviceUUID);
        this.localDevice.setFriendlyName(callerDeviceName);
        this.localDevice.setDeviceType(Integer.parseInt(callerDeviceType));
        if(callerDeviceVersion != null) {
            this.localDevice.setExtProtocolVersion(Integer.parseInt(callerDeviceVersion));
        }
        // A requested associated transport is created now, and its connection info is queued as a
        // response header so the client can build its side from the accept response.
        this.associatedTransportId = assocTransId;
        if (associatedTransportId != null) {
            TransportManager.TransportResult tr = TransportManager.InstanceHolder.getInstance().createExternalTransport(associatedTransportId);
            associatedTransport = tr.transport;
            AppLog.infoWithThrowable(TAG, "Associated transport requested :" + associatedTransportId +
               ". Associated transport :" + associatedTransport + ": string :" + tr.connectionInfo, null);
            if (!StringUtils.isNullOrEmpty(tr.connectionInfo)) {
                // add next transport serialized body to response headers
                String routePort = tr.connectionInfo;
                putHeader(HEADER_ASSOC_TRANS_PORT, routePort);
            }
        }

        // Without a protocol header the default is kept. An unknown name answers 501 and fails
        // with 605.
        if (callProtocol != null) {
            protocolName = callProtocol;
            protocol = DeviceUtil2.createProtocol(callProtocol, this);
            if (protocol == null) {
                this.responseCode = HTTP_NOT_IMPLEMENTED;
                this.sendAcceptResponse();
                throw new AuthException(605,
                        "Unsupported Protocol: " +
                                protocolName);
            }
        }

        // Only the service host adopts the caller's channel and public keys, and the keys only
        // when both are non-empty.
        if (isServiceHost) {
            // Add Channel information from remote device
            if (!StringUtils.isNullOrEmpty(callChannel))
                this.channel = callChannel;
            if (!StringUtils.isNullOrEmpty(localPubKey) && !StringUtils.isNullOrEmpty(remotePubKey)) {
                this.localPublicKey = localPubKey;
                this.remotePublicKey = remotePubKey; 
            }
        }
        // Boolean.parseBoolean gives true only for "true" in any letter case; any other value
        // turns the direct connection off.
        if(appConn!=null){
        	setDirectConnection(Boolean.parseBoolean(appConn));
        }
    }

    /**
     * Set the application connection information.
     * @param info connection information
     */
    public void setAppConnInfo(String info){
    	// Queued like putHeader, so it reaches the peer only if set before a server writes its
    	// accept response. A client never writes response headers.
    	putHeader(HEADER_APP_CONN_INFO,info);
    }
    /**
     * Sets the value of the directConnection
     * 
     * @param directConnection set true to create a Direct Application Connection.
     */
	public void setDirectConnection(boolean directConnection) {
		this.directConnection = directConnection;
	}
	
    /**
     * Set response code.
     * 
     * @param responseCode the response code.
     */
    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Returns the description of the underlying transport.
     * 
     * @return the transport description.
     */
    public String g() {
        return String.valueOf(delegate);
    }

    /**
     * Adds an extra header property. This will be sent along with the
     * accept response. These are not validated.

     * @param name
     *            the name of the property
     * @param value the value of the property
     */
    public void putHeader(String name, String value) {
        // A server sends the headers queued here with its accept response. On a client the first
        // read replaces this map with the parsed response.
        if (this.responseHeaders == null) {
            this.responseHeaders = new HashMap<String, String>(1);
        }
        this.responseHeaders.put(name, value);
    }

    /**
     * Requires the service id and the device UUID, and returns the value stored as authResult. A
     * service version, when present, must fit in a short; "70000" fails with 601.
     */
    public int validateHeaders(HashMap<String, String> headers) throws org.apache.thrift.TException {
        String curServiceName = headers.get(HEADER_SVC_UUID);
        if (curServiceName == null) {
            throw new AuthException(602, "Invalid ServiceID in header");
        }

        String curDeviceUUID = headers.get(HEADER_DEV_UUID);
        if (curDeviceUUID == null) {
            throw new AuthException(603, "Invalid Device UUID in header");
        }

        // check if header is any good
        if (headers.containsKey(HEADER_SVC_VERSION)) {
            try {
                Short.valueOf(headers.get(HEADER_SVC_VERSION));
            } catch (NumberFormatException nfe) {
                throw new AuthException(601, "Invalid version in header");
            }
        }

        String curChannel = headers.get(HEADER_CHANNEL);
        // Only the service host adopts the caller's channel, and requestAuthorization below
        // already receives the updated channel.
        if (!StringUtils.isNullOrEmpty(curChannel) && isServiceHost) {
            channel = curChannel;
        }

        AppLog.fine2(TAG, "validateHeaders channel:" + channel + ";delegate:" + delegate);
        if (PlatformManager.peekInstance().supportsService(BridgeClient.class)) {
            // The constructor never fetches a token for a service host. A token here therefore
            // came from copyHeadersFrom or an earlier validation, and its stored authResult is
            // returned without authorizing again.
            if (authToken != null && isServiceHost) {
                // Reuse the earlier result.
                return authResult;
            }

            BridgeClient client = PlatformManager.peekInstance().getService(BridgeClient.class);
            Object response = client.createResponse(headers);
            // A response built from these headers takes precedence over the current token and then
            // replaces it.
            Authorizer.AuthResult result = client.requestAuthorization(delegate, (response == null) ? authToken : response, channel, headers);
            checkTokenResult(result);
            if (response != null) {
                authToken = response;
            }

            return result.attempts;
        }
        
        // Without the bridge service no authorization runs and 0 is returned.
        return 0;
    }

    /**
     * Determines if the connection has already been opened.
     */
    @Override
    public boolean isOpen() {
        // True only after open() finished its header step and while the delegate's isOpen() is also
        // true.
        return this.opened.get() && this.delegate.isOpen();
    }

    /**
     * Throws when the description's security setting requires encryption. A client uses this
     * before writing its request, and a server uses it while verifying registration.
     */
    public final void rejectIfEncrypted(Description remote) throws org.apache.thrift.TException {
        if (DeviceUtil2.requiresEncryption(remote.getSecurity())) {
            throw new org.apache.thrift.transport.TTransportException(
                    "Cannot allow service requiring encryption over unsecure port.  Service:" +
                                remote.getSid());
        }
    }

    /**
     * Opens the transport.
     * 
     * @throws org.apache.thrift.transport.TTransportException
     */
    @Override
    public void open() throws org.apache.thrift.transport.TTransportException {
        this.open(false);
    }    

    /**
     * Sends the pending bytes in one delegate write() call and then starts a fresh array. It takes
     * writeLock itself. write() already holds the lock when it calls here, which works because Java
     * monitors are reentrant. With zero pending bytes nothing happens.
     */
    public final void flushWriteBuffer() throws org.apache.thrift.transport.TTransportException {
        synchronized (this.writeLock) {
            if (this.writeBufferLength <= 0) {
                return;
            }

            this.delegate.write(this.writeBuffer, 0, this.writeBufferLength);

            this.writeBuffer = new byte[WRITE_BUFFER_SIZE];
            this.writeBufferLength = 0;
        }
    }

    /**
     * Will copy the contents of the application specific headers into a new
     * connection.
     * 
     * @param src
     *            the source connection to copy the headers from
     */
    public void copyHeadersFrom(WhisperLinkTransport src) {
        // Only a service host may take over another connection's identity; any other transport
        // logs and keeps its own values.
        if(isServiceHost) {
                    this.service.setSid(src.service.getSid());
                    this.localDevice.setUuid(src.localDevice.getUuid());
                    this.localDevice.setFriendlyName(src.localDevice.getFriendlyName());
                    this.localDevice.setDeviceType(src.localDevice.getDeviceType());
                    this.localDevice.setExtProtocolVersion(src.localDevice.getExtProtocolVersion());
                    this.callerAppId = src.callerAppId;
                    this.channel = src.channel;
                    this.authResult = src.authResult;
                    this.protocolName = src.protocolName;
                    // Cleared so that getProtocol builds the protocol again over this transport.
                    this.protocol = null;
                    this.connectionId = src.connectionId;
                    this.connectionVersion = src.connectionVersion;
                    this.connectionMetadata = src.connectionMetadata;
                    this.serviceHash = src.serviceHash;
                    this.accountHint = src.accountHint;
                    this.vendorDeviceType = src.vendorDeviceType;
                    this.localPublicKey = src.localPublicKey;
                    this.remotePublicKey = src.remotePublicKey;
                    this.authToken = src.authToken;
                    this.appConnInfo=src.appConnInfo;
                    this.directConnection=src.directConnection;
                    // When the delegate is an available Authorizer and no token was copied, a new
                    // token is requested. This happens only after a description for the sid is
                    // found on the local device; otherwise the method returns without a token.
                    if (isAuthenticationTransport(delegate) && authToken == null) {
                        org.apache.thrift.transport.TTransportException saved = null;
                        Description description = null;
                        try {
                            DescriptionFilter filter =  new DescriptionFilter(this.service.getSid(),
                                    DeviceUtil2.getLocalDevice(false));
                            description = DeviceUtil2.lookupDescription(filter);
                        } catch (Exception e) {
                            AppLog.warningWithThrowable(TAG,
                                    "quickDescriptionLookup failed.", e);
                        }

                        try {
                            if (description == null) {
                                AppLog.severe2(TAG,
                                        "Skipping authToken. Failed to create Description during writeConnectionHeaders for service " +
                                                    this.service.getSid());
                                return;
                            }
                            if (PlatformManager.peekInstance().supportsService(BridgeClient.class)) {
                                BridgeClient client = PlatformManager.peekInstance().getService(BridgeClient.class);
                                authToken = client.sendRequest(this.service);
                            }
                            AppLog.fine2(TAG, "Set up internal route auth token:" + authToken);
                            return;
                        } catch (org.apache.thrift.transport.TTransportException e) {
                            saved = e;
                        }
                        AppLog.warningWithThrowable(TAG,
                                "cannot generate auth token for internal route", saved);
                    }
        } else {
            AppLog.severe2(TAG, "Attempting to change header values incorrectly.");
        }
    }

    /**
     * @throws org.apache.thrift.transport.TTransportException
     */
    @Override
    public int read(byte[] buf, int offset, int length) throws org.apache.thrift.transport.TTransportException {
        // On a client's first read this consumes the server's response header, so the caller sees
        // only payload bytes. Throws if the transport is not open.
        this.ensureResponseRead();
        return this.delegate.read(buf, offset, length);
    }

    /**
     * @param src
     *            the source connection to copy application connection
     *            information from
     */
    public void copyAppConnInfo(WhisperLinkTransport src) {
        // Only a direct connection forwards the info. It is queued as a response header, so this
        // must happen before the accept response is sent.
        if(directConnection){
        	setAppConnInfo(src.getAppConnInfo());
        }
    }
    
    /**
     * @throws org.apache.thrift.transport.TTransportException
     */
    @Override
    public int readAll(byte[] buf, int offset, int length) throws org.apache.thrift.transport.TTransportException {
        // Follows the same first-read rule as read().
        this.ensureResponseRead();
        return this.delegate.readAll(buf, offset, length);
    }

    /**
     * @throws org.apache.thrift.transport.TTransportException
     */
    @Override
    public void write(byte[] buf, int offset, int length) throws org.apache.thrift.transport.TTransportException {

        if (!isOpen()) {
            AppLog.info2(TAG, "Transport not open, and writing");
        }

        // Nothing is buffered or written until the accept response is out. If the accept could not
        // be written, this data is dropped, not queued.
        if (!sendAcceptResponse()) {
            return;
        }

        // Aggregate small writes; writes larger than the buffer go out directly.
        synchronized (this.writeLock) {
            // With the 1470-byte buffer: 1000 pending bytes plus a 600-byte write exceed 1470, so
            // the 1000 go out first and the buffer then holds 600. A 2000-byte write flushes what
            // is pending and then goes straight to the delegate, which keeps byte order. A write
            // of exactly 1470 bytes into an empty buffer is buffered.
            if (length > WRITE_BUFFER_SIZE) {
                this.flushWriteBuffer();
                this.delegate.write(buf, offset, length);

            } else {
                // Flush first if the buffer would overflow.
                if (this.writeBufferLength + length > WRITE_BUFFER_SIZE) {
                    this.flushWriteBuffer();
                }

                System.arraycopy(buf, offset, this.writeBuffer,
                        this.writeBufferLength, length);
                this.writeBufferLength += length;
            }
        }
    }

    /**
     * Empty hook for extra header properties.
     *
     * @param builder
     */
    public void appendHeaders(StringBuilder builder) {
    }

    /**
     * Null values are skipped, so unset optional fields such as connectionMetadata or accountHint
     * are left out. A value containing CR LF, e.g. "a\r\nb", is dropped with a log entry instead
     * of being split into a second header line.
     */
    public void appendHeader(StringBuilder builder, String name, String value) {
        if (value == null) {
            return;
        }

        int cr = value.indexOf('\r');
        if (cr != -1) {
            if (cr < value.length() - 1) {
                if (value.charAt(cr + 1) == '\n') {
                    AppLog.severe2(TAG, "Attempted inserting invalid header (contains CRLF)- " + name + ":" +value);
                    return;
                }
            }

        }
        builder.append(name).append(':').append(value).append("\r\n");
    }

    /**
     * Builds a Device from the current header values and throws IllegalStateException when no UUID
     * is known yet. Without a service hash, only the UUID, account hint, name and version are
     * filled, and the device type stays unset.
     */
    public final void assembleDevice() {
        if(localDevice.getUuid() == null) {
            throw new IllegalStateException("Cannot assemble device with a null UUID");
        }
        assembledDevice = new Device();
        assembledDevice.setUuid(localDevice.getUuid());
        assembledDevice.setAccountHint(accountHint);
        assembledDevice.setFriendlyName(localDevice.getFriendlyName());
        assembledDevice.setExtProtocolVersion(localDevice.getExtProtocolVersion());

        if (StringUtils.isNullOrEmpty(serviceHash)) {
            AppLog.fine2(TAG, "Connection from an older device. Cannot assemble device from header");
            return;
        }

        DeviceService externalChannel = PlatformManager.peekInstance().getExternalChannel(channel);
        // Routes are set only when a handler for the channel exists; the map is empty when no
        // route was found.
        if (externalChannel != null) {
            Route route = externalChannel.findDevice(connectionMetadata, delegate);
            HashMap<String, Route> map = new HashMap<String, Route>();
            if (route != null) {
                map.put(channel, route);
            }
            assembledDevice.setRoutes(map);
        }
        assembledDevice.setDeviceType(getDeviceType());
        DeviceUtil.setExtendedInfo(assembledDevice, "dev.amazon.device.type", vendorDeviceType);
    }

    public void checkServiceSecurity(Description description, Device d) throws org.apache.thrift.TException {
        rejectIfEncrypted(description);
    }

    /**
     * Looks up the local device's services in discovery. The first service with a matching sid
     * must not require encryption. The discovery connection is closed even when the lookup throws.
     */
    public void verifyServiceRegistered(String id, String uuid) throws org.apache.thrift.TException {

        boolean exists = false;
        Connection<DiscoveryService.Iface, DiscoveryService.Client> connection = DeviceUtil2.getRegistrarConnection(true);
        try {
            for (Description newVal : connection.connect().getServicesByDevice(
                    DeviceUtil2.getLocalDevice(false))) {
                if (id.equals(newVal.getSid())) {
                    this.rejectIfEncrypted(newVal);
                    exists = true;
                    break;
                }
            }
        } finally {
            if (connection != null) {
                connection.close();
            }
        }

        if (!exists) {
            throw new org.apache.thrift.transport.TTransportException("Verification failed.  Service not found:" + id);
        }
    }

    /**
     * Ensures that a response has been read and processed.
     * 
     * @throws org.apache.thrift.transport.TTransportException
     */
    public final void ensureResponseRead() throws org.apache.thrift.transport.TTransportException {
        // Requires isOpen() to be true, so open() sets opened before calling here. The body runs once
        // per transport: firstRead is cleared before reading, so an exception from the response is
        // raised only on that first call.
        if (!this.isOpen()) {
            throw new org.apache.thrift.transport.TTransportException(1);
        }

        if (!this.firstRead) {
            return;
        }

        this.firstRead = false;

        if (this.isClient) {
            this.responseHeaders = new HashMap<String, String>();
            responseCode = readResponseHeaders(this.responseHeaders);

            AppLog.fine2(TAG, "First read of Client. Resp=" + responseCode + ", remote?"
                    + ((delegate instanceof org.apache.thrift.transport.TSocket) ? true : false));
            // Any status other than 200 becomes an AuthException through errorFromStatus; for
            // example, 503 gives code 1002.
            if (responseCode != HTTP_OK) {
                throw errorFromStatus(responseCode);
            }

            // The client creates the associated transport only when the server answered with a
            // port header. Otherwise associatedTransport stays null and open() skips it.
            if (associatedTransportId != null) {
                String remoteTranportConnectionInfo = responseHeaders.get(HEADER_ASSOC_TRANS_PORT);
                if (!StringUtils.isNullOrEmpty(remoteTranportConnectionInfo)) {
                    associatedTransport = TransportManager.InstanceHolder.getInstance().getTransportForRoute(
                            associatedTransportId, remoteTranportConnectionInfo);
                    AppLog.infoWithThrowable(TAG, "Response associated transport info :" + remoteTranportConnectionInfo +
                       ". Associated transport :" + associatedTransport, null);
                }
            }

            // The server's app-conn-info header is taken only when this side asked for a direct
            // connection. An empty value leaves appConnInfo unchanged.
            if(directConnection){
                String remoteAppConnInfo=responseHeaders.get(HEADER_APP_CONN_INFO);
                if(!StringUtils.isNullOrEmpty(remoteAppConnInfo)){
                    appConnInfo = remoteAppConnInfo;
                    AppLog.infoWithThrowable(TAG, "Response got for the direct application connection: " + appConnInfo, null);
                }
            }
        }
    }

    /**
     * Sends an accept response back to the client.
     * 
     * @throws org.apache.thrift.transport.TTransportException
     */
    public synchronized boolean sendAcceptResponse() throws org.apache.thrift.transport.TTransportException {
        // One-shot: only the first call writes, and later calls return true without writing.
        // Clients never write a response but still clear the flag. A server must set responseCode
        // and queue putHeader values before the first call, because nothing set afterwards reaches
        // the wire.
        if (!acceptPending) {
            return true;
        }

        this.acceptPending = false;
        if (this.isClient) {
            return true;
        }

        // No code was chosen, so an accepted server connection answers 200.
        if (responseCode == -1) {
            responseCode = HTTP_OK;
        }

        StringBuilder ack = new StringBuilder(256);
        ack.append(HTTP_PREFIX);
        ack.append(HTTP_VERSION_NUMBER);
        ack.append(' ');
        ack.append(responseCode);
        ack.append(' ');
        // The reason phrase is "OK" only for 200 and "Fail" for any other code. For example, code
        // 401 with one queued header gives "HTTP/1.0 401 Fail\r\nname:value\r\n\r\n".
        ack.append((responseCode == HTTP_OK) ? "OK" : "Fail");
        ack.append('\r');
        ack.append('\n');

        // Queued headers are written as given; their values do not go through the CR LF check in
        // appendHeader.
        if (this.responseHeaders != null && this.responseHeaders.size() != 0) {
            for (Map.Entry<String, String> entry : responseHeaders.entrySet()) {
                ack.append(entry.getKey());
                ack.append(':');
                ack.append(entry.getValue());
                ack.append('\r');
                ack.append('\n');
            }
        }

        ack.append('\r');
        ack.append('\n');

        try {
            DeviceUtil2.getResponseStream(this.delegate).writeString(ack.toString());
            this.delegate.flush();
        } catch (org.apache.thrift.transport.TTransportException e) {
            // For these two codes the accept is re-armed and false is returned. write() then drops the
            // caller's bytes, flush() skips flushing, and the next write tries the accept again. Any
            // other code propagates.
            if (e.getType() == 0 || e.getType() == 1) {

                AppLog.fine2(TAG, "Unable to write accept message back to client. This is a normal condition if client sent a one-way communication and dropped the connection.");
                acceptPending = true;
                return false;
            }
            throw e;
        } catch (org.apache.thrift.TException ex) {
            throw new org.apache.thrift.transport.TTransportException(ex);
        }

        return true;
    }

    public static boolean isAuthenticationTransport(org.apache.thrift.transport.TTransport transport) {
        AppLog.fine2(TAG, "isAuthenticationFeatureTransport - transport:" + transport);
        return (transport instanceof Authorizer) && ((Authorizer) transport).isAvailable();
    }

    public void checkTokenResult(Authorizer.AuthResult result) throws org.apache.thrift.transport.TTransportException,
            BridgeException {
        // A null result throws without writing a response; handleIncoming then answers 401.
        if (result == null) {
            AppLog.recordPerf(null, "TOKEN_VALIDATION_RESULT_NULL", AppLog.LogHandler.PerfEvent.COUNTER, 1.0);
            AppLog.warningWithThrowable(TAG, "checkToken returned null result. Responding back with UNAUTHORIZED failure.", null);
            throw new BridgeException("checkToken returns null result");
        }

        if (!Authorizer.AuthStatus.SUCCESS.equals(result.status)) {
            boolean respond = true;
            int errorCode = HTTP_UNAUTHORIZED;
            if (Authorizer.AuthStatus.INVALID_AUTHORIZATION_RECORD.equals(result.status)) {
                AppLog.warning2(TAG, "Request used invalid token. Responding back with UNAUTHORIZED failure.");
            } else if (Authorizer.AuthStatus.NO_AUTHORIZATION_RECORD.equals(result .status)) {
                AppLog.warning2(TAG, "Request expected local device to have a record, it did not. " +
                                                    "Responding back with UNAUTHORIZED failure.");
            } else if (Authorizer.AuthStatus.NOT_AUTHORIZED.equals(result.status)) {
                AppLog.warning2(TAG, "Requesting device access level too low. Responding back with UNAUTHORIZED failure.");
            } else if (Authorizer.AuthStatus.INVALID_NONCE.equals(result.status)) {
                AppLog.warning2(TAG, "Requesting device has invalid nonce. Responding back with UNAUTHORIZED failure.");
            } else if (Authorizer.AuthStatus.UNKNOWN_DEVICE.equals(result.status)) {
                AppLog.warning2(TAG, "Requesting device is not known. " +
                                                    "Responding back with HTTP_NO_CALLER_DEVICE failure.");
                errorCode = HTTP_NO_CALLER_DEVICE;
            } else {
              // Statuses not listed above send nothing here, so the 401 from handleIncoming goes
              // out instead. Listed statuses have already sent their reply, and the later send
              // does nothing.
              respond = false;
            }

            AppLog.recordPerf(null, "TOKEN_VALIDATION_RESULT_" +
                        ((result.status == null) ? "null" : result.status.ordinal()), AppLog.LogHandler.PerfEvent.COUNTER, 1.0);

            if (respond) {
                this.responseCode = errorCode;
                this.sendAcceptResponse();
            }

            throw new BridgeException( "Token invalid, error: " +
                            ((result.status != null) ? result.status.ordinal() : "null"));
        }
    }

    /**
     * Maps a non-200 status from the server to an AuthException code. Codes not listed, including
     * 414, give -1 with a generic message; 506 and 507 both give 1013.
     */
    public static AuthException errorFromStatus(int status) {
        String errorDesc = null;
        int errorCode = -1;
        if (HTTP_BAD_REQUEST == status) {
            errorCode = 650;
            errorDesc = "Sever unable to parse connection request";
        } else if (HTTP_NOT_IMPLEMENTED == status) {
            errorCode = 605;
            errorDesc = "Server unable to use specified connection protocols";
        } else if (HTTP_SERVICE_UNAVAILABLE == status) {
            errorCode = 1002;
            errorDesc = "Server busy. Doesn't accept new connections";
        } else if (HTTP_GATEWAY_TIMEOUT == status) {
            errorCode = 1001;
            errorDesc = "WP Core busy. Doesn't accept new connections";
        } else if (HTTP_NOT_FOUND == status) {
            errorCode = 1003;
            errorDesc = "Remote service can't be found or started.";
        } else if (HTTP_INTERNAL_ERROR == status) {
            errorCode = 1004;
            errorDesc = "Remote service internal error";
        } else if (HTTP_UNAUTHORIZED == status) {
            errorCode = 1005;
            errorDesc = "Remote device authentication error";
        } else if (HTTP_NO_CALLER_DEVICE == status) {
            errorCode = 1008;
            errorDesc = "Caller device can't be found on remote device";
        } else if (HTTP_DIRECT_CONNECTION_FAILED_506 == status || HTTP_DIRECT_CONNECTION_FAILED_507 == status) {
            errorCode = 1013;
            errorDesc = "Failed to get direct application connection";
        } else {
            errorCode = -1;
            errorDesc = "Unknown error returned from server";
        }
        return new AuthException(errorCode, errorDesc);
    }

    /**
     * Write the connection initiation header.
     * 
     * @throws UnsupportedEncodingException
     * @throws org.apache.thrift.transport.TTransportException
     */
    public void writeHeaders() throws UnsupportedEncodingException, org.apache.thrift.TException {
        this.buildHeaders();
        // The security check runs before anything is written, so a service that requires
        // encryption fails without a request being sent.
        checkServiceSecurity(service, remoteDevice);
        String footer = headerBuilder.toString();

        DeviceUtil2.getRequestStream(this.delegate).writeString(footer);
        this.delegate.flush();

        AppLog.fine2(TAG, "headers written");
    }

    /**
     * Reads the response and parses out the values into the headers field.
     * 
     * @throws org.apache.thrift.transport.TTransportException
     */
    public final int readResponseHeaders(Map<String, String> headers) throws org.apache.thrift.transport.TTransportException {
        try {
            String header = this.readResponseLine();

            // The status line must begin with "HTTP/". For "HTTP/1.0 200 OK\r\n", the first space
            // after the prefix is at 8. The code is read from 9 up to the space at 12, giving 200,
            // and headers start after the CR LF at 15, that is at 17.
            if (!header.startsWith(HTTP_PREFIX)) {
                return HTTP_BAD_REQUEST;
            }

            int index = HTTP_PREFIX.length();
            index = header.indexOf(' ', index);
            if (index == -1) {
                return HTTP_BAD_REQUEST;
            }

            int start = index + 1;
            int code = HTTP_BAD_REQUEST;
            // The code ends at the first space, CR or LF; if none follows, the code stays 400. A
            // non-numeric code returns 400 before any header is parsed.
            for (int i = index + 1; i < header.length(); i++) {
                char ch = header.charAt(i);
                if (ch == ' ' || ch == '\r' || ch == '\n') {
                    try {
                        code = Integer.parseInt(header.substring(start, i));
                        // -1 is this class's marker for an undefined code, so a server sending it
                        // is treated as 400.
                        if (code == -1) {
                            AppLog.severe2(TAG, "Invalid response code in response header.") ;
                            code = HTTP_BAD_REQUEST;
                        }
                    } catch (NumberFormatException ne) {
                        AppLog.severe2(TAG, "Failed to parse int!! :" +header.substring(start, i));
                        return HTTP_BAD_REQUEST;
                    }

                    break;
                }
            }

            // Read the headers
            index = header.indexOf("\r\n", index);
            // The search starts at the space after the version, so a status line without CR LF
            // fails with 604.
            if (index == -1) {
                throw new AuthException(604, "Invalid header format.");
            }

            int pos = index + 2;
            this.parseHeaders(headers, pos, header);

            return code;
        } catch (FirstByteException e) {
            AppLog.severe2(TAG, "Failed reading response header in HTTP. First byte: " + (int)e.firstByte);
            throw new org.apache.thrift.transport.TTransportException(e);
        } catch (AuthException e) {
            throw e;
        } catch (org.apache.thrift.transport.TTransportException ex) {
            throw ex;
        } catch (org.apache.thrift.TException ex) {
            throw new org.apache.thrift.transport.TTransportException(ex);
        }
    }
    
}
