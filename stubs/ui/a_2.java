// Stand-in for Google Play services' Flag (com.google.android.gms.flags) under its shrunk name ui.a_2: a named
// setting with a default; a_3 is its boolean kind. Its value is read from the flags preferences that
// ui.b_2.a(context) opens, else the default.
package ui;

public abstract class a_2<T> {

    public final int source;
    public final String key;
    public final T defaultValue;

    protected a_2(int source, String key, T defaultValue) {
        this.source = source;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public abstract T get();

    public static class a_3 extends a_2<Boolean> {
        public a_3(int source, String key, Boolean defaultValue) {
            super(source, key, defaultValue);
        }

        @Override
        public Boolean get() {
            android.content.SharedPreferences preferences = b_2.preferences;
            return preferences == null ? defaultValue : preferences.getBoolean(key, defaultValue);
        }
    }
}
