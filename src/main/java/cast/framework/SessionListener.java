/*
 * Deprecated callbacks for a session becoming ready or being reset.
 */
package cast.framework;

@Deprecated
public interface SessionListener {
    void onReady();

    void onReset();
}
