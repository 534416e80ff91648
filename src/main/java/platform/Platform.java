/*
 * Contract for a platform implementation: component lookup, feature flags, and factories for the
 * service host, external and in-memory channels and the platform manager. T is the host type
 * handed to the channel factories; PlatformOptions binds it to AndroidPlatform.
 */
package platform;

import app.transport.DeviceService;
import app.transport.NetworkService;
import java.util.Map;

/**
 * Platform specification.
 */
public interface Platform< T extends ServiceHost<?>>
{
	public <F extends PlatformComponent> F getService(Class<F> clazz);

	public <F extends PlatformComponent> boolean hasService(Class<F> clazz);

	/**
	 * Returns the service host that the channel factories later receive.
	 */
	public T createPlatform();

	public boolean isSupported();

	public boolean isSecure();

	public boolean isPushEnabled();

	public boolean isRemoteEnabled();

	public void reset();

	public String getChannelName();

	public String getConnectionPolicy();

	public boolean isPersistent();

	public RemoteConnector getRegistry();

	public FactoryRegistry getSessionStore();

	public Map<String, DeviceService> createExternalChannels(T serviceHost);

	public PlatformManager createPlatformManager();

	public boolean isRemoteConnected();

	public boolean isStarted();

	public Map<String, NetworkService> createMemoryChannels(T serviceHost);

	public String getPlatformName();

	/**
	 * Builds the platform's own services; runs once, before createPlatform.
	 */
	public void initialize();

	public boolean isLoggingEnabled();

	public boolean isSleepEnabled();

	public boolean isWakeEnabled();
}
