package service.base;

/**
 * Class Name Formatter.
 *
 */
public final class ClassNameFormatter {

    /**
     * This method appends the name of the passed in class and then the passed in text to the StringBuilder,
     * and returns the resulting string.
     *
     * @param c
     *            The class whose name will be added to the string builder.
     * @param builder
     *            The StringBuilder that will be given the new text strings.
     * @param name
     *            The text that will be added after the class name.
     * @return The content of the string builder after appending.
     */
    public static String appendClassName(final Class c, final StringBuilder builder, final String name) {
        // This appends to the caller's builder, so any prefix stays in front. E.g. builder
        // "Interface ", class a.B and name " not supported" give "Interface a.B not supported".
        builder.append(c.getName());
        builder.append(name);
        return builder.toString();
    }

}
