// Stand-in for Google Play services' TaskCompletionSource (com.google.android.gms.tasks) under the package name
// tasks: completes its Task once with a result (trySetResult, setResult) or an exception (trySetException,
// setException), ignores later completions, and then tells the task's listeners.
package tasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TaskCompletionSource<T> {

    private final List<OnCompleteListener<T>> listeners = new CopyOnWriteArrayList<>();

    private boolean complete;
    private T result;
    private Exception exception;

    private final Task<T> task = new Task<T>() {
        @Override public boolean isComplete() { return TaskCompletionSource.this.isComplete(); }
        @Override public boolean isSuccessful() { return TaskCompletionSource.this.isSuccessful(); }
        // Gives the stored result, or null while the task is incomplete or has failed. Play
        // services' Task.getResult throws in those cases instead.
        @Override public T getResult() { return TaskCompletionSource.this.getResult(); }
        @Override public Exception getException() { return TaskCompletionSource.this.getException(); }

        @Override
        public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            listeners.add(listener);
            if (isComplete()) {
                listeners.remove(listener);
                listener.onComplete(this);
            }
            return this;
        }
    };

    public Task<T> getTask() {
        return task;
    }

    public boolean trySetResult(T value) {
        synchronized (this) {
            if (complete) return false;
            complete = true;
            result = value;
            notifyAll();
        }
        notifyListeners();
        return true;
    }

    public boolean trySetException(Exception e) {
        synchronized (this) {
            if (complete) return false;
            complete = true;
            exception = e;
            notifyAll();
        }
        notifyListeners();
        return true;
    }

    /**
     * A second completion is silently ignored here. In Play services, setResult and setException
     * throw once the task is already complete.
     */
    public void setResult(T result) {
        trySetResult(result);
    }

    public void setException(Exception e) {
        trySetException(e);
    }

    public synchronized boolean isComplete() { return complete; }
    public synchronized boolean isSuccessful() { return complete && exception == null; }
    public synchronized T getResult() { return result; }
    public synchronized Exception getException() { return exception; }

    private void notifyListeners() {
        for (OnCompleteListener<T> listener : listeners) {
            listeners.remove(listener);
            listener.onComplete(task);
        }
    }
}
