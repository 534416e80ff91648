/*
 * Applies a channel result to the shared CastConstants: code 0 takes the stop path and any other
 * code the failure path, and listeners are notified while holding the listener list's lock.
 */
package cast.internal;

public final class ChannelStateRunnable implements Runnable {

  public final ClientHolder controller;
  public final int state;

  public ChannelStateRunnable(ClientHolder controller, int state) {
    this.controller = controller;
    this.state = state;
  }

  @Override
  public final void run() {
    if (state == 0) {
      CastConstants.setState(controller.constants, 2);
      controller.constants.isStopping = true;
      controller.constants.isClosed = true;
      synchronized (controller.constants.listeners) {
        for (CastListener listener : controller.constants.listeners) {
          listener.onStopped();
        }
      }
    } else {
      CastConstants.setState(controller.constants, 1);
      synchronized (controller.constants.listeners) {
        for (CastListener listener : controller.constants.listeners) {
          listener.onFailed(state);
        }
      }
      // Runs after the lock is released, and only on the failure path.
      controller.constants.notifyStateChanged();
    }
  }
}
