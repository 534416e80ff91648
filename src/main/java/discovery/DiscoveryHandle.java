package discovery;

import discovery.DiscoveryManager.DiscoveryListener;
import endpoint.DiscoveryException;
import endpoint.Endpoint;
import java.util.List;

/**
 * What a started platform (WhisperPlayImpl.getDiscoveryHandle) offers for finding services: a
 * listener per filter, its refresh, the devices found, and the differences between two listings.
 */
public interface DiscoveryHandle {
    void addDiscoveryListener(DiscoveryListener listener, DiscoveryFilter filter) throws DiscoveryException;

    void removeDiscoveryListener(DiscoveryListener listener);

    void refresh(DiscoveryListener listener) throws DiscoveryException;

    List<RemoteDevice> getDiscoveredDevices();

    List<Endpoint> getAddedEndpoints(List<Endpoint> previous, List<Endpoint> current);

    List<Endpoint> getRemovedEndpoints(List<Endpoint> previous, List<Endpoint> current);

    List<Endpoint> getChangedEndpoints(List<Endpoint> previous, List<Endpoint> current, String... keys);
}
