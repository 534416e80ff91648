package service.base;

import app.description.Description;
import app.description.Device;
import app.transport.BridgeTransport;

import org.apache.thrift.transport.TTransport;

/**
 * This is a specialization of Thrift service.
 *
 */
public abstract class ThriftService extends ServiceBase {

    /**
     * Description lookup and its fallback happen in the ServiceBase(String) constructor.
     */
    public ThriftService(String sid) {
        super(sid);
    }

    public ThriftService(Description description) {
        super(description);
    }

    /**
     * The {@code findDescription} method may be used by proxy and/or client service implementations. This
     * method provides a common implementation for getting device instance associated with a transport.
     *
     * @return device device information associated with connection transport, if any
     */
    public Device findDescription() {
        // Only a BridgeTransport carries a device. Any other transport, or no current transport,
        // yields null.
        final TTransport transport = TransportContext.getCurrentTransport();
        if (transport instanceof BridgeTransport) {
            return ((BridgeTransport) transport).getDevice();
        }
        return null;
    }

}
