/*
 * Converts between Date values and date strings in a millisecond ISO pattern in UTC. It also turns
 * a month-day string plus a time into that ISO form by assuming the current year. Each call builds
 * its own formatter.
 */
package app.screenshots;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Expects date as MM-dd and time as HH:mm:ss.SSS, both read in the device's default zone. For
     * example, "03-14" and "09:05:00.000" become "03-14-<current year> 09:05:00.000", which is
     * then printed shifted to UTC with a trailing Z.
     */
    public static String parseRelativeDate(String time, String date) {
        String datePart =  date + "-" + Calendar.getInstance().get(Calendar.YEAR);
        String[] dateArr = datePart.split("-");
        SimpleDateFormat dateParser = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss.SSS", Locale.ENGLISH);
        String dateTime;
        try {
            Calendar cal = Calendar.getInstance();
            Date dateObj;
            dateObj = dateParser.parse(datePart + " " + time);
            if (dateObj != null)
                cal.setTime(dateObj);
            TimeZone tz = TimeZone.getTimeZone("UTC");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            formatter.setTimeZone(tz);
            dateTime = "" + formatter.format(cal.getTime());
        } catch (ParseException err) {
            // On a parse failure it returns an unconverted year-month-day string followed by the
            // raw time.
            dateTime = Calendar.getInstance().get(Calendar.YEAR) + "-" + dateArr[0] + "-" + dateArr[1] + " " + time;
        }
        return dateTime;
    }

    public static String formatIsoUtc(Date date)
    {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        formatter.setTimeZone(tz);

        return formatter.format(date);
    }

    public static Date parseIsoUtc(String date) throws ParseException
    {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        formatter.setTimeZone(tz);

        return formatter.parse(date);
    }
}
