package screen;

/**
 * Whether the player screens are in portrait, kept for the whole app (the live TV, TV guide and
 * movie players set it when they turn).
 */
public final class ScreenStateManager {
    private static final ScreenStateManager INSTANCE = new ScreenStateManager();
    private boolean portraitMode = true;

    private ScreenStateManager() {
    }

    public static ScreenStateManager getInstance() {
        return INSTANCE;
    }

    public void setPortraitMode(boolean portraitMode) {
        this.portraitMode = portraitMode;
    }

    public boolean isPortraitMode() {
        return portraitMode;
    }
}
