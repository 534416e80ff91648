package app.screenshots;

/** A note attached to a screenshot: a text at a point of the image. */
public class Annotation {
    public final String text;
    public final float x;
    public final float y;

    public Annotation(String text, float x, float y) {
        this.text = text;
        this.x = x;
        this.y = y;
    }
}
