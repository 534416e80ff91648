// Stand-in for the cast SDK's media-player capability of a device: plays a MediaInfo on the TV's
// DeviceService and hands back the launch session.
package com.castsdk.service.capability;

import com.castsdk.service.DeviceService;
import com.castsdk.service.command.CastCommand;
import com.castsdk.service.sessions.LaunchSession;

public class MediaPlayer {

    public interface LaunchListener {
        void onSuccess(MediaLaunchObject object);

        void onError(CastCommand error);
    }

    public static class MediaLaunchObject {
        public final LaunchSession launchSession;

        public MediaLaunchObject(LaunchSession launchSession) {
            this.launchSession = launchSession;
        }
    }

    private final DeviceService service;

    public MediaPlayer(DeviceService service) {
        this.service = service;
    }

    /**
     * This stub ignores shouldLoop and calls the listener before playMedia returns, whereas the
     * SDK answers later.
     */
    public void playMedia(MediaInfo info, boolean shouldLoop, LaunchListener listener) {
        try {
            String id = service.play(info.getUrl(), info.getMimeType(), info.getTitle(), info.getIcon());
            if (listener != null) listener.onSuccess(new MediaLaunchObject(new LaunchSession(id, service)));
        } catch (CastCommand error) {
            if (listener != null) listener.onError(error);
        }
    }
}
