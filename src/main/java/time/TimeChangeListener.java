package time;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.connection.AppLog;
import platform.PlatformManager;

/**
 * Receives clock and time-zone changes and passes them to the platform's listeners as a resume,
 * so timers that were computed from the old clock are set again.
 */
public class TimeChangeListener extends BroadcastReceiver {
    public static final String TAG = "TimeChangeListener";

    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLog.info2(TAG, "Time changed: " + intent.getAction());
        PlatformManager manager = PlatformManager.getInstance();
        if (manager != null) {
            manager.onResume();
        }
    }
}
