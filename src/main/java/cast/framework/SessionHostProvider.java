package cast.framework;

/**
 * Gives the session host of the cast session running now, or null.
 */
public interface SessionHostProvider {

    SessionHost getCurrentSession();
}
