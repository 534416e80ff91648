/*
 * Watches the shared image media store and reports a screenshot through onScreenshotDetected from
 * the base class. register or start attach the observer to the external images URI, including
 * descendants, and unregister or stop detach it. On Android M and up, each change that comes with
 * a URI either notifies at once when read access is missing, or checks that the URI names a single
 * image row. In that case it reads the row's file path and notifies only when the path contains
 * "screenshot" in any letter case. Below M, a change does nothing.
 */
package app.screenshots;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import java.util.Locale;

public class ScreenshotObserver extends MediaObserverBase {
    public static String legacyPermission = Manifest.permission.READ_EXTERNAL_STORAGE;

    @RequiresApi(33)
    public static String mediaImagesPermission = Manifest.permission.READ_MEDIA_IMAGES;

    /**
     * This is created along with the field, so the no-argument Handler binds to the Looper of the
     * thread constructing this object, and that thread must have one.
     */
    public final ContentObserver observer = new ContentObserver(new Handler()) {

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Without read access the image path can't be checked, so any change counts
                if (application.checkSelfPermission(getPermission()) != PackageManager.PERMISSION_GRANTED) {
                    try {
                        // Failures thrown from the listener are swallowed silently here, unlike
                        // the printed ones below.
                        notifyScreenshot();
                    } catch (Exception ignored) {
                    }
                    return;
                }

                try {
                    final String imagesContentUrl = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();
                    final String evObjectString = uri.toString();
                    // Only item URIs that end in a numeric row id pass this check; a change to the
                    // whole collection URI is ignored.
                    if (!evObjectString.matches(imagesContentUrl + "/[0-9]+")) {
                        return;
                    }

                    Cursor cursor = null;
                    try {
                        cursor = application.getContentResolver().query(
                                uri,
                                new String[]{
                                        MediaStore.Images.Media.DISPLAY_NAME,
                                        MediaStore.Images.ImageColumns.DATA,
                                },
                                null, null, null);

                        if (cursor == null || !cursor.moveToFirst()) {
                            return;
                        }

                        // If DATA is absent, getColumnIndex gives -1 and column 0, the display
                        // name, is read instead. A null value makes toLowerCase throw, and the
                        // outer catch prints that error.
                        final String path = cursor.getString(Math.max(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA), 0));
                        final String lowercasePath = path.toLowerCase(Locale.ROOT);
                        if (lowercasePath.contains("screenshot")) {
                            notifyScreenshot();
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public ScreenshotObserver(Application application) {
        super(application);
    }

    public static String getPermission() {
        return getRequiredPermission();
    }

    /**
     * Returns READ_MEDIA_IMAGES on API 33 and up, and READ_EXTERNAL_STORAGE below that.
     */
    public static String getRequiredPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return mediaImagesPermission;
        }
        return legacyPermission;
    }

    @Override
    public void register() {
        application.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    @Override
    public void unregister() {
        application.getContentResolver().unregisterContentObserver(observer);
    }

    @Override
    public void start() {
        register();
    }

    @Override
    public void stop() {
        // Has the same effect as unregister.
        application.getContentResolver().unregisterContentObserver(observer);
    }

    public final void notifyScreenshot() {
        onScreenshotDetected();
    }

    /**
     * Lets outside code fire the same notification without any media change.
     */
    public static void triggerScreenshot(ScreenshotObserver observer) {
        observer.notifyScreenshot();
    }
}
