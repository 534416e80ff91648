package app.connection;

/**
 * String checks shared by the SDK.
 */
public final class StringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * Same test as isEmpty, under the name some callers use.
     */
    public static boolean isNullOrEmpty(String value) {
        return isEmpty(value);
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not.
     */
    public static boolean areEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
