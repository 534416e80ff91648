/*
 * Wraps one DeviceService found by discovery and turns its connection steps into Listener
 * callbacks. connect either reports the device ready with a video-play capability or asks for
 * pairing. The caller then passes the PIN to sendPairingKey, which reports either ready or a
 * failure. The id, equals and hashCode all come from the service's id.
 */
package devices;

import com.castsdk.service.DeviceService;
import com.castsdk.service.capability.MediaPlayer;
import com.castsdk.service.command.CastCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A TV found by the device search: its id, name and details for the device list, and the
 * connection to it (connect, pair with a PIN, disconnect, play media) with listeners told of
 * every step.
 */
public class CastDevice {

    public interface Listener {
        void onDeviceReady(CastDevice device);

        void onPairingRequired(CastDevice device, DeviceService service, DeviceService.PairingType pairingType);

        void onConnectionFailed(CastDevice device, CastCommand error);

        void onDeviceDisconnected(CastDevice device);

        void onCapabilityUpdated(CastDevice device, List<String> added, List<String> removed);
    }

    private final DeviceService service;
    /**
     * Copy-on-write, so a listener may add or remove listeners inside a callback; each loop walks
     * a snapshot.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public CastDevice(DeviceService service) {
        this.service = service;
    }

    public String getId() {
        return service.getId();
    }

    public String getName() {
        // A service with no friendly name shows as an empty name.
        return service.getFriendlyName() == null ? "" : service.getFriendlyName();
    }

    public String getDetails() {
        return service.getModelName() + " (" + service.getIpAddress() + ")";
    }

    public String getIpAddress() {
        return service.getIpAddress();
    }

    public void addListener(Listener listener) {
        // Adding the same listener twice has no effect, so it is called once per event.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Connects; a TV that wants a PIN first asks for pairing. */
    public void connect() {
        if (service.connect()) {
            for (Listener l : listeners) l.onDeviceReady(this);
            // Ready comes first, then one capability update that adds video playback and removes
            // nothing.
            for (Listener l : listeners)
                l.onCapabilityUpdated(this, Collections.singletonList("MediaPlayer.Play.Video"), new ArrayList<>());
        } else {
            // Passes the service and its pairing type so that the listener can collect the key for
            // sendPairingKey.
            for (Listener l : listeners) l.onPairingRequired(this, service, service.getPairingType());
        }
    }

    public void sendPairingKey(String pin) {
        try {
            service.pair(pin);
            // The device is reported ready only when pair did not throw; a thrown CastCommand goes
            // to onConnectionFailed instead.
            for (Listener l : listeners) l.onDeviceReady(this);
        } catch (CastCommand error) {
            for (Listener l : listeners) l.onConnectionFailed(this, error);
        }
    }

    public void disconnect() {
        service.disconnect();
        // Listeners hear of the disconnect after the service call returns.
        for (Listener l : listeners) l.onDeviceDisconnected(this);
    }

    public boolean isConnected() {
        return service.isConnected();
    }

    public MediaPlayer getMediaPlayer() {
        // Each call makes a new player on the same service.
        return new MediaPlayer(service);
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with the same service id are equal, so sets and lists treat them as one
        // device.
        return o instanceof CastDevice && ((CastDevice) o).getId().equals(getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    @Override
    public String toString() {
        return "CastDevice{" + getId() + ", " + getName() + ", " + getDetails() + "}";
    }
}
