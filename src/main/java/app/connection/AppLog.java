/*
 * Routes logging and performance recording through one replaceable, process-wide handler. Each
 * static level method forwards to the current handler and does nothing while it is null; the
 * two-argument forms such as fine2 pass a null throwable. The default handler writes text to a
 * java.util.logging logger and drops counters and timers, so performance data only goes anywhere
 * after setHandler installs a handler that records it. Timers are also gated by perfLogsDisabled,
 * which starts true, while the debug flag starts false; both flags are volatile so a toggle on one
 * thread is seen by the others.
 */
package app.connection;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Logger;

public class AppLog {
   /**
    * Volatile so a handler swapped in by setHandler is seen by every logging thread; null silences
    * all output. The default sends every level to the same named java.util.logging logger, so its
    * level and destinations are set through that logging framework.
    */
   public volatile static LogHandler handler = new LogHandler() {
      public void fineWithThrowable(String message, String debugText, Throwable t) {
         Logger.getLogger("WhisperLink").fine(this.formatMessage(message, debugText, t));
      }

      public void infoWithThrowable(String message, String debugText, Throwable t) {
         Logger.getLogger("WhisperLink").info(this.formatMessage(message, debugText, t));
      }

      public void warningWithThrowable(String message, String debugText, Throwable t) {
         Logger.getLogger("WhisperLink").warning(this.formatMessage(message, debugText, t));
      }

      public void severeWithThrowable(String message, String debugText, Throwable t) {
         Logger.getLogger("WhisperLink").severe(this.formatMessage(message, debugText, t));
      }

      // The default handler drops counters and timers and supplies no context, so currentContext
      // returns null until another handler is installed.
      public void recordPerf(LogHandler.LogContext context, String counterName, LogHandler.PerfEvent event, double data) {
      }

      public void recordTimer(String sid, String counterName, String uniqueId, LogHandler.PerfPhase phase) {
      }

      public LogHandler.LogContext getContext() {
         return null;
      }

      // Without a throwable the result is message + " - " + debugText, e.g. "WPLOG - Turning on
      // debug logs". With one, the same text is followed by a newline and the full printed stack
      // trace, collected through a PrintWriter over the StringWriter; the flush pushes all trace
      // output into the writer before toString reads it.
      public final String formatMessage(String message, String debugText, Throwable t) {
         String text = message + " - " + debugText;
         if (t != null) {
            StringWriter writer = new StringWriter();
            PrintWriter pWriter = new PrintWriter(writer);
            writer.write(message);
            writer.write(" - ");
            writer.write(debugText);
            writer.write("\n");
            t.printStackTrace(pWriter);
            pWriter.flush();
            text = writer.toString();
         }

         return text;
      }
   };
   public static final String WPLOG = "WPLOG";
   /**
    * Each value spells its constant's name, apart from PERF_LOGGING and
    * WHISPERLINK_THREADPOOL_TASK_TIME_TO_RUN, whose value ends with an underscore that the name
    * lacks.
    */
   public static final String AUTH2_FORCED_UPDATE_COUNT = "AUTH2_FORCED_UPDATE_COUNT";
   public static final String AUTH2_CACHED_ITEM_TIMEOUT = "AUTH2_CACHED_ITEM_TIMEOUT";
   public static final String AUTH2_AUTH_FAIL_COUNT = "AUTH2_AUTH_FAIL_COUNT";
   public static final String AUTH2_DEVICE_CACHE_MISS_COUNT = "AUTH2_DEVICE_CACHE_MISS_COUNT";
   public static final String AUTH2_DEVICE_CACHE_HIT_COUNT = "AUTH2_DEVICE_CACHE_HIT_COUNT";
   public static final String CALLBACK_NOT_PRESENT = "CALLBACK_NOT_PRESENT";
   public static final String CLOUD_ANNOUNCEMENT_FAILURE = "CLOUD_ANNOUNCEMENT_FAILURE";
   public static final String CONNECTION_FAIL_OVER_ = "CONNECTION_FAIL_OVER_";
   public static final String CONNECTION_FAILURE_ = "CONNECTION_FAILURE_";
   public static final String CONNECTION_SETUP_TIME_ = "CONNECTION_SETUP_TIME_";
   public static final String CONNECTION_SUCCESS_ = "CONNECTION_SUCCESS_";
   public static final String CONNECTION_ATTEMPTS_ = "CONNECTION_ATTEMPTS_";
   public static final String CORE_START_FAILURE = "CORE_START_FAILURE";
   public static final String CORE_STOP_SELF_CHECKED = "CORE_STOP_SELF_CHECKED";
   public static final String CORE_STOP_SELF_KILLED = "CORE_STOP_SELF_KILLED";
   public static final Object CLIENT_TWPOCTRANSPORT_ERROR_ = "CLIENT_TWPOCTRANSPORT_ERROR_";
   public static final String CLIENT_WPTE_ERROR_CODE_ = "CLIENT_WPTE_ERROR_CODE_";
   public static final String CORE_START_TIME = "CORE_START_TIME";
   public static final String DEVICE_OUTPUT_NULL = "DEVICE_OUTPUT_NULL";
   public static final String DEVICE_FROM_CONNECTION_NULL = "DEVICE_FROM_CONNECTION_NULL";
   public static final String DEVICE_FROM_CONNECTION_NO_UUID = "DEVICE_FROM_CONNECTION_NO_UUID";
   public static final String DIAL_LAUNCH_APP_COUNT_ = "DIAL_LAUNCH_APP_COUNT_";
   public static final String DIAL_STOP_APP_COUNT_ = "DIAL_STOP_APP_COUNT_";
   public static final String DEVICE_FROM_CONNECTION_NO_ROUTES = "DEVICE_FROM_CONNECTION_NO_ROUTES";
   public static final String DEVICE_FROM_CONNECTION_MULTIPLE_ROUTES = "DEVICE_FROM_CONNECTION_MULTIPLE_ROUTES";
   public static final String DPDISCOVERY_UPDATE_ATTEMPT = "DPDISCOVERY_UPDATE_ATTEMPT";
   public static final String DPDISCOVERY_UPDATE_STATUS_TIME = "DPDISCOVERY_UPDATE_STATUS_TIME";
   public static final String DPDISCOVERY_UPDATE_SUCCESS = "DPDISCOVERY_UPDATE_SUCCESS";
   public static final String DPDISCOVERY_UPDATE_FAILURE = "DPDISCOVERY_UPDATE_FAILURE";
   public static final String DPDISCOVERY_REGISTRATION_ATTEMPT = "DPDISCOVERY_REGISTRATION_ATTEMPT";
   public static final String DPDISCOVERY_REGISTRATION_SUCCESS = "DPDISCOVERY_REGISTRATION_SUCCESS";
   public static final String DPDISCOVERY_REGISTRATION_FAILURE = "DPDISCOVERY_REGISTRATION_FAILURE";
   public static final String DPDISCOVERY_GETDEVICES_ATTEMPT = "DPDISCOVERY_GETDEVICES_ATTEMPT";
   public static final String DPDISCOVERY_GETDEVICES_SUCCESS = "DPDISCOVERY_GETDEVICES_SUCCESS";
   public static final String DPDISCOVERY_GETDEVICES_FAILURE = "DPDISCOVERY_GETDEVICES_FAILURE";
   public static final String DPDISCOVERY_COMMUNICATION_FAILURE = "DPDISCOVERY_COMMUNICATION_FAILURE";
   @Deprecated
   public static final String ACTIVITY_VIEW_ACTIVITIES_ = "ACTIVITY_VIEW_ACTIVITIES_";
   public static final String ACTIVITY_VIEW_SECOND_SCREEN_ = "ACTIVITY_VIEW_SECOND_SCREEN_";
   public static final String ACTIVITY_VIEW_PREVIOUS_ = "ACTIVITY_VIEW_PREVIOUS_";
   public static final String ACTIVITY_VIEW_NEXT_ = "ACTIVITY_VIEW_NEXT_";
   public static final String ACTIVITY_VIEW_PLAY_ = "ACTIVITY_VIEW_PLAY_";
   public static final String ACTIVITY_VIEW_PAUSE_ = "ACTIVITY_VIEW_PAUSE_";
   public static final String INET_DISCOVERY_ = "INET_DISCOVERY_";
   public static final String INET_EXPLORERS_ = "INET_EXPLORERS_";
   /**
    * String.format patterns that join a prefix with further parts, e.g. KEY_FORMAT_STRING_STRING
    * with "CONNECTION_FAILURE_", "inet" and "x" gives "CONNECTION_FAILURE_inet_x"; the INT form
    * takes an integer as its second part.
    */
   public static final String KEY_FORMAT_STRING_STRING = "%s%s_%s";
   public static final String KEY_FORMAT_STRING_STRING_STRING = "%s%s_%s_%s";
   public static final String KEY_FORMAT_INT_STRING_STRING = "%s%d_%s_%s";
   public static final String MALFORMED_ANNOUNCEMENT_FORMAT = "MALFORMED_ANNOUNCEMENT_FORMAT";
   public static final String MALFORMED_DEVICE_SERVICES = "MALFORMED_DEVICE_SERVICES";
   public static final String JMDNS_START_FAILURE = "JMDNS_START_FAILURE";
   public static final String JMDNS_STOP_FAILURE = "JMDNS_STOP_FAILURE";
   public static final String ONE_PER_REMOTE_DEVICE_ = "ONE_PER_REMOTE_DEVICE_";
   public static final String PERF_LOGGING = "Perf Logging";
   public static final String PLATFORM_START_FAILURE_ = "PLATFORM_START_FAILURE_";
   public static final String PLATFORM_START_TIME_ = "PLATFORM_START_TIME_";
   public static final String REGISTRATION_FAILURE = "REGISTRATION_FAILURE";
   public static final String ROUTER_ACCEPT_ = "ROUTER_ACCEPT_";
   public static final String ROUTER_TTE_ERROR_CODE_ = "ROUTER_TTE_ERROR_CODE_";
   public static final String ROUTER_WPTE_ERROR_CODE_ = "ROUTER_WPTE_ERROR_CODE_";
   public static final String RSM_REQUEST_TIMED_OUT = "RSM_REQUEST_TIMED_OUT";
   public static final String RSM_SETTINGS_CACHE_BUSY = "RSM_SETTINGS_CACHE_BUSY";
   public static final String RSM_SETTINGS_CACHE_EXCEPTION = "RSM_SETTINGS_CACHE_EXCEPTION";
   public static final String SERVER_CONNECTION_SETUP_TIME_ = "SERVER_CONNECTION_SETUP_TIME_";
   public static final String SERVER_METHOD_CALL_PROCESSING_TIME_ = "SERVER_METHOD_CALL_PROCESSING_TIME_";
   public static final String SERVER_START_FAILURE_ = "SERVER_START_FAILURE_";
   public static final String SERVICE_LAUNCH_TIME_ = "SERVICE_LAUNCH_TIME_";
   public static final String SERVICE_LAUNCH_TIMED_OUT_ = "SERVICE_LAUNCH_TIMED_OUT_";
   public static final String SERVICE_NOT_PRESENT = "SERVICE_NOT_PRESENT";
   public static final String TOKEN_VALIDATION_RESULT_ = "TOKEN_VALIDATION_RESULT_";
   public static final String WHISPERLINK_MAIN_THREAD_TASK_TIME_TO_RUN_ = "WHISPERLINK_MAIN_THREAD_TASK_TIME_TO_RUN_";
   public static final String WHISPERLINK_THREADPOOL_TASK_TIME_TO_RUN = "WHISPERLINK_THREADPOOL_TASK_TIME_TO_RUN_";
   /**
    * Toggled by enableDebugLogs and disableDebugLogs; fineWithThrowable here forwards messages
    * whether or not it is set.
    */
   public static volatile boolean debugLogsEnabled = false;
   /**
    * Starts true, so recordTimer drops every timer until enablePerfLogs runs; recordPerf does not
    * consult it.
    */
   public static volatile boolean perfLogsDisabled = true;

   /**
    * Null when no handler is set, and also with the default handler.
    */
   public static LogHandler.LogContext currentContext() {
      return handler != null ? handler.getContext() : null;
   }

   /**
    * Shorthand for fineWithThrowable with no throwable; severe2, info2 and warning2 follow the
    * same pattern.
    */
   public static void fine2(String message, String debugText) {
      fineWithThrowable(message, debugText, (Throwable)null);
   }

   public static void fineWithThrowable(String message, String debugText, Throwable t) {
      // With no handler set the message is dropped.
      if (handler != null) {
         handler.fineWithThrowable(message, debugText, t);
      }

   }

   public static void severe2(String message, String debugText) {
      severeWithThrowable(message, debugText, (Throwable)null);
   }

   public static void severeWithThrowable(String message, String debugText, Throwable t) {
      if (handler != null) {
         handler.severeWithThrowable(message, debugText, t);
      }

   }

   public static void info2(String message, String debugText) {
      infoWithThrowable(message, debugText, (Throwable)null);
   }

   public static void warning2(String message, String debugText) {
      warningWithThrowable(message, debugText, (Throwable)null);
   }

   public static void infoWithThrowable(String message, String debugText, Throwable t) {
      if (handler != null) {
         handler.infoWithThrowable(message, debugText, t);
      }

   }

   public static void warningWithThrowable(String message, String debugText, Throwable t) {
      if (handler != null) {
         handler.warningWithThrowable(message, debugText, t);
      }

   }

   public static void recordPerf(LogHandler.LogContext context, String counterName, LogHandler.PerfEvent event, double data) {
      // The sample is dropped when the counter name is null or empty, when it contains a fixed
      // excluded substring, or when no handler is set. The null check comes before length(), so a
      // null name never throws.
      if (counterName != null && counterName.length() != 0 && !counterName.contains("amzn.reg") && handler != null) {
         handler.recordPerf(context, counterName, event, data);
      }

   }

   public static void recordTimer(String sid, String counterName, String uniqueId, LogHandler.PerfPhase phase) {
      // Only while perf logging is enabled; each START or END phase is forwarded as given.
      if (!perfLogsDisabled) {
         if (handler != null) {
            handler.recordTimer(sid, counterName, uniqueId, phase);
         }

      }
   }

   /**
    * Returns the old handler so a caller can restore it later. The announcement is logged after
    * the swap, so it goes to the new handler; passing null makes this message and all later ones
    * vanish.
    */
   public static LogHandler setHandler(LogHandler logHandler) {
      LogHandler prevHandler = handler;
      handler = logHandler;
      infoWithThrowable("WPLOG", "New log handler set is :" + logHandler, (Throwable)null);
      return prevHandler;
   }

   /**
    * The toggles are synchronized on the class, so two toggles never interleave their log line and
    * flag write.
    */
   public static synchronized void disableDebugLogs() {
      infoWithThrowable("WPLOG", "Turning off debug logs", (Throwable)null);
      debugLogsEnabled = false;
   }

   /**
    * Unlike the other toggles, this one logs nothing.
    */
   public static synchronized void disablePerfLogs() {
      perfLogsDisabled = true;
   }

   public static synchronized void enableDebugLogs() {
      infoWithThrowable("WPLOG", "Turning on debug logs", (Throwable)null);
      debugLogsEnabled = true;
   }

   /**
    * From here on, recordTimer forwards timers to the handler.
    */
   public static synchronized void enablePerfLogs() {
      infoWithThrowable("WPLOG", "Turning on the perf logs.", (Throwable)null);
      perfLogsDisabled = false;
   }

   /**
    * Contract for a log sink: four text levels that each take a message, debug text and an
    * optional throwable, plus counter and timer recording and an opaque context.
    */
   public interface LogHandler {
      LogHandler.LogContext getContext();

      void fineWithThrowable(String message, String debugText, Throwable t);

      void infoWithThrowable(String message, String debugText, Throwable t);

      void warningWithThrowable(String message, String debugText, Throwable t);

      void severeWithThrowable(String message, String debugText, Throwable t);

      void recordPerf(LogContext context, String counterName, PerfEvent event, double data);

      void recordTimer(String sid, String counterName, String uniqueId, PerfPhase phase);

      /**
       * Kind of performance sample passed to recordPerf along with its numeric data value.
       */
      public static enum PerfEvent {
         COUNTER,
         START_TIMER,
         STOP_TIMER,
         REMOVE_TIMER,
         ADD_TIMER,
         RECORD;

         private PerfEvent() {
         }
      }

      /**
       * Marker type with no members; each handler decides what its context holds.
       */
      public interface LogContext {
      }

      /**
       * toString gives "START" or "END", the same text as the constant names.
       */
      public static enum PerfPhase {
         START("START"),
         END("END");

         private final String text;

         private PerfPhase(String text) {
            this.text = text;
         }

         public String toString() {
            return this.text;
         }
      }
   }
}
