package options;

import android.content.Context;

import app.connection.AppLog;
import app.transport.DeviceService;
import app.transport.NetworkService;
import core.ServiceBuilder;
import java.util.HashMap;
import java.util.Map;
import platform.FactoryRegistry;
import platform.RemoteConnector;
import platform.PlatformComponent;
import registrar.DiscoveryContext;

/**
 * What every platform definition shares: the components it offers by type, the services it builds
 * for itself (createServices, on initialize), its log handler (createLogger), and the helpers that
 * put channel factories into the maps PlatformManager keeps, keyed by channel name.
 */
public abstract class BasePlatformOptions {
    public Context context;
    public Map<Class<? extends PlatformComponent>, PlatformComponent> components =
            new HashMap<Class<? extends PlatformComponent>, PlatformComponent>();
    public Map<String, ServiceBuilder> services = new HashMap<String, ServiceBuilder>();
    public FactoryRegistry sessionStore = new FactoryRegistry();
    public RemoteConnector registry;

    public abstract Map<String, ServiceBuilder> createServices();

    public abstract AppLog.LogHandler createLogger();

    public abstract Map<String, DiscoveryContext> createPlugins();

    public void setContext(Context context) {
        this.context = context;
    }

    public <F extends PlatformComponent> boolean isComponentSupported(Class<F> clazz) {
        return components.containsKey(clazz);
    }

    public <F extends PlatformComponent> F getService(Class<F> clazz) {
        return clazz.cast(components.get(clazz));
    }

    /**
     * Installs the log handler, if any, then builds the services.
     */
    public void initialize() {
        AppLog.LogHandler logger = createLogger();
        if (logger != null) {
            AppLog.setHandler(logger);
        }
        services = createServices();
    }

    public void cleanup() {
        services.clear();
        components.clear();
    }

    public RemoteConnector getRegistry() {
        return registry;
    }

    public FactoryRegistry getSessionStore() {
        return sessionStore;
    }

    public boolean isLoggingEnabled() {
        return true;
    }

    public boolean isSleepEnabled() {
        return true;
    }

    public boolean isWakeEnabled() {
        return false;
    }

    public final void addExternalChannel(Map<String, DeviceService> channels, DeviceService channel) {
        channels.put(channel.getName(), channel);
    }

    public final void addInternalChannel(Map<String, NetworkService> channels, NetworkService channel) {
        channels.put(channel.getName(), channel);
    }

    /**
     * Hooks for a platform that brings channels of its own; the base adds none.
     */
    public void addCustomExternalChannels(Map<String, DeviceService> channels) {
    }

    public void addCustomInternalChannels(Map<String, NetworkService> channels) {
    }
}
