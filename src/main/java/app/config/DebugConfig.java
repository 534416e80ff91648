package app.config;

/** Debug flag keys. */
public final class DebugConfig {
    /**
     * Key under which the debug logging flag is looked up.
     */
    public static final String DEBUG_LOGS_FLAG = "ENABLE_DEBUG_LOGS";
}
