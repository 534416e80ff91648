/*
 * Turns media control calls into callbacks on a single registered MediaServiceListener, as a base
 * class for concrete media services. processMessage decodes a numeric message type and routes it
 * to the same command methods that can also be called directly. Each command only logs and then
 * forwards to the listener. setListener must be called before commands have any effect; until then
 * every command logs an error and returns normally rather than throwing.
 */
package app.media;

import app.connection.AppLog;

import app.media2.MediaService.MediaControl;

import java.util.Map;

import org.apache.thrift.TException;

import service.base.ServiceBase;

public abstract class BaseMediaService extends ServiceBase implements MediaControl {
    public static final String TAG = "BaseMediaService";
    /**
     * Shared by every command method; stays null until setListener receives a non-null value.
     */
    public MediaServiceListener listener;

    public BaseMediaService(String sid) {
        super(sid);
    }

    /**
     * A null argument is rejected with a log entry and leaves any earlier listener in place, so a
     * listener cannot be cleared through this method.
     */
    public void setListener(MediaServiceListener listener) {
        if (listener != null) {
            this.listener = listener;
        } else {
            AppLog.severe2(TAG, "BaseMediaServiceListener is null");
        }
    }

    /**
     * Each command method maps to one listener callback, here play. With no listener the call is
     * logged and dropped, and no exception is raised for the missing listener.
     */
    @Override
    public void play() throws TException {
        AppLog.fine2(TAG, "play");
        if (this.listener != null) {
            this.listener.play();
        } else {
            AppLog.severeWithThrowable(TAG, "BaseMediaServiceListener is null", null);
        }
    }

    @Override
    public void previousMedia() throws TException {
        AppLog.fine2(TAG, "prevMedia");
        if (this.listener != null) {
            this.listener.playPrevious();
        } else {
            AppLog.severeWithThrowable(TAG, "BaseMediaServiceListener is null", null);
        }
    }

    /**
     * Message types 1 to 5 map to play, pause, stop, previousMedia and nextMedia, and type 6
     * seeks. Any other type is ignored, and so is type 6 when params is null or has no
     * current_position entry.
     */
    @Override
    public void processMessage(int msgType, Map<String, String> params) throws TException {
        AppLog.fine2(TAG, "processMessage, type=" + msgType);
        if (msgType == 1) {
            play();
        } else if (msgType == 2) {
            pause();
        } else if (msgType == 3) {
            stop();
        } else if (msgType == 4) {
            previousMedia();
        } else if (msgType == 5) {
            nextMedia();
        } else if (msgType == 6 && params != null && params.containsKey("current_position")) {
            String value = null;
            try {
                value = params.get("current_position");
                // The position is parsed as a long, so "15000" calls seekTo(15000). A non-numeric
                // value throws NumberFormatException, which is logged instead of propagating.
                long seekTime = Long.parseLong(value);
                seekTo(seekTime);
            } catch (NumberFormatException e) {
                AppLog.severeWithThrowable(TAG, "Can't seek to timestamp=" + value, e);
            }
        }
    }

    @Override
    public void pause() throws TException {
        AppLog.fine2(TAG, "pause");
        if (this.listener != null) {
            this.listener.onPause();
        } else {
            AppLog.severeWithThrowable(TAG, "BaseMediaServiceListener is null", null);
        }
    }

    @Override
    public void nextMedia() throws TException {
        AppLog.fine2(TAG, "nextMedia");
        if (this.listener != null) {
            this.listener.onNext();
        } else {
            AppLog.severeWithThrowable(TAG, "BaseMediaServiceListener is null", null);
        }
    }

    @Override
    public void seekTo(long timeStamp) throws TException {
        AppLog.fine2(TAG, "seekTo");
        if (this.listener != null) {
            this.listener.seekTo(timeStamp);
        } else {
            AppLog.severeWithThrowable(TAG, "BaseMediaServiceListener is null", null);
        }
    }

    @Override
    public void stop() throws TException {
        AppLog.fine2(TAG, "stop");
        if (this.listener != null) {
            this.listener.stop();
        } else {
            AppLog.severeWithThrowable(TAG, "BaseMediaServiceListener is null", null);
        }
    }
}
