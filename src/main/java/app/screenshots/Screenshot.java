/*
 * Holds one captured image with its path and date, plus an annotation list that starts empty and
 * grows through addAnnotation. The getter returns the live list, so a caller's changes to it
 * affect this object.
 */
package app.screenshots;

import android.graphics.Bitmap;

import java.util.Date;
import java.util.LinkedList;

public class Screenshot {
    public final String path;
    public final LinkedList<Annotation> annotations;
    public final Date date;
    public final Bitmap bitmap;

    public Screenshot(Bitmap bitmap, String path, Date date) {
        this.bitmap = bitmap;
        this.path = path;
        this.date = date;
        this.annotations = new LinkedList<>();
    }

    public void addAnnotation(Annotation annotation) {
        annotations.add(annotation);
    }

    public Date getDate() {
        return date;
    }

    public LinkedList<Annotation> getAnnotations() {
        return annotations;
    }

    public String getPath() {
        return path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
