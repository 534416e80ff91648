package cast.internal;

import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

/**
 * Options of the Cast API: the device to talk to, the listener told about it, and flags and extras.
 */
public final class Cast {

    public static final class CastOptions implements com.google.android.gms.common.api.Api.ApiOptions {
        public final CastDevice device;
        public final CastListener listener;
        public final long flags;
        public final Bundle extras;

        public CastOptions(CastDevice device, CastListener listener, long flags, Bundle extras) {
            this.device = device;
            this.listener = listener;
            this.flags = flags;
            this.extras = extras;
        }
    }
}
