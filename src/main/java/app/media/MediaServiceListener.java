/*
 * Callbacks that receive playback commands forwarded by a media service.
 */
package app.media;

public interface MediaServiceListener {
    void onNext();

    void onPause();

    void play();

    void playPrevious();

    void seekTo(long timeStamp);

    void stop();
}
