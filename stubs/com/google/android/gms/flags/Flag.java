// Stand-in for Google Play services' Flag (com.google.android.gms.flags): a named setting with a default;
// BooleanFlag is its boolean kind. Its value is read from the flags preferences that
// FlagRegistry.initialize(context) opens, else the default.
package com.google.android.gms.flags;

public abstract class Flag<T> {

    public final int source;
    public final String key;
    public final T defaultValue;

    protected Flag(int source, String key, T defaultValue) {
        this.source = source;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public abstract T get();

    public static class BooleanFlag extends Flag<Boolean> {
        public BooleanFlag(int source, String key, Boolean defaultValue) {
            super(source, key, defaultValue);
        }

        @Override
        public Boolean get() {
            android.content.SharedPreferences preferences = FlagRegistry.preferences;
            return preferences == null ? defaultValue : preferences.getBoolean(key, defaultValue);
        }
    }
}
