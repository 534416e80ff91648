package discovery;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a discovery listener wants found: the services with one of the given ids, reported as they
 * change, or (setOneShot) once, ending with refresh complete.
 */
public class DiscoveryFilter {
    public final Map<FilterKey, Iterable> conditions = new LinkedHashMap<FilterKey, Iterable>();

    public DiscoveryFilter(String... serviceIds) {
        conditions.put(FilterKey.SERVICE_ID, Arrays.asList(serviceIds));
    }

    public DiscoveryFilter setOneShot() {
        conditions.put(FilterKey.ONE_SHOT, Collections.singletonList(Boolean.TRUE));
        return this;
    }

    public Map<FilterKey, Iterable> getConditions() {
        return conditions;
    }
}
