package config;

import app.description.Description;
import discovery.ServiceProxy;
import platform.PlatformConfig;

/**
 * A service read from the application's whisperplay XML: its sid is the configured name, its
 * version the configured version.
 */
public class ConfigServiceProxy implements ServiceProxy {
    public final PlatformConfig config;

    public ConfigServiceProxy(PlatformConfig config) {
        this.config = config;
    }

    @Override
    public String getServiceName() {
        return config.packageName;
    }

    @Override
    public Description getDescription() {
        Description description = new Description();
        description.sid = config.name;
        if (config.version != null) {
            description.setVersion(config.version);
        }
        description.appData = config.locale;
        return description;
    }

    @Override
    public String getId() {
        return config.name;
    }
}
