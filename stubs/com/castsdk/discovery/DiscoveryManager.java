// Stand-in for the cast SDK's DiscoveryManager: it finds the TVs announced on the stand-in
// network (DeviceService.announce) and reports them as devices.
package com.castsdk.discovery;

import android.content.Context;

import com.castsdk.service.DeviceService;
import com.castsdk.service.command.CastCommand;

import devices.CastDevice;

import java.util.LinkedHashMap;
import java.util.Map;

public class DiscoveryManager {

    public interface Listener {
        void onDeviceAdded(DiscoveryManager manager, CastDevice device);

        void onDiscoveryFailed(DiscoveryManager manager, CastCommand error);

        void onDeviceRemoved(DiscoveryManager manager, CastDevice device);

        void onDeviceUpdated(DiscoveryManager manager, CastDevice device);
    }

    private final Context context;
    private final Map<String, CastDevice> found = new LinkedHashMap<>();
    private Listener listener;
    private boolean running;

    public DiscoveryManager(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start() {
        running = true;
        for (DeviceService service : DeviceService.onNetwork()) {
            CastDevice known = found.get(service.getId());
            if (known == null) {
                CastDevice device = new CastDevice(service);
                found.put(service.getId(), device);
                if (listener != null) listener.onDeviceAdded(this, device);
            } else if (listener != null) {
                listener.onDeviceUpdated(this, known);
            }
        }
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
