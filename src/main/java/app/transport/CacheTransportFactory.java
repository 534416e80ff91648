/*
 * Supplies a transport service whose client side hands out InMemoryTransport objects named after
 * the host, and whose server side returns one NoAcceptTransport held in a static field and shared
 * by every factory instance. Port arguments are ignored throughout. start and stop do nothing and
 * isRunning always reports true. Ordering against another service compares only the two feature
 * objects, and this factory's features carry priority DEFAULT_LEVEL.
 */
package app.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Transport factory named "cache". Its client transports carry no data and its
 * server transport accepts no connections.
 */
public class CacheTransportFactory implements NetworkService {

	/**
	 * Stays null until the first getSharedTransport call, then holds that one instance.
	 */
	public static NoAcceptTransport sharedTransport;
	public TransportFeatures priority;
	public static final int DEFAULT_LEVEL = 1;
	public static final String NAME = "cache";

	/**
	 * Creates the transport on first use; each later call returns that same object.
	 */
	public static TServerTransport getSharedTransport() {
		if (sharedTransport == null) {
			sharedTransport = new NoAcceptTransport();
		}
		return sharedTransport;
	}

	@Override
	public TTransport connectClient(String host, int port)
			throws TTransportException {
		// The port is not used.
		return new InMemoryTransport(host);
	}

	@Override
	public TTransport connectSocket(String host, int port)
			throws TTransportException {
		return new InMemoryTransport(host);
	}

	@Override
	public TServerTransport openServerSocket(String host, int port)
			throws TTransportException {
		// Any host and port give the same shared server transport.
		return getSharedTransport();
	}

	@Override
	public TServerTransport listenSocket(String host, int port)
			throws TTransportException {
		return getSharedTransport();
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public void start() {
	}

	@Override
	public boolean isRunning() {
		return true;
	}

	@Override
	public void stop() {
	}

	@Override
	public TransportFeatures getFeatures() {
		// Built once with priority 1 and cached, so later calls return the same object.
		if (priority == null) {
			priority = new TransportFeatures();
			priority.setPriority(DEFAULT_LEVEL);
		}
		return priority;
	}

    @Override
    public int compareTo(TransportService other) {
        return getFeatures().compareTo(other.getFeatures());
    }

}
