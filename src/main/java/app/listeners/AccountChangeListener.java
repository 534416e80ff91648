package app.listeners;

/**
 * Told when the account changed.
 */
public interface AccountChangeListener extends EventListener2 {

    void onAccountChanged();
}
