package app.text;

/**
 * String building helpers.
 */
public final class Strings {

    /**
     * A builder that starts with the given text.
     */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Joins the parts in order; a null part is written as "null", as string concatenation does.
     */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
