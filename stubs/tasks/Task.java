// Stand-in for Google Play services' Task (com.google.android.gms.tasks.Task) under the package name tasks:
// the outcome of an asynchronous call, a result or an exception, with listeners told when it completes.
package tasks;

public abstract class Task<T> {
    public abstract boolean isComplete();
    public abstract boolean isSuccessful();
    public abstract T getResult();
    public abstract Exception getException();
    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);
}
