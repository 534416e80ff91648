package app.cast2;

import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

@ci.a_2
public class CastLogger {

    public @o.m0_2
    final String tag;
    public final boolean tagValid;
    public boolean forceEnabled;
    public String prefix;

    /**
     * A tag longer than 23 characters leaves tagValid false, because Log.isLoggable rejects such
     * tags on older Android versions. Debug output then depends only on forceEnabled.
     */
    @ci.a_2
    public CastLogger(@o.m0_2 String str) {
        com.google.android.gms.common.internal.y_2.h(str, "The log tag cannot be null or empty.");
        this.tag = str;
        this.tagValid = str.length() <= 23;
    }

    @ci.a_2
    public void logDebug(@o.m0_2 String s, @o.m0_2 Object... args) {
        if (!isLoggable()) {
            return;
        }

        formatMessage(s, args);
    }

    @ci.a_2
    public void logDebugWithThrowable(@o.m0_2 Throwable th, @o.m0_2 String s, @o.m0_2 Object... args) {
        if (!isLoggable()) {
            return;
        }

        formatMessage(s, args);
    }

    @ci.a_2
    public void logInfo(@o.m0_2 String s, @o.m0_2 Object... args) {
        formatMessage(s, args);
    }

    @ci.a_2
    public void logInfoWithThrowable(@o.m0_2 Throwable th, @o.m0_2 String s, @o.m0_2 Object... args) {
        formatMessage(s, args);
    }

    @ci.a_2
    public void logWarning(@o.m0_2 String s, @o.m0_2 Object... args) {
        formatMessage(s, args);
    }

    @ci.a_2
    public void logWarningWithThrowable(@o.m0_2 Throwable th, @o.m0_2 String s, @o.m0_2 Object... args) {
        formatMessage(s, args);
    }

    @ci.a_2
    public void logError(@o.m0_2 String s, @o.m0_2 Object... args) {
    }

    @ci.a_2
    public void logWtf(@o.m0_2 String s, @o.m0_2 Object... args) {
        formatMessage(s, args);
    }

    @ci.a_2
    public void logWtfWithThrowable(@o.m0_2 Throwable th, @o.m0_2 String s, @o.m0_2 Object... args) {
        formatMessage(s, args);
    }

    /**
     * Formats only when args are given, so a literal % with no args passes through unchanged.
     * Locale.ROOT keeps the output independent of the device locale. For example, prefix "[x] "
     * with "a%d" and 5 gives "[x] a5".
     */
    public final @o.m0_2
    String formatMessage(@o.m0_2 String s, @o.m0_2 Object... args) {
        if (args.length != 0) {
            s = String.format(Locale.ROOT, s, args);
        }

        if (!TextUtils.isEmpty(this.prefix)) {
            s = String.valueOf(this.prefix).concat(String.valueOf(s));
        }
        return s;
    }

    public final void setForceEnabled(boolean z) {
        this.forceEnabled = true;
    }

    public final void setTagPrefix(@o.m0_2 String str) {
        this.prefix = !TextUtils.isEmpty(null) ? String.format("[%s] ", new Object[]{null}) : null;
    }

    /**
     * Level 3 is Log.DEBUG. forceEnabled bypasses both the tag length check and the system log
     * setting.
     */
    public final boolean isLoggable() {
        boolean z = !this.forceEnabled ? this.tagValid ? Log.isLoggable(this.tag, 3) : false : true;
        return z;
    }
}
