/*
 * Turns a throwable into one line of text: its message, followed by a " Class.method:line" entry
 * for each stack frame up to an optional cap, with an optional label in front.
 */
package app.connection;

public class ExceptionFormatter {
   public static final int MAX_LINES = Integer.MAX_VALUE;

   public static String describe(String prefix, Throwable e) {
      String description = getTrace(e);
      // If StringUtils.isEmpty judges the trace empty, only the prefix is returned; otherwise the
      // result is prefix + ":" + trace.
      if (!StringUtils.isEmpty(description)) {
         description = prefix + ":" + description;
      } else {
         description = prefix;
      }

      return description;
   }

   public static String getTrace(Throwable e) {
      return getTraceLines(e, Integer.MAX_VALUE);
   }

   public static String getTraceLines(Throwable e, int linesToPrint) {
      if (e == null) {
         return null;
      } else if (linesToPrint < 0) {
         throw new IllegalArgumentException("Invalid lines to print value:" + linesToPrint);
      } else {
         StringBuffer s = new StringBuffer();
         s.append(e.getMessage());
         StackTraceElement[] traces = e.getStackTrace();
         if (traces != null) {
            int lines = 0;

            for (StackTraceElement trace : traces) {
               if (lines >= linesToPrint) {
                  break;
               }

               ++lines;
               s.append(' ');
               s.append(trace.getClassName());
               s.append('.');
               s.append(trace.getMethodName());
               s.append(':');
               s.append(trace.getLineNumber());
            }
         }

         return s.toString();
      }
   }
}
