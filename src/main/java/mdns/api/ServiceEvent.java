/*
 * Base event given to ServiceListener and ServiceTypeListener; it exposes the JmDNS source, the
 * service type, the name and the service info.
 */
package mdns.api;

import java.util.EventObject;

/**
 * mdns服务事件
 */
public abstract class ServiceEvent extends EventObject implements Cloneable {
    private static final long serialVersionUID = -8558445644541006271L;

    public ServiceEvent(Object source) {
        super(source);
    }

    @Override
    public ServiceEvent clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares its source and info
            // references with the original.
            return (ServiceEvent) super.clone();
        } catch (CloneNotSupportedException exception) {
            // this should never happen
            return null;
        }
    }

    public abstract JmDNS getDNS();

    public abstract String getType();

    /**
     * 获取"name" of the service
     */
    public abstract String getName();

    public abstract ServiceInfo getInfo();
}
