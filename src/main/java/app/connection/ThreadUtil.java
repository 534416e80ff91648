package app.connection;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Where the SDK runs its background work: named threads, one shared scheduler for posted and
 * delayed jobs, and the main thread for UI callbacks. A job's name becomes its thread's name while
 * it runs, so logs show which job a thread is doing.
 */
public final class ThreadUtil {
    private static final AtomicInteger count = new AtomicInteger();
    private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "WPScheduler-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    });

    private ThreadUtil() {
    }

    private static Runnable named(final String name, final Runnable job) {
        return () -> {
            Thread current = Thread.currentThread();
            String old = current.getName();
            current.setName(name);
            try {
                job.run();
            } catch (RuntimeException e) {
                AppLog.severeWithThrowable("ThreadUtil", "Job " + name + " failed", e);
            } finally {
                current.setName(old);
            }
        };
    }

    /** An executor whose threads are named after name. */
    public static ExecutorService newExecutor(final String name) {
        return Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Runs job soon on the shared scheduler. */
    public static void post(String name, Runnable job) {
        scheduler.execute(named(name, job));
    }

    /** Runs job on the shared scheduler once delayMillis have passed. */
    public static void postDelayed(String name, Runnable job, long delayMillis) {
        scheduler.schedule(named(name, job), delayMillis, TimeUnit.MILLISECONDS);
    }

    /** Runs job on a new thread of its own, named name. */
    public static Thread runNamed(String name, Runnable job) {
        Thread thread = new Thread(named(name, job), name);
        thread.start();
        return thread;
    }

    /** Runs job on a new worker thread, named name. */
    public static Thread runInWorkerThread(String name, Runnable job) {
        return runNamed(name, job);
    }

    /** Runs job on a new unnamed worker thread. */
    public static Thread runAsync(Runnable job) {
        return runNamed("WPAsync-" + count.incrementAndGet(), job);
    }

    /** Runs job on the main (UI) thread. */
    public static void runOnMainThread(Runnable job) {
        new Handler(Looper.getMainLooper()).post(job);
    }
}
