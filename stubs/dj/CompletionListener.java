// Stand-in for Google Play services' OnCompleteListener (com.google.android.gms.tasks) as dj.CompletionListener.
package dj;

public interface CompletionListener {
    void onComplete(TaskHandle task);
}
