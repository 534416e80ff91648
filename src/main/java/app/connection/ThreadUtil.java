package app.connection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs the SDK's short tasks off the caller's thread: at once, after a delay, or on an executor of
 * their own. Task names only mark the work in the logs.
 */
public final class ThreadUtil {

    public static final String TAG = "ThreadUtil";

    public static final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor(TaskExecutor.namedThreads("WpScheduler"));

    public static void post(String name, Runnable runnable) {
        TaskExecutor.submit(name, runnable);
    }

    public static void runNamed(String name, Runnable runnable) {
        post(name, runnable);
    }

    /** Runs a longer task (a transfer, a bridge) on a worker thread of its own. */
    public static void runInWorkerThread(String name, Runnable runnable) {
        Thread worker = new Thread(runnable, name);
        worker.setDaemon(true);
        worker.start();
    }

    /** Runs the task on the app's main thread. */
    public static void runOnMainThread(Runnable runnable) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(runnable);
    }

    public static void runAsync(Runnable runnable) {
        post(TAG, runnable);
    }

    public static void postDelayed(final String name, final Runnable runnable, long delayMillis) {
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                post(name, runnable);
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** An executor running one task at a time, in order, on a thread of its own. */
    public static ExecutorService newExecutor(String name) {
        return Executors.newSingleThreadExecutor(TaskExecutor.namedThreads(name));
    }
}
