package app.screenshots;

/**
 * In-memory state the screenshot observer and the ad managers share: whether the app is past the
 * splash screen and whether an ad may be shown now.
 */
public class AppPreferences {

    private static AppPreferences instance;

    private boolean notInSplash = false;
    private boolean adAllowed = true;

    public static synchronized AppPreferences getInstance() {
        if (instance == null) instance = new AppPreferences();
        return instance;
    }

    public boolean isNotInSplash() {
        return notInSplash;
    }

    public void setNotInSplash(boolean notInSplash) {
        this.notInSplash = notInSplash;
    }

    public boolean isAdAllowed() {
        return adAllowed;
    }

    public void setAdAllowed(boolean adAllowed) {
        this.adAllowed = adAllowed;
    }
}
