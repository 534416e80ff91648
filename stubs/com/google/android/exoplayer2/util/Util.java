// Stand-in for ExoPlayer's Util: the content type of a URI from its path, its MIME type, and the
// user agent players send.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.google.android.exoplayer2.C;

public final class Util {
    private Util() {
    }

    public static int inferContentType(Uri uri, String overrideExtension) {
        String path = overrideExtension != null ? "." + overrideExtension
                : (uri == null || uri.getPath() == null ? "" : uri.getPath().toLowerCase());
        if (path.endsWith(".m3u8")) return C.CONTENT_TYPE_HLS;
        if (path.endsWith(".mpd")) return C.CONTENT_TYPE_DASH;
        // Any path ending in /manifest counts as SmoothStreaming here, whereas ExoPlayer needs it
        // after an .ism or .isml segment.
        if (path.endsWith(".ism") || path.endsWith(".isml") || path.endsWith("/manifest")) return C.CONTENT_TYPE_SS;
        if (uri != null && "rtsp".equals(uri.getScheme())) return C.CONTENT_TYPE_RTSP;
        return C.CONTENT_TYPE_OTHER;
    }

    public static String getAdaptiveMimeTypeForContentType(int contentType) {
        switch (contentType) {
            case C.CONTENT_TYPE_DASH:
                return "application/dash+xml";
            case C.CONTENT_TYPE_HLS:
                return "application/x-mpegURL";
            case C.CONTENT_TYPE_SS:
                return "application/vnd.ms-sstr+xml";
            default:
                return null;
        }
    }

    /** "appName/versionName (Linux;Android release) ExoPlayerLib/2.19.1", as players send it. */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.19.1";
    }
}
