// Stand-in for the SDK maker's remote configuration service (a server this build cannot reach): it keeps
// the device facts it is initialized with and the configuration text last pushed to it (update), and tells
// the registered listeners when that text changes. Nothing is fetched from the network.
package remoteconfig;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteConfig {
    public static final RemoteConfig INSTANCE = new RemoteConfig();

    public Map<String, String> deviceInfo = new HashMap<String, String>();
    public boolean enabled;

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, Map<String, String> deviceInfo, boolean enabled) {
        this.deviceInfo = new HashMap<String, String>(deviceInfo);
        this.enabled = enabled;
    }

    public interface UpdateListener {
        void onConfigurationUpdated2(String configuration);
    }

    public static class Manager {
        public static final Manager INSTANCE = new Manager();
        public final List<UpdateListener> listeners = new ArrayList<UpdateListener>();
        public String configuration;

        public static Manager getInstance() {
            return INSTANCE;
        }

        /**
         * Returns the configuration held now (null before any was pushed).
         */
        public synchronized String registerListener(UpdateListener listener) {
            listeners.add(listener);
            return configuration;
        }

        public void update(String newConfiguration) {
            List<UpdateListener> current;
            synchronized (this) {
                configuration = newConfiguration;
                current = new ArrayList<UpdateListener>(listeners);
            }
            for (UpdateListener listener : current) {
                listener.onConfigurationUpdated2(newConfiguration);
            }
        }
    }
}
