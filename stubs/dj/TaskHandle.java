// Stand-in for Google Play services' Task (com.google.android.gms.tasks) as some callers name it (dj.TaskHandle).
package dj;

public interface TaskHandle {
    boolean isComplete();
    boolean isSuccessful();
    Exception getException();
    TaskHandle addCompletionListener(CompletionListener listener);
}
