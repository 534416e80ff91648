/*
 * Transport that carries no bytes: read and write always throw TTransportException, open and close
 * do nothing, and isOpen always reports true. Separately, a static table lets callers put, look up
 * and remove objects by name, shared across all instances. The constructor's name is only stored
 * and returned.
 */
package app.transport;

import java.util.Hashtable;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public class InMemoryTransport extends TTransport {

	/**
	 * Hashtable synchronizes each call and throws NullPointerException for a null key or value.
	 */
	public static final Hashtable<String, Object> sharedStore = new Hashtable<String, Object>();
	public String name;

	public InMemoryTransport(String name) {
		this.name = name;
	}

	public static Object getShared(String name) {
		return sharedStore.get(name);
	}

	public static void removeShared(String name) {
		sharedStore.remove(name);
	}

	public static void putShared(String name, Object obj) {
		sharedStore.put(name, obj);
	}

	@Override
	public void close() {
	}

	@Override
	public boolean isOpen() {
		// Always true, even though read and write always throw, so every read or write fails.
		return true;
	}

	@Override
	public void open() throws TTransportException {
	}

	@Override
	public int read(byte[] buf, int off, int len) throws TTransportException {
		throw new TTransportException("Should not be read!!");
	}

	@Override
	public void write(byte[] buf, int off, int len) throws TTransportException {
		throw new TTransportException(
				"Should not be written to!!");
	}

	public String getName() {
		return name;
	}
}
