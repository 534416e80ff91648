// Stand-in for Google Play services' TaskCompletionSource (com.google.android.gms.tasks) under its shrunk name
// n_2: completes once with a result (c) or an exception (b); later completions are ignored.
package dj;

public class n_2<T> {

    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean c(T value) {
        if (complete) return false;
        complete = true;
        result = value;
        notifyAll();
        return true;
    }

    public synchronized boolean b(Exception e) {
        if (complete) return false;
        complete = true;
        exception = e;
        notifyAll();
        return true;
    }

    public synchronized boolean isComplete() { return complete; }
    public synchronized boolean isSuccessful() { return complete && exception == null; }
    public synchronized T getResult() { return result; }
    public synchronized Exception getException() { return exception; }
}
