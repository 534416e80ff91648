package api;

import android.content.Context;

/**
 * The platform as its users hold it: a user adds a LifecycleListener to start it and removes it to
 * let it stop (after the tear-down delay), or forces it down.
 */
public interface WhisperPlay {
    void addListener(Context context, LifecycleListener listener);

    void removeListener(LifecycleListener listener);

    void setTearDownDelay(long delay);

    void setMobileConnectionAllowed(Context context, boolean allowed);

    void forceShutDown();
}
