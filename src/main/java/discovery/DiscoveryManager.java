package discovery;

import endpoint.Endpoint;
import java.util.List;
import registrar.Registrable;

/**
 * Registers the services this application hosts so that discovery can report them.
 */
public interface DiscoveryManager {
    void registerServices(List<Registrable> services, List<Registrable> dialServices);

    /**
     * Told what a discovery filter finds (DiscoveryHandle.addDiscoveryListener): the endpoints that
     * match it, and when a one-shot search or a refresh is complete.
     */
    interface DiscoveryListener {
        void onEndpointsUpdated(List<Endpoint> endpoints);

        void onRefreshComplete();
    }
}
