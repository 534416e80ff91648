// Stand-in for a cast device's media service on the network (the TV side of the cast SDK), which
// can't be had here: a TV announced on this machine with a name, model and address, an optional
// pairing PIN, and a player that takes the media URL and reports what it plays.
package com.castsdk.service;

import com.castsdk.service.command.CastCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceService {

    public enum PairingType {NONE, FIRST_SCREEN, PIN_CODE, MIXED}

    private static final List<DeviceService> network = new CopyOnWriteArrayList<>();

    /** Puts a TV on the stand-in network, where discovery finds it. */
    public static void announce(DeviceService service) {
        if (!network.contains(service)) network.add(service);
    }

    public static void withdraw(DeviceService service) {
        network.remove(service);
    }

    public static List<DeviceService> onNetwork() {
        return new ArrayList<>(network);
    }

    private final String id;
    private final String friendlyName;
    private final String modelName;
    private final String ipAddress;
    private final String pin;
    private boolean paired;
    private boolean connected;
    private String playingUrl;
    private String playingTitle;
    private String playingIcon;
    private int sessions;

    /** pin null: the TV needs no pairing. */
    public DeviceService(String id, String friendlyName, String modelName, String ipAddress, String pin) {
        this.id = id;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.ipAddress = ipAddress;
        this.pin = pin;
    }

    public String getId() {
        return id;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public PairingType getPairingType() {
        return pin == null ? PairingType.NONE : PairingType.PIN_CODE;
    }

    /** true when connected; false when a PIN is needed first. */
    public boolean connect() {
        if (pin != null && !paired) return false;
        connected = true;
        return true;
    }

    public void pair(String code) throws CastCommand {
        if (pin == null || pin.equals(code)) {
            paired = true;
            connected = true;
        } else {
            throw new CastCommand(CastCommand.PAIRING_REFUSED, "wrong pairing code");
        }
    }

    public void disconnect() {
        connected = false;
        stop();
    }

    public boolean isConnected() {
        return connected;
    }

    /** Starts the URL on the TV and returns the session's id. */
    public String play(String url, String mimeType, String title, String icon) throws CastCommand {
        if (!connected) throw new CastCommand(CastCommand.NOT_CONNECTED, "not connected");
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://")))
            throw new CastCommand(CastCommand.PLAYBACK_FAILED, "the TV can't open " + url);
        playingUrl = url;
        playingTitle = title;
        playingIcon = icon;
        return id + "#" + (++sessions);
    }

    public void stop() {
        playingUrl = null;
        playingTitle = null;
        playingIcon = null;
    }

    public String getPlayingUrl() {
        return playingUrl;
    }

    public String getPlayingTitle() {
        return playingTitle;
    }

    public String getPlayingIcon() {
        return playingIcon;
    }
}
