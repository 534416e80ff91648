package app.connection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A named pool of worker threads that can be shut down with bounded waits, plus one shared pool for
 * one-off background tasks.
 */
public class TaskExecutor implements Executor {

    public static final String TAG = "TaskExecutor";

    public static final ExecutorService background = Executors.newCachedThreadPool(namedThreads("Background"));

    public final String name;
    public volatile ExecutorService pool;

    public TaskExecutor(String name) {
        this.name = name;
    }

    static ThreadFactory namedThreads(final String name) {
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, name + "_" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        };
    }

    /**
     * Starts the pool with the given number of threads; a second call while running does nothing.
     */
    public synchronized void initialize(int threads) {
        if (pool == null || pool.isShutdown()) {
            pool = Executors.newFixedThreadPool(threads, namedThreads(name));
        }
    }

    @Override
    public void execute(Runnable runnable) {
        ExecutorService current = pool;
        if (current == null) {
            throw new IllegalStateException(name + " is not initialized");
        }
        current.execute(runnable);
    }

    /**
     * Runs a task on the pool; the name only marks it in the logs when it fails.
     */
    public void execute(final String name, final Runnable runnable) {
        execute(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    AppLog.severeWithThrowable(TAG, "Task failed: " + name, e);
                }
            }
        });
    }

    /**
     * Lets queued tasks finish for up to confirmMillis, then interrupts what still runs and waits up
     * to joinMillis more.
     */
    public synchronized void shutdown(long confirmMillis, long joinMillis) {
        ExecutorService current = pool;
        if (current == null) {
            return;
        }
        current.shutdown();
        try {
            if (!current.awaitTermination(confirmMillis, TimeUnit.MILLISECONDS)) {
                current.shutdownNow();
                if (!current.awaitTermination(joinMillis, TimeUnit.MILLISECONDS)) {
                    AppLog.warning2(TAG, name + " did not stop in time");
                }
            }
        } catch (InterruptedException e) {
            current.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Runs a one-off task on the shared background pool; the name only marks it in the logs.
     */
    public static void submit(final String name, final Runnable runnable) {
        background.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    AppLog.severeWithThrowable(TAG, "Task failed: " + name, e);
                }
            }
        });
    }
}
