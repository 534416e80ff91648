package app.listeners;

/**
 * Told when the device certificate changed.
 */
public interface CertChangeListener extends EventListener2 {

    void onCertChanged();
}
