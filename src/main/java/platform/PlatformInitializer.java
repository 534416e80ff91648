/*
 * Concrete options class that makes component access strict and adds no services of its own; both
 * constructors end in init with the same holder.
 */
package platform;

import core.ServiceBuilder;
import java.util.HashMap;
import java.util.Map;
import app.connection.AppLog;

public class PlatformInitializer extends PlatformOptions {
    public static final String TAG4 = "PlatformInitializerImpl";

    /**
     * The argument must be a PlatformHolder at runtime, or the cast throws ClassCastException.
     */
    public PlatformInitializer(ServiceCallback parameters) {
        this((PlatformHolder) parameters);
    }

    public PlatformInitializer(PlatformHolder parameters) {
        this.init(parameters);
    }

    /**
     * Throws DiscoveryRuntimeException for components isComponentSupported rejects; hasService
     * applies the same check, so callers can test first.
     */
    @Override
    public <F extends PlatformComponent> F getService(Class<F> clazz) {
        if(!this.isComponentSupported(clazz)) {
            throw new DiscoveryRuntimeException();
        } else {
            return super.getService(clazz);
        }
    }

    @Override
    public <F extends PlatformComponent> boolean hasService(Class<F> clazz) {
        return this.isComponentSupported(clazz);
    }

    /**
     * Returns a new empty map on each call.
     */
    @Override
    public Map<String, ServiceBuilder> createServices(){
        return new HashMap<String, ServiceBuilder>();
    }

    @Override
    public AppLog.LogHandler createLogger() {
        return null;
    }


}
