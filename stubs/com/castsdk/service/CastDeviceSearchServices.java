// Stand-in for the cast SDK's device-search service: an Android service that, once started and
// bound, looks for TVs on the (stand-in) network and reports each one found to its listener.
package com.castsdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.castsdk.discovery.DiscoveryManager;

public class CastDeviceSearchServices extends Service {

    public class LocalBinder extends Binder {
        public CastDeviceSearchServices getService() {
            return CastDeviceSearchServices.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    public DiscoveryManager.Listener listener;
    private DiscoveryManager manager;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Starts a search; each TV found is told to the listener on the main thread. */
    public void startDiscovery() {
        if (manager == null) manager = new DiscoveryManager(getApplicationContext());
        manager.setListener(listener);
        handler.post(manager::start);
    }

    public void stopDiscovery() {
        if (manager != null) manager.stop();
    }

    @Override
    public void onDestroy() {
        stopDiscovery();
        super.onDestroy();
    }
}
