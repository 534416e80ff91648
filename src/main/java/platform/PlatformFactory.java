/*
 * Factory that AndroidPlatform.initialize hands to ServiceConfig; it wraps each PlatformConfig in
 * a ConfigServiceProxy.
 */
package platform;

import android.content.Context;

import config.ConfigServiceProxy;
import registrar.Connector;
import discovery.ServiceProxy;
import java.util.Map;

public class PlatformFactory implements ServiceFactory {
    @Override
    public ServiceProxy createServiceProxy(PlatformConfig config) {
        return new ConfigServiceProxy(config);
    }

    @Override
    public Connector createConnector(Context context,
                                     Map<String, String> map) {
        return null;
    }
}
