// Stand-in for the cast SDK's manager (package castkit; the app's "com.castsdk" cast kit, not served by any
// registry): it holds the listener the app set for messages from the receiver.
package castkit;

public class CastManager {

    private volatile CastListener listener;

    public CastListener getListener() {
        return listener;
    }

    public void setListener(CastListener listener) {
        this.listener = listener;
    }
}
