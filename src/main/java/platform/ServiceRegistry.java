package platform;

import registry.ServiceEntry;

import java.util.Map;

/**
 * A registry of service entries stored by key.
 */
public interface ServiceRegistry {
    /**
     * Entries are stored by string key. unregister takes the entry as well as the key.
     */
    boolean register(String key, ServiceEntry value);

    boolean unregister(String key, ServiceEntry value);

    boolean isRegistered(String key);

    Map<String, ServiceEntry> getAll();

    boolean isRunning();

    void start();
    void stop();
}
