package service.base;

import org.apache.thrift.transport.TTransport;

/**
 * The transport whose call the current thread is serving; the server sets it around each call.
 */
public final class TransportContext {

    public static final ThreadLocal<TTransport> current = new ThreadLocal<TTransport>();

    public static void setCurrentTransport(TTransport transport) {
        current.set(transport);
    }

    public static void clear() {
        current.remove();
    }

    public static TTransport getCurrentTransport() {
        return current.get();
    }
}
