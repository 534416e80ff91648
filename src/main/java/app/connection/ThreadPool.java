package app.connection;

/**
 * Work run on a worker thread that can be asked to stop early.
 */
public final class ThreadPool {

    public abstract static class InterruptibleRunnable implements Runnable {

        /** Asks the running work to stop at its next check. */
        public abstract void stopTransfer();
    }
}
