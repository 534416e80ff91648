/*
 * onReceive reads connectivity on the broadcast's own thread and posts only the finished
 * NetworkState. The platform manager therefore sees the network as it was when the broadcast
 * arrived. getIntentFilter is where a subclass supplies the broadcasts it handles.
 */
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import app.connection.AppLog;
import app.connection.NetworkState;
import platform.PlatformManager;

/**
 * Turns connectivity broadcasts into a NetworkState and hands it to the platform manager on the
 * given handler's thread. Subclasses name the broadcasts they listen to.
 */
public abstract class NetworkStateReceiver extends BroadcastReceiver {
    public static final String TAG = "NetworkStateReceiver";
    public final Context context;
    public final Handler handler;

    public NetworkStateReceiver(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public abstract IntentFilter getIntentFilter();

    public NetworkState readState() {
        NetworkState state = new NetworkState();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // With no active or no connected network, every flag keeps the default of a new
        // NetworkState.
        if (info != null && info.isConnected()) {
            int type = info.getType();
            // On Wi-Fi, wifiEth and wifiEthMobile become true. On mobile data, mobilePref and
            // wifiEthMobile do. On Bluetooth only bt is set.
            state.wifiEth = type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET;
            state.mobilePref = type == ConnectivityManager.TYPE_MOBILE;
            state.bt = type == ConnectivityManager.TYPE_BLUETOOTH;
            state.wifiEthMobile = state.wifiEth || state.mobilePref;
        }
        return state;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Read before posting, so the state matches the moment of this broadcast and not the time
        // the handler runs.
        final NetworkState state = readState();
        AppLog.fine2(TAG, "Network changed: " + intent.getAction());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Looked up when the posted task runs; if no platform exists then, the event is
                // dropped.
                PlatformManager manager = PlatformManager.getInstance();
                if (manager != null) {
                    manager.onNetworkEvent(state);
                }
            }
        });
    }
}
