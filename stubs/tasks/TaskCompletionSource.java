// Stand-in for Google Play services' TaskCompletionSource (com.google.android.gms.tasks) under the package name
// tasks: completes its Task once with a result or an exception and then tells the task's listeners. It is the
// same completion source as dj.n_2, and answers to the tasks.Result and tasks.TaskResult names too.
package tasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TaskCompletionSource<T> extends dj.n_2<T> implements Result<T>, TaskResult<T>, dj.ResultSource<T> {

    private final List<OnCompleteListener<T>> listeners = new CopyOnWriteArrayList<>();

    private final Task<T> task = new Task<T>() {
        @Override public boolean isComplete() { return TaskCompletionSource.this.isComplete(); }
        @Override public boolean isSuccessful() { return TaskCompletionSource.this.isSuccessful(); }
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

    @Override
    public void setResult(T result) {
        if (c(result)) notifyListeners();
    }

    @Override
    public void complete(T result) {
        setResult(result);
    }

    @Override
    public void setException(Exception e) {
        if (b(e)) notifyListeners();
    }

    private void notifyListeners() {
        for (OnCompleteListener<T> listener : listeners) {
            listeners.remove(listener);
            listener.onComplete(task);
        }
    }
}
