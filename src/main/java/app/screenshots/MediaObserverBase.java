package app.screenshots;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the MediaStore observers: holds the application, is started/stopped by its owner, and
 * tells its listeners when a screenshot is detected.
 */
public abstract class MediaObserverBase {

    public interface Listener {
        void onScreenshot();
    }

    protected final Application application;
    private final List<Listener> listeners = new ArrayList<>();

    protected MediaObserverBase(Application application) {
        this.application = application;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    protected void onScreenshotDetected() {
        for (Listener listener : new ArrayList<>(listeners)) listener.onScreenshot();
    }

    public abstract void register();

    public abstract void unregister();

    public abstract void start();

    public abstract void stop();
}
