// Stand-in for libVLC's MediaPlayer (org.videolan.libvlc), whose native decoder can't run on this machine.
// It takes the stream URL and headers, keeps the player state (playing, paused, stopped, position, volume,
// the tracks the media has and the chosen ones, aspect ratio) on a clock, and reports that state to one
// listener. It decodes nothing: the media's tracks are told to it (setTracks), as the decoder would find them.
package org.videolan.libvlc;

import android.net.Uri;
import android.os.SystemClock;
import android.view.SurfaceView;

import org.videolan.libvlc.interfaces.IVLCVout;

import java.util.HashMap;
import java.util.Map;

public class MediaPlayer {

    public static final class Event {
        public static final int Opening = 258;
        public static final int Playing = 260;
        public static final int Paused = 261;
        public static final int Stopped = 262;
        public static final int EndReached = 265;
        public static final int Vout = 274;

        public final int type;

        Event(int type) {
            this.type = type;
        }
    }

    /** One track of the media, as libVLC describes it: its id and its name. */
    public static class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    private Uri uri;
    private final Map<String, String> headers = new HashMap<>();
    private EventListener listener;
    private boolean playing;
    private boolean released;
    private long startedAt;
    private long offset;
    private long length;
    private int volume = 100;
    private int spuTrack = -1;
    private int audioTrack = -1;
    private int videoTrack = -1;
    private String aspectRatio;
    private TrackDescription[] spuTracks;
    private TrackDescription[] audioTracks;
    private TrackDescription[] videoTracks;
    private final IVLCVout vout = new IVLCVout() {
        private SurfaceView view;
        private boolean attached;

        @Override
        public void setVideoView(SurfaceView videoSurfaceView) {
            view = videoSurfaceView;
        }

        @Override
        public void attachViews() {
            attached = view != null;
        }

        @Override
        public void detachViews() {
            attached = false;
        }

        @Override
        public boolean areViewsAttached() {
            return attached;
        }
    };

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setDataSource(Uri uri, Map<String, String> headers) {
        this.uri = uri;
        this.headers.clear();
        if (headers != null) this.headers.putAll(headers);
        this.offset = 0;
        this.length = 0;
        setTracks(null, null, null);
    }

    public Uri getDataSource() {
        return uri;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void play() {
        if (released || uri == null || playing) return;
        send(Event.Opening);
        startedAt = SystemClock.elapsedRealtime();
        playing = true;
        send(Event.Vout);
        send(Event.Playing);
    }

    public void pause() {
        if (!playing) return;
        offset = getTime();
        playing = false;
        send(Event.Paused);
    }

    public void stop() {
        boolean was = playing || offset > 0;
        playing = false;
        offset = 0;
        if (was) send(Event.Stopped);
    }

    public void release() {
        stop();
        released = true;
        listener = null;
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Position in ms: the time played since start plus where it was sought to. */
    public long getTime() {
        long t = playing ? offset + (SystemClock.elapsedRealtime() - startedAt) : offset;
        if (length > 0 && t >= length) {
            t = length;
            if (playing) {
                playing = false;
                offset = length;
                send(Event.EndReached);
            }
        }
        return t;
    }

    public void setTime(long time) {
        offset = Math.max(0, time);
        startedAt = SystemClock.elapsedRealtime();
    }

    /** Length in ms; 0 while unknown (live streams). */
    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public boolean setSpuTrack(int index) {
        spuTrack = index;
        return true;
    }

    public boolean setAudioTrack(int index) {
        audioTrack = index;
        return true;
    }

    public boolean setVideoTrack(int index) {
        videoTrack = index;
        return true;
    }

    public int getSpuTrack() {
        return spuTrack;
    }

    public int getAudioTrack() {
        return audioTrack;
    }

    public int getVideoTrack() {
        return videoTrack;
    }

    /** The media's tracks of each kind (null: none), as the decoder finds them once the media opens. */
    public void setTracks(TrackDescription[] spu, TrackDescription[] audio, TrackDescription[] video) {
        spuTracks = spu;
        audioTracks = audio;
        videoTracks = video;
    }

    public TrackDescription[] getSpuTracks() {
        return spuTracks;
    }

    public TrackDescription[] getAudioTracks() {
        return audioTracks;
    }

    public TrackDescription[] getVideoTracks() {
        return videoTracks;
    }

    public void setAspectRatio(String aspect) {
        this.aspectRatio = aspect;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    private void send(int type) {
        if (listener != null) listener.onEvent(new Event(type));
    }
}
