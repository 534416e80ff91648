package platform;

import java.util.Map;

public interface FactoryRegistrar {
	
	/**
	 * Map keys are PlatformComponent subtypes; each value is the provider for that key.
	 */
	public void registerFactories(Map<Class<? extends PlatformComponent>, PlatformComponent> factories);

}
