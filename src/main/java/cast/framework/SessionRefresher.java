/*
 * Refreshes the owner's current session through its controller, passing true.
 */
package cast.framework;

import androidx.annotation.NonNull;

public class SessionRefresher {
    public final SessionHostProvider owner;

    public SessionRefresher(@NonNull SessionHostProvider owner) {
        this.owner = owner;
    }

    public void refreshSession() {
        SessionHost session = this.owner.getCurrentSession();
        // With no current session the call does nothing.
        if (session != null) {
            session.getSessionController().refresh(true);
        }
    }
}
