/*
 * Extends the platform manager with two holders that live as long as it does: the services this
 * application hosts, which registerServices replaces as a whole, and the last configuration string
 * passed to update. getInstance and getCurrent both return the process-wide manager cast to this
 * class.
 */
package core;

import discovery.DiscoveryManager;
import java.util.ArrayList;
import java.util.List;
import platform.PlatformManager;
import registrar.Registrable;

/**
 * The Android platform manager: besides the PlatformManager it keeps the services this
 * application registered for discovery and the remote configuration the platform last received.
 */
public class PlayerConfig extends PlatformManager {
    public final DiscoveryConfig discoveryConfig = new DiscoveryConfig();
    public final ConfigurationHandler configurationHandler = new ConfigurationHandler();

    public static PlayerConfig getInstance() {
        // The cast throws ClassCastException if the manager installed in PlatformManager is not a
        // PlayerConfig.
        return (PlayerConfig) PlatformManager.getInstance();
    }

    public static PlayerConfig getCurrent() {
        return getInstance();
    }

    public String getPackageName() {
        return getDeviceName();
    }

    public DiscoveryConfig getDiscoveryConfig() {
        return discoveryConfig;
    }

    public DiscoveryManager getDiscoveryManager() {
        // The same object as getDiscoveryConfig, seen through its DiscoveryManager interface.
        return discoveryConfig;
    }

    public ConfigurationHandler getConfigurationHandler() {
        return configurationHandler;
    }

    /**
     * The services hosted here; registering again replaces the earlier lists.
     */
    public static class DiscoveryConfig implements DiscoveryManager {
        public final List<Registrable> localServices = new ArrayList<Registrable>();
        public final List<Registrable> dialServices = new ArrayList<Registrable>();

        @Override
        public synchronized void registerServices(List<Registrable> services, List<Registrable> dial) {
            localServices.clear();
            localServices.addAll(services);
            dialServices.clear();
            dialServices.addAll(dial);
        }

        public synchronized List<Registrable> getLocalServices() {
            return new ArrayList<Registrable>(localServices);
        }

        /** The descriptions of the services hosted here. */
        public synchronized List<app.description.Description> getLocalDescriptions() {
            List<app.description.Description> descriptions = new ArrayList<app.description.Description>();
            for (Registrable service : localServices) {
                descriptions.add(service.getDescription());
            }
            return descriptions;
        }
    }

    public static class ConfigurationHandler {
        /**
         * Volatile, so a value written by update on one thread is seen by readers on another.
         */
        public volatile String configuration;

        public void update(String newConfiguration) {
            configuration = newConfiguration;
        }
    }
}
