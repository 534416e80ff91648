package devicepicker;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

/**
 * UI helpers of the picker: resources looked up by name in the hosting app's package, work posted
 * to the main thread, and whether the list shows as a popup (large screens) or a dialog.
 */
public final class UiUtil {
    private UiUtil() {
    }

    /** The id of resource name of the given type ("layout", "id", "string", ...), 0 when absent. */
    public static int getResourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** Runs job on the main thread: now when already there, else posted. */
    public static void runOnUiThread(Runnable job) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            job.run();
        } else {
            new Handler(Looper.getMainLooper()).post(job);
        }
    }

    /** A popup anchored to the button on large screens, a dialog elsewhere. */
    public static boolean shouldUsePopup(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
