/*
 * Checked exception that carries only a message string to its caller.
 */
package app.screenshots;

public class ScreenshotException extends Exception {

    public ScreenshotException(String message) {
        super(message);
    }
}
