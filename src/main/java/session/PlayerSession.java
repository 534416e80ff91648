package session;

/**
 * Whether a player screen is playing now; cleared when the player stops or is left.
 */
public final class PlayerSession {
    private static final PlayerSession INSTANCE = new PlayerSession();
    private boolean active;

    private PlayerSession() {
    }

    public static PlayerSession getInstance() {
        return INSTANCE;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
