package registrar;

import app.description.Description;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Changes to this device's services that the next announcement must carry: sids removed and
 * services added since the last one. A service added again drops its pending removal.
 */
public class RemovalQueue {

    public final Set<String> removed = new LinkedHashSet<String>();
    public final Map<String, Description> added = new LinkedHashMap<String, Description>();

    /** Drops a pending removal of the service; true when one was pending. */
    public synchronized boolean tryRemove(Description service) {
        return removed.remove(service.getSid());
    }

    /** Queues the sids as removed; true when the queue changed. */
    public synchronized boolean enqueueRemoved(List<String> sids) {
        boolean changed = false;
        for (String sid : sids) {
            changed |= added.remove(sid) != null;
            changed |= removed.add(sid);
        }
        return changed;
    }

    /** Queues the services as added; true when the queue changed. */
    public synchronized boolean enqueueAdded(List<Description> services) {
        boolean changed = false;
        for (Description service : services) {
            removed.remove(service.getSid());
            changed |= !service.equals(added.put(service.getSid(), service));
        }
        return changed;
    }

    public synchronized Set<String> getRemoved() {
        return new LinkedHashSet<String>(removed);
    }

    public synchronized void clear() {
        removed.clear();
        added.clear();
    }
}
