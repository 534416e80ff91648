/*
 * Pools DeviceDataSource objects in two parallel lists: the source at index i has users.get(i)
 * holders. Both methods lock the class, so the counts stay aligned with their sources.
 */
package devicepicker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Hands out one shared {@link DeviceDataSource} per set of service ids, counting its users, and
 * drops it when the last one releases it.
 */
public final class DataSourceFactory {
    private static final List<DeviceDataSource> sources = new ArrayList<>();
    private static final List<Integer> users = new ArrayList<>();

    private DataSourceFactory() {
    }

    public static synchronized DeviceDataSource getDataSource(List<String> serviceIds) {
        Set<String> wanted = serviceIds == null ? new HashSet<String>() : new HashSet<>(serviceIds);
        for (int i = 0; i < sources.size(); i++) {
            // Matched as sets, so order and repeats do not count: [a, b, a] finds the source made
            // for [b, a]. A null list matches a source made with no ids.
            if (sources.get(i).hasSameServiceIds(new ArrayList<>(wanted))) {
                users.set(i, users.get(i) + 1);
                return sources.get(i);
            }
        }
        DeviceDataSource source = new DeviceDataSource(serviceIds);
        sources.add(source);
        users.add(1);
        return source;
    }

    public static synchronized void releaseDataSource(DeviceDataSource source) {
        int i = sources.indexOf(source);
        // A source not handed out here, or already dropped, is ignored.
        if (i < 0) {
            return;
        }
        int left = users.get(i) - 1;
        if (left > 0) {
            users.set(i, left);
        } else {
            sources.remove(i);
            users.remove(i);
            source.stop();
        }
    }
}
