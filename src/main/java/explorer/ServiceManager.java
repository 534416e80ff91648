package explorer;

import android.content.Context;

import app.connection.TaskExecutor;
import app.description.Device;
import core.ExecutorComponent;

/**
 * The executor, discovery and registrar components of the Android platform in one object: the
 * worker pool the platform's jobs run on, the local device and the context.
 */
public class ServiceManager implements ExecutorComponent, DiscoveryComponent, RegistrarComponent {
    public static final int POOL_SIZE = 10;

    public final Context context;
    public final Device device;
    public final PoolExecutor executor = new PoolExecutor();

    public ServiceManager(Context context, Device device) {
        this.context = context;
        this.device = device;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public Device getLocalDevice() {
        return device;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * A TaskExecutor pool that is made on start and shut down on stop.
     */
    public static class PoolExecutor implements Executor {
        public TaskExecutor pool;

        @Override
        public synchronized void start() {
            if (pool == null) {
                pool = new TaskExecutor("ServiceManager");
                pool.initialize(POOL_SIZE);
            }
        }

        @Override
        public synchronized void stop() {
            if (pool != null) {
                pool.shutdown(2000, 2000);
                pool = null;
            }
        }

        @Override
        public synchronized boolean isRunning() {
            return pool != null;
        }

        @Override
        public synchronized void execute(String name, Runnable job) {
            if (pool == null) {
                throw new IllegalStateException("Executor is not running");
            }
            pool.execute(name, job);
        }
    }
}
