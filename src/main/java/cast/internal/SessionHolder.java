/*
 * Wraps one DisplaySession reference, fixed at construction.
 */
package cast.internal;

public final class SessionHolder {
  public final DisplaySession session;

  public SessionHolder(DisplaySession session) {
    this.session = session;
  }
}
