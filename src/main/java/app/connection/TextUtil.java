package app.connection;

import java.util.Random;

/**
 * Small text helpers of the SDK, and the random source it draws ids from.
 */
public final class TextUtil {
    public static final Random random = new Random();

    private TextUtil() {
    }

    /** str without leading and trailing white space; null stays null. */
    public static String trim(String str) {
        return str == null ? null : str.trim();
    }
}
