// Stand-in for Google Play services' TaskCompletionSource (com.google.android.gms.tasks) as dj.ResultSource.
package dj;

public interface ResultSource<T> {
    void setResult(T result);
    void setException(Exception e);
}
