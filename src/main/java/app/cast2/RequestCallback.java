/*
 * Callback that receives either a result or a failure for a numbered request.
 */
package app.cast2;

public interface RequestCallback {

  void onResult(long requestId, int flags, @androidx.annotation.Nullable Object result);

  void onRequestFailed(long requestId);
}
