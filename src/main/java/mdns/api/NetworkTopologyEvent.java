package mdns.api;

import java.net.InetAddress;
import java.util.EventObject;

/**
 * 仅仅是作为 NetworkTopologyListener 接口的参数
 */
public abstract class NetworkTopologyEvent extends EventObject {
    private static final long serialVersionUID = -8630033521752540987L;

    /**
     * EventObject rejects a null source with IllegalArgumentException, so the creator must always
     * supply one.
     */
    public NetworkTopologyEvent(Object source) {
        super(source);
    }

    public abstract JmDNS getDNS();

    /**
     * Returns the IP Address concerned by this event.
     * @return IP Address
     */
    public abstract InetAddress getInetAddress();
}
