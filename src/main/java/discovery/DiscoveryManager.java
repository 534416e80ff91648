package discovery;

import java.util.List;
import registrar.Registrable;

/**
 * Registers the services this application hosts so that discovery can report them.
 */
public interface DiscoveryManager {
    void registerServices(List<Registrable> services, List<Registrable> dialServices);
}
