/*
 * Notified when new service types or subtypes are reported.
 */
package mdns.api;

import java.util.EventListener;

public interface ServiceTypeListener extends EventListener {
    void serviceTypeAdded(ServiceEvent event);

    void subTypeAdded(ServiceEvent event);
}
