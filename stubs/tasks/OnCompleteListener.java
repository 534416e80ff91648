// Stand-in for Google Play services' OnCompleteListener (com.google.android.gms.tasks) under the package name tasks.
package tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
