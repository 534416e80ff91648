/*
 * Callbacks reporting progress, success, retry or failure of event handling.
 */
package app.storage;

public interface EventCallback {
    void onProgress(long progress);

    void onSuccess(Event event);

    void onRetry(Event event);

    void onFailure(Exception ex);
}
