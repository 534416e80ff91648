package app.config;

/**
 * Single source of string extra keys
 */
public final class ExtraKeys {
    /**
     * Shared so the code that sets an extra and the code that reads it use the same key.
     */
    public static final String DEVICE_NAME_KEY = "DEVICE_NAME";
    public static final String ACCOUNT_KEY = "ACCOUNT";
}
