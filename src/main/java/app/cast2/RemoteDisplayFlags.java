/*
 * Declares a boolean remote-display flag that defaults to false, and exposes initialize, which
 * hands the context to FlagRegistry.
 */
package app.cast2;

import android.content.Context;

import com.google.android.gms.flags.Flag;
import com.google.android.gms.flags.FlagRegistry;

public final class RemoteDisplayFlags {

    public static final Flag<Boolean> remoteDisplayEnabled;

    static {
        remoteDisplayEnabled = new Flag.BooleanFlag(0, "gms:cast:remote_display_enabled", Boolean.FALSE);
    }

    public static final void initialize(Context context) {
        FlagRegistry.initialize(context);
    }
}
