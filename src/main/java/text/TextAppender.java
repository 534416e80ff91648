package text;

/** Appends a value wrapped in a quote character and returns the whole text built so far. */
public final class TextAppender {
    private TextAppender() {}

    public static String appendAndBuild(StringBuilder sb, String value, char quote) {
        return sb.append(quote).append(value).append(quote).toString();
    }
}
