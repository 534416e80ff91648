/*
 * Listens for network state broadcasts by giving NetworkStateReceiver an intent filter, and keeps
 * the AndroidPlatform passed in as listener. The filter matches the system connectivity-change
 * action and one platform-specific action, so a broadcast with either action reaches the receiver.
 */
package platform;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import network.NetworkStateReceiver;

public class AndroidNetworkStateListener extends NetworkStateReceiver {
    public static final String LOG_TAG = "GenericAndroidNetworkStateChangeListener";
    public AndroidPlatform listener;

    public AndroidNetworkStateListener(Context context, Handler handler, AndroidPlatform androidPlatform) {
        super(context, handler);
        this.listener = androidPlatform;
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.amazon.whisperplay.intent.mobile");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        return intentFilter;
    }
}
