package core;

import platform.PlatformComponent;

/**
 * The platform component that owns the worker threads the platform runs its jobs on. The host
 * starts the executor when it starts and stops it when it stops.
 */
public interface ExecutorComponent extends PlatformComponent {
    Executor getExecutor();

    interface Executor {
        void start();

        void stop();

        boolean isRunning();

        void execute(String name, Runnable job);
    }
}
