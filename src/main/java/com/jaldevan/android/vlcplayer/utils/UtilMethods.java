package com.jaldevan.android.vlcplayer.utils;

import android.util.Log;

import java.util.Locale;

/**
 * Small helpers of the player library: debug logging and position formatting.
 */
public class UtilMethods {

    public static void LogMethod(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /**
     * Milliseconds as "mm:ss", or "hh:mm:ss" from one hour up; parts of a second are dropped.
     */
    public static String convertMiliToTime(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours == 0) return String.format(Locale.US, "%02d:%02d", minutes, seconds);
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
