/*
 * Shows a video from a path or URL in a black frame that holds a SurfaceView and a translucent
 * controller strip along the bottom edge, and reports playback to a PurpleListener. setVideoPath
 * records the Uri and a User-Agent header, then openVideo frees any old player and builds a new
 * IjkMediaPlayer that forwards its callbacks to the listener and prepares asynchronously. start
 * records that playback was asked for, so the prepared callback can start a player that was not
 * ready yet; pause, stopPlayback and release(true) clear that request. While playing, a
 * main-thread Runnable polls the player once a second to move the seek bar, update the time labels
 * and report progress. A null mediaPLayer means no player is open, while the kept Uri lets resume
 * open it again.
 */
package com.dorvobex.player.media;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

/**
 * The app's own video view over the IJK media player ("Purple player"): it plays a path with a
 * User-Agent, has its own controller (title lines, position, seek, play/pause, backward/forward,
 * previous/next, switch player) and reports playback to a {@link PurpleListener}.
 */
public class PurpleVideoView extends FrameLayout {

    /**
     * What the view tells its host, together with the IJK player's own callbacks.
     */
    public interface PurpleListener {
        /**
         * Called from the progress loop only when the duration changes, with the formatted text
         * and the raw milliseconds.
         */
        void TotalTime(String length, long difftime);

        /**
         * Called on every one-second tick of the progress loop, with the formatted and the raw
         * position in milliseconds.
         */
        void RunningTime(String time, long difftime);

        /**
         * Sent only by exit(), with whether the player was playing at that moment.
         */
        void onExit(boolean isPlaying);

        void onNext();

        void onPrevious();

        void onHideController();

        void onSwitchPlayer();

        void onCompletion(IMediaPlayer player);

        void onPrepared(IMediaPlayer player);

        void onBufferingUpdate(IMediaPlayer player, int percent);

        void onSeekComplete(IMediaPlayer player);

        /**
         * start() calls this with no arguments, and only after the player reports that it is
         * playing.
         */
        void onPlaying(Object... params);

        void onVideoSizeChanged(IMediaPlayer player, int width, int height, int sarNum, int sarDen);

        /**
         * The result goes back to IJK as the callback's return value; with no listener set, false
         * is returned.
         */
        boolean onError(IMediaPlayer player, int what, int extra);

        void onTimedText(IMediaPlayer player, IjkTimedText text);

        boolean onInfo(IMediaPlayer player, int what, int extra);
    }

    /**
     * Sent as the User-Agent when setVideoPath gets no agent or a null one.
     */
    public static final String DEFAULT_USER_AGENT = "Purple IJK Player";
    /**
     * Skip size of the backward and forward buttons: 10000 ms is 10 seconds.
     */
    private static final long SEEK_STEP_MS = 10000L;
    /**
     * Delay after which toggleControls hides a controller it has just shown.
     */
    private static final long CONTROLLER_TIMEOUT_MS = 5000L;

    /**
     * Null whenever no player is open; openVideo replaces it with a fresh instance each time.
     */
    public IMediaPlayer mediaPLayer;
    public TextView mediaNameTextView;
    public TextView mediaTypeTextView;
    public TextView mediaInfoTextView;
    public TextView positionTextView;
    public TextView durationTextView;
    public SeekBar seekBar;
    public LinearLayout controller;
    public View surface;
    public ImageView playPauseButton, backwardButton, forwardButton, previousButton, nextButton,
            switchPlayerButton, audioTracksButton, subtitleButton;

    private PurpleListener listener;
    /**
     * Bound to the main looper, so the progress and hide tasks touch views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Uri uri;
    /**
     * Rebuilt on every setVideoPath call and handed to setDataSource by openVideo.
     */
    private final Map<String, String> headers = new HashMap<>();
    private boolean liveContent;
    /**
     * Set by start() even before the player is prepared; the prepared callback checks it and
     * starts playback then.
     */
    private boolean startRequested;
    private boolean muted;
    /**
     * While true, start() and resume() do nothing.
     */
    private boolean playingOnCast;
    /**
     * The -1 sentinel makes the first tick after openVideo always push the duration to the seek
     * bar, label and listener.
     */
    private long lastDuration = -1;
    /**
     * Held so a player created after the surface exists still gets a display; it is cleared when
     * the surface is destroyed.
     */
    private SurfaceHolder surfaceHolder;

    /**
     * The seek bar works in milliseconds: a 5400000 ms stream gives the bar a max of 5400000 and a
     * progress equal to the current position.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPLayer == null) return;
            long duration = mediaPLayer.getDuration();
            long position = mediaPLayer.getCurrentPosition();
            if (duration != lastDuration) {
                lastDuration = duration;
                seekBar.setMax((int) duration);
                durationTextView.setText(ConssKt.convertMiliToTime(duration));
                if (listener != null) listener.TotalTime(ConssKt.convertMiliToTime(duration), duration);
            }
            seekBar.setProgress((int) position);
            positionTextView.setText(ConssKt.convertMiliToTime(position));
            if (listener != null) listener.RunningTime(ConssKt.convertMiliToTime(position), position);
            // The loop reschedules itself only while the player is playing, so a pause or the end
            // of the stream ends it without extra calls.
            if (mediaPLayer != null && mediaPLayer.isPlaying()) handler.postDelayed(this, 1000);
        }
    };

    /**
     * Kept as one field so removeCallbacks can cancel the same Runnable instance that was posted.
     */
    private final Runnable hideTask = this::hideControl;

    public PurpleVideoView(Context context) {
        this(context, null);
    }

    public PurpleVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PurpleVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        SurfaceView surfaceView = new SurfaceView(context);
        // The player and the surface can appear in either order, so both the surface callbacks
        // here and openVideo attach the display.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (mediaPLayer != null) mediaPLayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (mediaPLayer != null) mediaPLayer.setDisplay(null);
            }
        });
        surface = surfaceView;
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller = new LinearLayout(context);
        controller.setOrientation(LinearLayout.VERTICAL);
        // ARGB colour with alpha 0x99, a translucent black behind the controls.
        controller.setBackgroundColor(0x99000000);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mediaNameTextView = text(context);
        mediaTypeTextView = text(context);
        mediaInfoTextView = text(context);
        controller.addView(mediaNameTextView);
        controller.addView(mediaTypeTextView);
        controller.addView(mediaInfoTextView);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        previousButton = button(context, android.R.drawable.ic_media_previous, v -> {
            if (listener != null) listener.onPrevious();
        });
        backwardButton = button(context, android.R.drawable.ic_media_rew, v -> seekBy(-SEEK_STEP_MS));
        playPauseButton = button(context, android.R.drawable.ic_media_pause, v -> {
            if (isPlaying()) pause();
            else start();
        });
        forwardButton = button(context, android.R.drawable.ic_media_ff, v -> seekBy(SEEK_STEP_MS));
        nextButton = button(context, android.R.drawable.ic_media_next, v -> {
            if (listener != null) listener.onNext();
        });
        switchPlayerButton = button(context, android.R.drawable.ic_menu_rotate, v -> {
            if (listener != null) listener.onSwitchPlayer();
        });
        // The audio-track and subtitle buttons get no click handler here; only their visibility is
        // set elsewhere in the class.
        audioTracksButton = button(context, android.R.drawable.ic_lock_silent_mode_off, null);
        subtitleButton = button(context, android.R.drawable.ic_menu_sort_alphabetically, null);
        positionTextView = text(context);
        durationTextView = text(context);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Seeks once, when the thumb is released, rather than on every progress change;
                // live content ignores it.
                if (mediaPLayer != null && !liveContent) mediaPLayer.seekTo(bar.getProgress());
            }
        });
        for (View v : new View[]{previousButton, backwardButton, playPauseButton, forwardButton, nextButton,
                positionTextView}) {
            row.addView(v);
        }
        // Width 0 with weight 1 makes the seek bar take whatever width the other row items leave.
        row.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(durationTextView);
        row.addView(audioTracksButton);
        row.addView(subtitleButton);
        row.addView(switchPlayerButton);
        controller.addView(row);
        surface.setOnClickListener(v -> toggleControls());
        // Previous and next stay hidden until setPrevNextButton(true) is called.
        setPrevNextButton(false);
    }

    private static TextView text(Context context) {
        TextView t = new TextView(context);
        t.setTextColor(Color.WHITE);
        return t;
    }

    private static ImageView button(Context context, int icon, View.OnClickListener click) {
        ImageView b = new ImageView(context);
        b.setImageResource(icon);
        b.setFocusable(true);
        b.setOnClickListener(click);
        return b;
    }

    public void setPlayerListener(PurpleListener listener) {
        this.listener = listener;
    }

    public void setVideoPath(String path) {
        setVideoPath(path, DEFAULT_USER_AGENT);
    }

    /** Opens path, sending userAgent as the User-Agent header; playback starts with start(). */
    public void setVideoPath(String path, String userAgent) {
        // A null path leaves uri null, so openVideo only frees the current player and returns.
        uri = path == null ? null : Uri.parse(path);
        headers.clear();
        headers.put("User-Agent", userAgent == null ? DEFAULT_USER_AGENT : userAgent);
        openVideo();
    }

    private void openVideo() {
        // release(false) frees the old player but keeps uri and startRequested, which the new
        // player still needs.
        release(false);
        if (uri == null) return;
        IjkMediaPlayer player = new IjkMediaPlayer();
        mediaPLayer = player;
        lastDuration = -1;
        if (surfaceHolder != null) player.setDisplay(surfaceHolder);
        player.setOnPreparedListener(mp -> {
            if (listener != null) listener.onPrepared(mp);
            // Starts a player whose start() call came before preparation finished.
            if (startRequested) start();
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressTask);
            if (listener != null) listener.onCompletion(mp);
        });
        player.setOnErrorListener((mp, what, extra) -> listener != null && listener.onError(mp, what, extra));
        player.setOnInfoListener((mp, what, extra) -> listener != null && listener.onInfo(mp, what, extra));
        player.setOnSeekCompleteListener(mp -> {
            if (listener != null) listener.onSeekComplete(mp);
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (listener != null) listener.onBufferingUpdate(mp, percent);
        });
        player.setOnVideoSizeChangedListener((mp, width, height, sarNum, sarDen) -> {
            if (listener != null) listener.onVideoSizeChanged(mp, width, height, sarNum, sarDen);
        });
        player.setOnTimedTextListener((mp, text) -> {
            if (listener != null) listener.onTimedText(mp, text);
        });
        // Applies the mute state, since a newly built player does not carry over the old one's
        // volume.
        player.setVolume(muted ? 0f : 1f, muted ? 0f : 1f);
        player.setDataSource(getContext(), uri, headers);
        // Preparation finishes later, in the prepared callback, and playback begins there only if
        // start was requested.
        player.prepareAsync();
    }

    public void start() {
        startRequested = true;
        if (mediaPLayer == null || playingOnCast) return;
        mediaPLayer.start();
        // The icon, the listener and the progress loop change only once the player actually plays;
        // removing the loop first keeps a single loop running.
        if (mediaPLayer.isPlaying()) {
            playPauseButton.setImageResource(android.R.drawable.ic_media_pause);
            if (listener != null) listener.onPlaying();
            handler.removeCallbacks(progressTask);
            handler.post(progressTask);
        }
    }

    public void pause() {
        // Clearing the request stops a pending prepare from starting playback later.
        startRequested = false;
        if (mediaPLayer != null) mediaPLayer.pause();
        playPauseButton.setImageResource(android.R.drawable.ic_media_play);
        handler.removeCallbacks(progressTask);
    }

    /** Picks up the stream again after the screen comes back. */
    public void resume() {
        // Reopens only when no player is open but a path is still kept, for example after
        // stopPlayback; start() then records the request that the prepared callback acts on.
        if (mediaPLayer == null && uri != null && !playingOnCast) {
            openVideo();
            start();
        }
    }

    /**
     * Keeps uri, unlike release(true), so resume() can open the same stream again.
     */
    public void stopPlayback() {
        handler.removeCallbacks(progressTask);
        startRequested = false;
        if (mediaPLayer != null) {
            mediaPLayer.stop();
            mediaPLayer.release();
            mediaPLayer = null;
        }
    }

    /** Frees the player; clearTarget also forgets the path so resume() does nothing. */
    public void release(boolean clearTarget) {
        handler.removeCallbacks(progressTask);
        if (mediaPLayer != null) {
            mediaPLayer.reset();
            mediaPLayer.release();
            mediaPLayer = null;
        }
        // With clearTarget false, as openVideo calls it, the path and the start request survive
        // for the next player.
        if (clearTarget) {
            uri = null;
            startRequested = false;
        }
    }

    public boolean isPlaying() {
        return mediaPLayer != null && mediaPLayer.isPlaying();
    }

    public int getCurrentPosition() {
        // With no player, position reads as 0 and duration as -1.
        return mediaPLayer == null ? 0 : (int) mediaPLayer.getCurrentPosition();
    }

    public int getDuration() {
        return mediaPLayer == null ? -1 : (int) mediaPLayer.getDuration();
    }

    private void seekBy(long delta) {
        if (mediaPLayer == null || liveContent) return;
        // The result is clamped at zero: a position of 4000 ms minus the 10000 ms step seeks to 0.
        mediaPLayer.seekTo(Math.max(0, mediaPLayer.getCurrentPosition() + delta));
    }

    public boolean isControllerShown() {
        return controller.getVisibility() == VISIBLE;
    }

    public void hideControl() {
        // Cancels a pending auto-hide, so a manual hide does not notify the listener a second time
        // later.
        handler.removeCallbacks(hideTask);
        controller.setVisibility(GONE);
        if (listener != null) listener.onHideController();
    }

    public void toggleControls() {
        if (isControllerShown()) {
            hideControl();
        } else {
            controller.setVisibility(VISIBLE);
            handler.removeCallbacks(hideTask);
            // Removing before posting restarts the 5 second countdown each time the controller is
            // shown.
            handler.postDelayed(hideTask, CONTROLLER_TIMEOUT_MS);
        }
    }

    /** hide true hides the picture and the controller, false shows them again. */
    public void hideShowPlayer(boolean hide) {
        // INVISIBLE keeps the surface's layout space, while the controller is removed from layout
        // with GONE.
        surface.setVisibility(hide ? INVISIBLE : VISIBLE);
        controller.setVisibility(hide ? GONE : VISIBLE);
    }

    public void disableVolume() {
        muted = true;
        if (mediaPLayer != null) mediaPLayer.setVolume(0f, 0f);
    }

    public void enableVolume() {
        muted = false;
        if (mediaPLayer != null) mediaPLayer.setVolume(1f, 1f);
    }

    /**
     * Mutes first, then pauses, which also cancels the progress loop and any pending auto-start.
     */
    public void setToMuteChtvVlc() {
        disableVolume();
        pause();
    }

    /**
     * The flag makes seekBy and seek-bar releases do nothing, and the matching controls are
     * hidden.
     */
    public void setLiveContent(boolean live) {
        liveContent = live;
        seekBar.setVisibility(live ? GONE : VISIBLE);
        backwardButton.setVisibility(live ? GONE : VISIBLE);
        forwardButton.setVisibility(live ? GONE : VISIBLE);
    }

    /** true while the stream plays on a cast device: local playback stops. */
    public void playingoncast(boolean onCast) {
        playingOnCast = onCast;
        // Starting a cast stops and frees the local player but keeps the path; resume() stays
        // blocked until this is called with false.
        if (onCast) stopPlayback();
    }

    public void enableSwitchPlayer(boolean enable) {
        switchPlayerButton.setVisibility(enable ? VISIBLE : GONE);
    }

    public void enableAudioTracks(boolean enable) {
        audioTracksButton.setVisibility(enable ? VISIBLE : GONE);
    }

    public void enableSubTitle(boolean enable) {
        subtitleButton.setVisibility(enable ? VISIBLE : GONE);
    }

    public void enableBackwardButton(boolean enable) {
        backwardButton.setVisibility(enable ? VISIBLE : GONE);
    }

    public void enableForwardButton(boolean enable) {
        forwardButton.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setPrevNextButton(boolean show) {
        previousButton.setVisibility(show ? VISIBLE : GONE);
        nextButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void exit() {
        // Only informs the listener; the player is not stopped or released here.
        if (listener != null) listener.onExit(isPlaying());
    }
}
