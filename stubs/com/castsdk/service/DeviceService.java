// Stand-in for a cast device's media service on the network (the cast SDK's side of one TV), which
// can't be had here: a TV announced on this machine with a name, model and address, an optional
// pairing PIN, and a cast receiver on this machine (LocalCastDevice running the default media
// receiver; the last TV announced is the one reachable) to which play and stop go through the cast
// framework (CastApiClient2: launch the receiver, load the URL on its media channel, stop it);
// getPlayingUrl reports what the receiver plays.
package com.castsdk.service;

import android.os.Looper;
import android.os.RemoteException;

import com.castsdk.service.command.CastCommand;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.internal.LocalCastDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.cast2.CastApiClient2;
import app.cast2.SessionResult;
import cast.internal.ApiClient;
import cast.internal.Cast;
import cast.internal.CastApiProvider;
import cast.internal.CastClient;
import cast.internal.MediaLoadData;
import cast.internal.NamedLoadExecution;
import cast.internal.SessionStopCall;

public class DeviceService {

    public enum PairingType {NONE, FIRST_SCREEN, PIN_CODE, MIXED}

    /** The cast receiver application that plays media (Cast's default media receiver). */
    public static final String MEDIA_RECEIVER = "CC1AD845";

    private static final List<DeviceService> network = new CopyOnWriteArrayList<>();

    /** Puts a TV on the stand-in network, where discovery finds it. */
    public static void announce(DeviceService service) {
        if (!network.contains(service)) network.add(service);
        service.receiver.start();
    }

    public static void withdraw(DeviceService service) {
        if (network.remove(service)) service.receiver.stop();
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
    private final LocalCastDevice receiver;
    private CastApiClient2 client;
    private CastClient media;
    private String playingTitle;
    private String playingIcon;

    /** pin null: the TV needs no pairing. */
    public DeviceService(String id, String friendlyName, String modelName, String ipAddress, String pin) {
        this.id = id;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.ipAddress = ipAddress;
        this.pin = pin;
        this.receiver = new LocalCastDevice(friendlyName, MEDIA_RECEIVER);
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
        try {
            stop();
        } catch (CastCommand ignored) {
        }
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Starts the URL on the TV's receiver and returns the receiver session's id. */
    public String play(String url, String mimeType, String title, String icon) throws CastCommand {
        if (!connected) throw new CastCommand(CastCommand.NOT_CONNECTED, "not connected");
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://")))
            throw new CastCommand(CastCommand.PLAYBACK_FAILED, "the TV can't open " + url);
        if (client == null || !client.isConnected()) {
            CastDevice device = new CastDevice(id, ipAddress, friendlyName, modelName, "1.0", 8009, null, 5, 0, null,
                    null, 0, null, null, null, false);
            client = (CastApiClient2) CastApiProvider.API.getClientBuilder().buildClient(null, Looper.getMainLooper(),
                    null, new Cast.CastOptions(device, null, 0, null), null, null);
            client.connect();
        }
        NamedLoadExecution launch = new NamedLoadExecution(new ApiClient(), null, MEDIA_RECEIVER);
        launch.run(client);
        SessionResult session = launch.await(1, TimeUnit.SECONDS);
        if (!session.getStatus().isSuccess())
            throw new CastCommand(CastCommand.PLAYBACK_FAILED, "the receiver didn't start: " + session.getStatus());
        try {
            media = new CastClient(client);
        } catch (RemoteException e) {
            throw new CastCommand(CastCommand.NOT_CONNECTED, e.toString());
        }
        MediaLoadData load = new MediaLoadData(new MediaInfo(url, MediaInfo.STREAM_TYPE_LIVE, mimeType, -1), null, true,
                0L, 1.0, null, null, null, null, null, null, 0L);
        if (!media.load(load).await(1, TimeUnit.SECONDS).getStatus().isSuccess())
            throw new CastCommand(CastCommand.PLAYBACK_FAILED, "the TV can't open " + url);
        playingTitle = title;
        playingIcon = icon;
        return session.getSessionId();
    }

    /** Stops the media on the receiver and ends the receiver's session. */
    public void stop() throws CastCommand {
        playingTitle = null;
        playingIcon = null;
        if (media == null) return;
        try {
            media.execute(new SessionStopCall(media, null)).await(1, TimeUnit.SECONDS);
            client.stopApplication(client.sessionId, null);
        } catch (RemoteException | IllegalStateException e) {
            throw new CastCommand(CastCommand.NOT_CONNECTED, e.toString());
        } finally {
            media = null;
        }
    }

    public String getPlayingUrl() {
        return receiver.media.getCurrentContentId();
    }

    public String getPlayingTitle() {
        return playingTitle;
    }

    public String getPlayingIcon() {
        return playingIcon;
    }
}
