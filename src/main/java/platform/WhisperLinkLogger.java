/*
 * Serves as an AppLog log handler for the app. The debuggable flag is read once from the
 * application's info and, together with AppLog.debugLogsEnabled, gates the fine level; the other
 * levels take no such check. The perf and timer hooks are empty, getContext returns null, and
 * getPlatformComponents returns a new empty map on each call.
 */
package platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.connection.AppLog;

import java.util.HashMap;
import java.util.Map;

public class WhisperLinkLogger implements AppLog.LogHandler {
    public static final String LOG_TAG = "WhisperLink";
    public final boolean debuggable;

    @Override
    public AppLog.LogHandler.LogContext getContext() {
        return null;
    }

    public WhisperLinkLogger(Context context) {
        // Tests the FLAG_DEBUGGABLE bit in the application's flags, so a debuggable build turns on
        // fine-level handling without the global switch.
        this.debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public void fineWithThrowable(String message, String debugText, Throwable t) {
        if (this.debuggable || AppLog.debugLogsEnabled) {
            String.format("%s - %s", message, debugText);
        }
    }

    @Override
    public void infoWithThrowable(String message, String debugText, Throwable t) {
        String.format("%s - %s", message, debugText);
    }

    @Override
    public void warningWithThrowable(String message, String debugText, Throwable t) {
        String.format("%s - %s", message, debugText);
    }

    @Override
    public void recordPerf(AppLog.LogHandler.LogContext context, String counterName, AppLog.LogHandler.PerfEvent event, double data) {
    }

    @Override
    public void severeWithThrowable(String message, String debugText, Throwable t) {
        String.format("%s - %s", message, debugText);
    }

    @Override
    public void recordTimer(String sid, String counterName, String uniqueId, AppLog.LogHandler.PerfPhase phase) {
    }

    /**
     * Returns a new mutable map on each call, so callers may fill it without affecting other
     * calls.
     */
    public Map<Class<? extends PlatformComponent>, PlatformComponent> getPlatformComponents() {
        return new HashMap();
    }
}
