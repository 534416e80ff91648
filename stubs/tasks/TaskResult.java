// Stand-in for Google Play services' TaskCompletionSource as some callers name it (tasks.TaskResult): complete
// ends the task with a value.
package tasks;

public interface TaskResult<T> {
    void complete(T result);
}
