package app.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Server transport for the cache transport that does not accept any
 * connections.
 */
public class NoAcceptTransport extends TServerTransport {

	@Override
	public void close() {
	}

	@Override
	public TTransport acceptImpl() throws TTransportException {
		// Every call fails, while c and e are empty, so only b ever throws.
		throw new TTransportException(
				"Can't accept connections with this transport.");
	}

	@Override
	public void listen() throws TTransportException {
	}

}
