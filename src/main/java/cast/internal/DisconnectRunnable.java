/*
 * Runnable that, when run, passes its stored status code to onApplicationDisconnected on the
 * listener CastConstants.getListener returns for the holder's constants.
 */
package cast.internal;

public final class DisconnectRunnable implements Runnable {

  public final ClientHolder holder;
  public final int statusCode;

  public DisconnectRunnable(ClientHolder holder, int statusCode) {
    this.holder = holder;
    this.statusCode = statusCode;
  }

  @Override
  public final void run() {
    CastConstants.getListener(holder.constants).onApplicationDisconnected(statusCode);
  }
}
