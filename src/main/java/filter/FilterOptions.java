package filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Reads a discovery filter as the registrar gets it (names to values): the service ids it asks
 * for, and whether it is one-shot (answered once, then refresh complete) or followed continuously.
 */
public class FilterOptions {
    public static final String SERVICE_IDS = "serviceIds";
    public static final String ONE_SHOT = "oneShot";
    public static final String SEPARATOR = ",";

    public final Map<String, String> filter;

    public FilterOptions(Map<String, String> filter) {
        this.filter = filter;
    }

    public boolean isOneShot() {
        return Boolean.parseBoolean(filter.get(ONE_SHOT));
    }

    /** Empty when the filter names no service. */
    public List<String> getServiceIds() {
        String ids = filter.get(SERVICE_IDS);
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<String>();
        }
        return Arrays.asList(ids.split(SEPARATOR));
    }
}
