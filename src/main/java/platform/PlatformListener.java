/*
 * Answers region queries: getRegion throws NotStartedException unless the given WhisperPlayImpl is
 * started, then asks the PlatformManager instance.
 */
package platform;

import api.NotStartedException;
import api.PlatformListenerBase;

public class PlatformListener implements PlatformListenerBase{
public final WhisperPlayImpl whisperPlay;

    public PlatformListener(final WhisperPlayImpl whisperPlay) {
        this.whisperPlay = whisperPlay;
    }

    @Override
    public String getRegion() throws NotStartedException {
        whisperPlay.checkStarted();
        return PlatformManager.peekInstance().getRegion();
    }
}
