package discovery;

import filter.FilterOptions;

/**
 * A condition of a discovery filter: the name it goes under in the filter the registrar gets, and
 * how its values are written there (joined by commas).
 */
public class FilterKey {
    public static final FilterKey SERVICE_ID = new FilterKey(FilterOptions.SERVICE_IDS);
    public static final FilterKey ONE_SHOT = new FilterKey(FilterOptions.ONE_SHOT);

    public final String name;

    public FilterKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String serialize(Iterable values) {
        StringBuilder text = new StringBuilder();
        for (Object value : values) {
            if (text.length() > 0) {
                text.append(FilterOptions.SEPARATOR);
            }
            text.append(value);
        }
        return text.toString();
    }
}
