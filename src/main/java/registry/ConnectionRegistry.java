package registry;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The connections open in this process, so they can all be found (and closed) together.
 */
public class ConnectionRegistry {

    public static class Holder {
        public static final ConnectionRegistry INSTANCE = new ConnectionRegistry();

        public static ConnectionRegistry getInstance() {
            return INSTANCE;
        }
    }

    public final Set<Object> connections = Collections.synchronizedSet(new HashSet<Object>());

    public void register(Object connection) {
        connections.add(connection);
    }

    public void unregister(Object connection) {
        connections.remove(connection);
    }
}
