package app.listeners;

/**
 * Told when the device name changed.
 */
public interface NameChangeListener extends EventListener2 {

    void onNameChanged();
}
