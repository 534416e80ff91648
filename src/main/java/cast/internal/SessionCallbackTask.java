/*
 * Runnable that defers finishing a display session stop: when run it hands the stored session and
 * stop callback to DisplaySession.finishStop.
 */
package cast.internal;

/** Task for delivering session END callback. */
public final class SessionCallbackTask implements Runnable {

  public final DisplaySession session;
  public final DisplaySession.StopCallback callback;

  public SessionCallbackTask(DisplaySession session, DisplaySession.StopCallback callback) {
    this.session = session;
    this.callback = callback;
  }

  @Override
  public final void run() {
    DisplaySession.finishStop(session, callback);
  }
}
