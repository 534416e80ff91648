package cast.internal;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.internal.cast.zzci;

/**
 * The remote-display API's options: ConfigurableClientFactory builds its client from Settings.
 */
public final class RemoteDisplayOptions {

    /** The device to show the display on, the display callbacks and the display configuration. */
    public static final class Settings {
        public final CastDevice device;
        public final zzci listener;
        public final int configuration;

        public Settings(CastDevice device, zzci listener, int configuration) {
            this.device = device;
            this.listener = listener;
            this.configuration = configuration;
        }
    }
}
