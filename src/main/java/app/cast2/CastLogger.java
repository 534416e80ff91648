/*
 * Tag-bound message builder with an optional bracketed prefix. The constructor rejects empty tags
 * and records whether the tag is at most 23 characters; isLoggable combines that with a force flag
 * and the platform's debug-level check. The debug methods consult isLoggable first, while the
 * others build the message unconditionally through formatMessage.
 */
package app.cast2;

import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

@androidx.annotation.Keep
public class CastLogger {

    public @androidx.annotation.NonNull
    final String tag;
    /**
     * True when the tag has at most 23 characters; a 24-character tag stays false and keeps
     * isLoggable false unless forced.
     */
    public final boolean tagValid;
    public boolean forceEnabled;
    /**
     * Either null or a string like "[abc] " built by setTagPrefix; formatMessage prepends it.
     */
    public String prefix;

    @androidx.annotation.Keep
    public CastLogger(@androidx.annotation.NonNull String str) {
        // Fails on a null or empty tag before any field is set.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(str, "The log tag cannot be null or empty.");
        this.tag = str;
        this.tagValid = str.length() <= 23;
    }

    @androidx.annotation.Keep
    public void logDebug(@androidx.annotation.NonNull String s, @androidx.annotation.NonNull Object... args) {
        if (!isLoggable()) {
            return;
        }

        formatMessage(s, args);
    }

    @androidx.annotation.Keep
    public void logDebugWithThrowable(@androidx.annotation.NonNull Throwable th, @androidx.annotation.NonNull String s, @androidx.annotation.NonNull Object... args) {
        if (!isLoggable()) {
            return;
        }

        formatMessage(s, args);
    }

    @androidx.annotation.Keep
    public void logInfo(@androidx.annotation.NonNull String s, @androidx.annotation.NonNull Object... args) {
        formatMessage(s, args);
    }

    @androidx.annotation.Keep
    public void logInfoWithThrowable(@androidx.annotation.NonNull Throwable th, @androidx.annotation.NonNull String s, @androidx.annotation.NonNull Object... args) {
        formatMessage(s, args);
    }

    @androidx.annotation.Keep
    public void logWarning(@androidx.annotation.NonNull String s, @androidx.annotation.NonNull Object... args) {
        formatMessage(s, args);
    }

    @androidx.annotation.Keep
    public void logWarningWithThrowable(@androidx.annotation.NonNull Throwable th, @androidx.annotation.NonNull String s, @androidx.annotation.NonNull Object... args) {
        formatMessage(s, args);
    }

    @androidx.annotation.Keep
    public void logError(@androidx.annotation.NonNull String s, @androidx.annotation.NonNull Object... args) {
    }

    @androidx.annotation.Keep
    public void logWtf(@androidx.annotation.NonNull String s, @androidx.annotation.NonNull Object... args) {
        formatMessage(s, args);
    }

    @androidx.annotation.Keep
    public void logWtfWithThrowable(@androidx.annotation.NonNull Throwable th, @androidx.annotation.NonNull String s, @androidx.annotation.NonNull Object... args) {
        formatMessage(s, args);
    }

    public final @androidx.annotation.NonNull
    String formatMessage(@androidx.annotation.NonNull String s, @androidx.annotation.NonNull Object... args) {
        // Formatting runs only when arguments are given, so a bare message containing % is
        // returned unchanged instead of being parsed as a format.
        if (args.length != 0) {
            // Locale.ROOT keeps number formatting independent of the device locale.
            s = String.format(Locale.ROOT, s, args);
        }

        // Example: after setTagPrefix("abc"), formatMessage("n=%d", 5) returns "[abc] n=5".
        if (!TextUtils.isEmpty(this.prefix)) {
            s = String.valueOf(this.prefix).concat(String.valueOf(s));
        }
        return s;
    }

    public final void setForceEnabled(boolean z) {
        this.forceEnabled = z;
    }

    public final void setTagPrefix(@androidx.annotation.NonNull String str) {
        // An empty or null argument clears the prefix to null, so formatMessage skips it.
        this.prefix = !TextUtils.isEmpty(str) ? String.format("[%s] ", new Object[]{str}) : null;
    }

    public final boolean isLoggable() {
        // forceEnabled wins; otherwise a valid tag defers to Log.isLoggable at level 3
        // (Log.DEBUG), and an over-long tag yields false.
        boolean z = !this.forceEnabled ? this.tagValid ? Log.isLoggable(this.tag, 3) : false : true;
        return z;
    }
}
