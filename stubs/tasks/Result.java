// Stand-in for Google Play services' TaskCompletionSource as some callers name it (tasks.Result): setResult
// completes the task with a value.
package tasks;

public interface Result<T> {
    void setResult(T result);
}
