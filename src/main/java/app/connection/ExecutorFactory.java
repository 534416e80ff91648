package app.connection;

import java.util.concurrent.Executor;

/**
 * Makes the executors services use for their callbacks.
 */
public final class ExecutorFactory {

    public static Executor create(String name, int threads) {
        TaskExecutor executor = new TaskExecutor(name);
        executor.initialize(threads);
        return executor;
    }
}
