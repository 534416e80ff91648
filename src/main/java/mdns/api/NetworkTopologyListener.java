/*
 * Callbacks for network addresses being added or removed, each given a NetworkTopologyEvent.
 */
package mdns.api;

import java.util.EventListener;

public interface NetworkTopologyListener extends EventListener {
    void inetAddressAdded(NetworkTopologyEvent event);

    void inetAddressRemoved(NetworkTopologyEvent event);
}
