package core;

import platform.SessionProvider;

/**
 * The platform component that owns the worker threads the platform runs its jobs on. The host
 * starts the executor when it starts and stops it when it stops.
 */
public interface ExecutorComponent extends SessionProvider {
    Executor getExecutor();

    interface Executor {
        void start();

        void stop();

        boolean isRunning();

        void execute(String name, Runnable job);
    }
}
