/*
 * Receives service events for a listened type when services are added, removed or resolved.
 */
package mdns.api;

import java.util.EventListener;

public interface ServiceListener extends EventListener {
    /**
     * 监听的是mDNS的信息和事件
     */
    public void serviceAdded(ServiceEvent event);
    public void serviceRemoved(ServiceEvent event);

    public void serviceResolved(ServiceEvent event);
}
