// Stand-in for the SDK's thread helper (package util): runOnMainThread runs the task now when called on the
// main thread, else posts it to the main looper.
package util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
