/*
 * Collects maps from a type key to a provider object, checking at registration that each provider
 * is an instance of its key, and returns all providers for one key across every registered map in
 * registration order.
 */
package platform;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FactoryRegistry {

	public List<Map<Class<?>, Object>> factoryMaps;

	public FactoryRegistry() {
		factoryMaps = new LinkedList<Map<Class<?>, Object>>();
	}

	public void register(Map<Class<?>, Object> factories) {
		for (Map.Entry<Class<?>, Object> factory : factories.entrySet()) {
			// One mismatched entry rejects the whole map before anything is stored, e.g. key
			// Runnable with a String value throws.
			if (!factory.getKey().isAssignableFrom(factory.getValue().getClass())) throw new IllegalArgumentException(
					"Factory " + factory.getValue().toString() + " not of type " + factory.getKey().toString());
		}
		factoryMaps.add(factories);
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> getFactories(Class<T> key) {
		List<T> factories = new LinkedList<T>();
		for (Map<Class<?>, Object> factoryMap : factoryMaps) {
			if (factoryMap.containsKey(key)) {
				factories.add((T) factoryMap.get(key));
			}
		}
		return factories;
	}
}
