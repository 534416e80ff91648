/*
 * Receives integer status changes; WrappedSessionProvider forwards each setCastState value here.
 */
package cast.framework;

public interface ProviderCallback {
    void onStatusChanged(int i);
}
