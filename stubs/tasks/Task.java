// Stand-in for Google Play services' Task (com.google.android.gms.tasks.Task) under the package name tasks:
// the outcome of an asynchronous call, a result or an exception, with listeners told when it completes.
package tasks;

public abstract class Task<T> implements dj.TaskHandle {
    public abstract boolean isComplete();
    public abstract boolean isSuccessful();
    public abstract T getResult();
    public abstract Exception getException();
    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);

    @Override
    public final Task<T> addCompletionListener(final dj.CompletionListener listener) {
        return addOnCompleteListener(task -> listener.onComplete(task));
    }
}
