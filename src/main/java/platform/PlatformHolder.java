/*
 * Holds an Android Context and a public Callbacks listener for connect and disconnect events; the
 * listener starts out null.
 */
package platform;

import android.content.Context;

public class PlatformHolder implements ServiceCallback {
    public Callbacks listener;
    public Context context;

    public PlatformHolder(Context context) {
        this.context = context;
    }

    public interface Callbacks {
        void onDisconnect();

        void onConnect();
    }
}
