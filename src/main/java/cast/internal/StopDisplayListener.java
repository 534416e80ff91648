/*
 * Completion handler for stopping a remote display: a failed task is logged and, if the session's
 * result listener reference still holds a listener, reported as a Status with code 2202; success
 * is only logged.
 */
package cast.internal;

import com.google.android.gms.common.api.Status;

import tasks.OnCompleteListener;
import tasks.Task;

public final class StopDisplayListener implements OnCompleteListener<Void> {

  public final DisplaySession session;

  public StopDisplayListener(DisplaySession session) {
    this.session = session;
  }

  @Override
  public final void onComplete(Task<Void> task) {
    if (!task.isSuccessful()) {
      DisplaySession.log(session, "Unable to stop the remote display, result unsuccessful");
      DisplaySession.ResultListener listener = session.resultListenerRef.get();
      if (listener != null) {
        listener.onResult(new Status(2202, null));
      }
    } else {
      DisplaySession.log(session, "remote display stopped");
    }
    // Runs on both outcomes, clearing the session's callback with null.
    DisplaySession.clearCallback(session, null);
  }
}
