package app.cast2;

import android.content.Context;

public final class RemoteDisplayFlags {

    /**
     * Boolean flag keyed by the string below, with Boolean.FALSE as its default.
     */
    public static final ui.a_2<Boolean> remoteDisplayEnabled;

    static {
        remoteDisplayEnabled = new ui.a_2.a_3(0, "gms:cast:remote_display_enabled", Boolean.FALSE);
    }

    public static final void initialize(Context context) {
        ui.b_2.a(context);
    }
}
