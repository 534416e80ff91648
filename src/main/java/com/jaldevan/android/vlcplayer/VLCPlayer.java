/*
 * The view builds its controls in code. initPlayer (or setSource, when no player exists) creates
 * the media player bound to the SurfaceView, and setSource loads and plays a URL. Player events
 * then set the prepared and paused flags, swap the play/pause icon and start or stop a
 * once-a-second progress loop on the main handler, which feeds the seek bar, the time labels and
 * the listener. The flags liveContent, playingOnCast and controllerForCatchupHidden gate seeking,
 * local playback and the previous/next buttons. After release the player field is null, most calls
 * do nothing, and the next setSource creates a new player.
 */
package com.jaldevan.android.vlcplayer;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.jaldevan.android.vlcplayer.models.MediaTrackModel;
import com.jaldevan.android.vlcplayer.models.TrackModel;
import com.jaldevan.android.vlcplayer.utils.UtilMethods;

import org.videolan.libvlc.MediaPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Player view around the VLC media player: it plays a URL with request headers, shows its own
 * controller (title, position, play/pause, seek, previous/next, switch player, exit) and reports
 * playback to a {@link VlcEventChangeListener}.
 */
public class VLCPlayer extends FrameLayout {

    /**
     * What the player tells its host.
     */
    public interface VlcEventChangeListener {
        /**
         * Called on each progress tick with the formatted position and the position in
         * milliseconds.
         */
        void RunningTime(String time, long position);

        /**
         * Called only when the reported length differs from the previous tick's.
         */
        void TotalTime(String length, long duration);

        void onVOut();

        /**
         * Called together with onPlaying on every Playing event.
         */
        void onStarted();

        void onStopped();

        void onEndReached();

        /**
         * Called on every hide, including the automatic one after the timeout.
         */
        void onHideController();

        void onPrevious();

        void onNext();

        void onPausePlaying();

        /**
         * Called with no arguments from the Playing event.
         */
        void onPlaying(Object... params);

        void onSwitchPlayer();

        /**
         * Receives whether the player was playing when exit() was called.
         */
        void onExit(Boolean isPlaying);
    }

    /**
     * These labels are returned by toggleVlcAspectRatio; they match ASPECT_VALUES index by index,
     * so the two arrays must keep the same length and order.
     */
    public static final String[] ASPECT_RATIOS = {"Best Fit", "Fill", "16:9", "4:3", "Center"};
    private static final String[] ASPECT_VALUES = {null, "fill", "16:9", "4:3", "center"};
    /**
     * This is the 10-second step used by moveBackward and moveForward.
     */
    private static final long SEEK_STEP_MS = 10000L;
    /**
     * The delay after which a controller shown by toggleControls hides itself.
     */
    private static final long CONTROLLER_TIMEOUT_MS = 5000L;

    /**
     * The views are public, so the host can restyle them or reach them directly.
     */
    public MediaPlayer mMediaPlayer;
    public RelativeLayout rl_info_vlc_player;
    public LinearLayout playerKit;
    public TextView mediaNameTextView;
    public TextView mediaTypeTextView;
    public TextView mediaInfoTextView;
    public TextView positionTextView;
    public TextView durationTextView;
    public SeekBar seekBar;
    public ImageView playPauseButton;
    public ImageView previousButton;
    public ImageView nextButton;
    public View surface;

    private VlcEventChangeListener vlcEventChangeListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Uri source;
    /**
     * The headers sent with the stream. setSource rebuilds them from the request headers; when it
     * gets none, the previous value is reused.
     */
    private Map<String, String> headers;
    /**
     * These come from initPlayer and are laid over the request headers, so on a shared key the
     * option value wins.
     */
    private Map<String, String> playerOptions;
    private boolean liveContent;
    private boolean catchup;
    private boolean prevNextShown;
    private boolean muted;
    private boolean prepared;
    /**
     * Set by the Paused event and cleared by Playing or Stopped; onResume uses it to decide
     * between resuming and reloading.
     */
    private boolean paused;
    /**
     * While this is true, start, playpauseonclick and onResume do not start local playback.
     */
    private boolean playingOnCast;
    /**
     * Stays set until the next initPlayer, so setPrevNextButton cannot show the buttons again in
     * the meantime.
     */
    private boolean controllerForCatchupHidden;
    private int aspectIndex;
    /**
     * The value -1 makes the first tick treat any other reported length as new, so the duration
     * label is filled in.
     */
    private long lastLength = -1;

    /**
     * The seek bar works in milliseconds, so for a 90-minute film its max becomes 5,400,000 and
     * each tick sets progress to the current time.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer == null) return;
            boolean wasPlaying = mMediaPlayer.isPlaying();
            long time = mMediaPlayer.getTime();
            long length = mMediaPlayer.getLength();
            if (length != lastLength) {
                lastLength = length;
                seekBar.setMax((int) length);
                durationTextView.setText(UtilMethods.convertMiliToTime(length));
                if (vlcEventChangeListener != null) {
                    vlcEventChangeListener.TotalTime(UtilMethods.convertMiliToTime(length), length);
                }
            }
            seekBar.setProgress((int) time);
            positionTextView.setText(UtilMethods.convertMiliToTime(time));
            if (vlcEventChangeListener != null) {
                vlcEventChangeListener.RunningTime(UtilMethods.convertMiliToTime(time), time);
            }
            // The tick reschedules only if the player was playing before and after the UI update.
            // The null check covers a listener that released the player during the callbacks
            // above. A later Playing event restarts the loop.
            if (wasPlaying && mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * The method reference is kept in one field so removeCallbacks matches the same Runnable that
     * was posted.
     */
    private final Runnable hideControllerTask = this::hideController;

    public VLCPlayer(Context context) {
        this(context, null);
    }

    public VLCPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VLCPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The views are built in the constructor, so the public view fields are non-null before
        // any other call.
        buildViews(context);
    }

    private void buildViews(Context context) {
        setBackgroundColor(Color.BLACK);
        surface = new SurfaceView(context);
        // Children added later draw above this one. The surface goes first so the controls overlay
        // it, and initPlayer casts this view to SurfaceView.
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        rl_info_vlc_player = new RelativeLayout(context);
        // The overlay covers the whole view, so a tap anywhere toggles the controller (see the
        // click listener below).
        addView(rl_info_vlc_player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        playerKit = new LinearLayout(context);
        playerKit.setOrientation(LinearLayout.VERTICAL);
        playerKit.setBackgroundColor(0x99000000);
        RelativeLayout.LayoutParams kitParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        kitParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rl_info_vlc_player.addView(playerKit, kitParams);

        mediaNameTextView = text(context);
        mediaTypeTextView = text(context);
        mediaInfoTextView = text(context);
        playerKit.addView(mediaNameTextView);
        playerKit.addView(mediaTypeTextView);
        playerKit.addView(mediaInfoTextView);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        previousButton = button(context, android.R.drawable.ic_media_previous);
        // It starts with the pause icon; the Playing and Paused events swap it afterwards.
        playPauseButton = button(context, android.R.drawable.ic_media_pause);
        nextButton = button(context, android.R.drawable.ic_media_next);
        positionTextView = text(context);
        durationTextView = text(context);
        seekBar = new SeekBar(context);
        row.addView(previousButton);
        row.addView(playPauseButton);
        row.addView(nextButton);
        row.addView(positionTextView);
        // Width 0 with weight 1 gives the seek bar the space left in the row.
        row.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(durationTextView);
        playerKit.addView(row);

        previousButton.setOnClickListener(v -> {
            if (vlcEventChangeListener != null) vlcEventChangeListener.onPrevious();
        });
        nextButton.setOnClickListener(v -> {
            if (vlcEventChangeListener != null) vlcEventChangeListener.onNext();
        });
        playPauseButton.setOnClickListener(v -> playpauseonclick());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // The seek happens only when the touch is released, so a drag makes one jump; the
                // progress is in milliseconds because max is the length.
                seekBarUpdate(bar.getProgress());
            }
        });
        rl_info_vlc_player.setOnClickListener(v -> toggleControls());
        // Previous and next stay hidden until the host calls setPrevNextButton(true).
        setPrevNextButton(false);
    }

    private static TextView text(Context context) {
        TextView t = new TextView(context);
        t.setTextColor(Color.WHITE);
        return t;
    }

    private static ImageView button(Context context, int icon) {
        ImageView b = new ImageView(context);
        b.setImageResource(icon);
        // Makes the buttons focusable so key navigation can reach them.
        b.setFocusable(true);
        return b;
    }

    public VlcEventChangeListener getVlcEventChangeListener() {
        return vlcEventChangeListener;
    }

    public void setVlcEventChangeListener(VlcEventChangeListener listener) {
        this.vlcEventChangeListener = listener;
    }

    /**
     * Makes the media player for this view. Options, when given, are added to every request's
     * headers; startMuted starts it with no sound.
     */
    public void initPlayer(VLCPlayer view, Map<String, String> options, boolean startMuted) {
        // Any existing player is detached from the surface and released before it is replaced, so
        // two players never share the view.
        if (mMediaPlayer != null) {
            mMediaPlayer.getVLCVout().detachViews();
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.getVLCVout().setVideoView((SurfaceView) surface);
        mMediaPlayer.getVLCVout().attachViews();
        // Both fields get the same map; a null options value leaves earlier headers and options in
        // place.
        if (options != null) headers = options;
        if (options != null) playerOptions = options;
        muted = startMuted;
        // The volume is 0 or 100; muted is remembered for later checks and for a player that
        // setSource creates.
        mMediaPlayer.setVolume(startMuted ? 0 : 100);
        mMediaPlayer.setEventListener(this::onPlayerEvent);
        // These reset per-player state, including the catch-up lock on the previous/next buttons.
        prepared = false;
        paused = false;
        lastLength = -1;
        controllerForCatchupHidden = false;
    }

    private void onPlayerEvent(MediaPlayer.Event event) {
        // Only these event types are handled; all others are ignored.
        switch (event.type) {
            case MediaPlayer.Event.Vout:
                if (vlcEventChangeListener != null) vlcEventChangeListener.onVOut();
                break;
            case MediaPlayer.Event.Playing:
                prepared = true;
                paused = false;
                playPauseButton.setImageResource(android.R.drawable.ic_media_pause);
                if (vlcEventChangeListener != null) {
                    vlcEventChangeListener.onStarted();
                    vlcEventChangeListener.onPlaying();
                }
                // Removing the task first keeps a repeated Playing event from running two progress
                // loops.
                handler.removeCallbacks(progressTask);
                handler.post(progressTask);
                break;
            case MediaPlayer.Event.Paused:
                paused = true;
                playPauseButton.setImageResource(android.R.drawable.ic_media_play);
                if (vlcEventChangeListener != null) vlcEventChangeListener.onPausePlaying();
                break;
            case MediaPlayer.Event.Stopped:
                // Clearing paused makes onResume reload the source instead of resuming from the
                // old position.
                paused = false;
                handler.removeCallbacks(progressTask);
                if (vlcEventChangeListener != null) vlcEventChangeListener.onStopped();
                break;
            case MediaPlayer.Event.EndReached:
                handler.removeCallbacks(progressTask);
                if (vlcEventChangeListener != null) vlcEventChangeListener.onEndReached();
                break;
            default:
                break;
        }
    }

    public void setLiveContent(boolean live) {
        this.liveContent = live;
        // Live streams hide the seek UI; the seek methods also check liveContent and ignore seeks.
        seekBar.setVisibility(live ? GONE : VISIBLE);
        positionTextView.setVisibility(live ? GONE : VISIBLE);
        durationTextView.setVisibility(live ? GONE : VISIBLE);
    }

    public boolean isLiveContent() {
        return liveContent;
    }

    public void setIsCatchup(boolean catchup) {
        // Only stored and read back here; nothing else in this view uses it.
        this.catchup = catchup;
    }

    public boolean isCatchup() {
        return catchup;
    }

    /** Catch-up has no previous/next programme in this view. */
    public void hideControllerForCatchup() {
        controllerForCatchupHidden = true;
        previousButton.setVisibility(GONE);
        nextButton.setVisibility(GONE);
    }

    public void setPrevNextButton(boolean show) {
        // Example: after hideControllerForCatchup, a call with true still leaves both buttons
        // hidden.
        prevNextShown = show && !controllerForCatchupHidden;
        previousButton.setVisibility(prevNextShown ? VISIBLE : GONE);
        nextButton.setVisibility(prevNextShown ? VISIBLE : GONE);
    }

    /**
     * Plays uri with the given request headers; a listener given here replaces the current one.
     */
    public void setSource(Uri uri, Map<String, String> requestHeaders, VlcEventChangeListener listener) {
        // A player created lazily here uses the current mute state and has no options.
        if (mMediaPlayer == null) initPlayer(this, null, muted);
        if (listener != null) vlcEventChangeListener = listener;
        source = uri;
        if (requestHeaders != null) {
            // The request headers are copied and then overlaid with playerOptions. For example, a
            // request User-Agent A with an option User-Agent B sends B.
            headers = new HashMap<>(requestHeaders);
            if (playerOptions != null) headers.putAll(playerOptions);
        }
        // These reset per source; clearing playingOnCast lets the new source play locally.
        prepared = false;
        lastLength = -1;
        playingOnCast = false;
        mMediaPlayer.setDataSource(uri, headers);
        mMediaPlayer.play();
    }

    public Uri getSource() {
        return source;
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
        // Does nothing while the stream is on a cast device.
        if (mMediaPlayer != null && !playingOnCast) mMediaPlayer.play();
    }

    public void pause() {
        if (mMediaPlayer != null) mMediaPlayer.pause();
    }

    public void stop() {
        // The progress loop is cancelled before the player stops, so no tick reads a stopped
        // player.
        handler.removeCallbacks(progressTask);
        if (mMediaPlayer != null) mMediaPlayer.stop();
    }

    /** Forgets the stream; the next setSource starts afresh. */
    public void reset() {
        stop();
        prepared = false;
        lastLength = -1;
        source = null;
        if (mMediaPlayer != null) mMediaPlayer.setDataSource(null, null);
    }

    public void release() {
        // This drops both the progress and auto-hide tasks. With the player field null afterwards,
        // the other methods do nothing until setSource creates a new player.
        handler.removeCallbacksAndMessages(null);
        if (mMediaPlayer != null) {
            mMediaPlayer.getVLCVout().detachViews();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        prepared = false;
    }

    /**
     * Starts again what onPause stopped; true when playback was picked up again.
     */
    public boolean onResume() {
        // Returns false when there is no player, no source, a cast session, or playback is already
        // running.
        if (mMediaPlayer == null || source == null || playingOnCast) return false;
        if (!mMediaPlayer.isPlaying()) {
            // After a stop the source is loaded again with the saved headers; after a pause, play
            // alone resumes at the same position.
            if (!paused) mMediaPlayer.setDataSource(source, headers);
            mMediaPlayer.play();
            return true;
        }
        return false;
    }

    public void disableVolume() {
        // muted is kept even without a player, so a player that setSource creates later starts
        // silent.
        muted = true;
        if (mMediaPlayer != null) mMediaPlayer.setVolume(0);
    }

    public void enableVolume() {
        muted = false;
        if (mMediaPlayer != null) mMediaPlayer.setVolume(100);
    }

    public boolean isMuted() {
        return muted;
    }

    public void startwithmute() {
        disableVolume();
    }

    public void setToMuteVlc() {
        // Mutes and also pauses the stream.
        disableVolume();
        pause();
    }

    /** hide true hides the picture (the view stays), false shows it again. */
    public void hideShowPlayer(boolean hide) {
        // INVISIBLE keeps the surface's place in the layout, while the overlay is removed from
        // layout entirely.
        surface.setVisibility(hide ? INVISIBLE : VISIBLE);
        rl_info_vlc_player.setVisibility(hide ? GONE : VISIBLE);
    }

    public void hideControl(int from) {
        hideController();
    }

    private void hideController() {
        // This cancels any pending auto-hide; the listener is notified on every call, even when
        // the controller was already hidden.
        handler.removeCallbacks(hideControllerTask);
        playerKit.setVisibility(GONE);
        if (vlcEventChangeListener != null) vlcEventChangeListener.onHideController();
    }

    public boolean isControllerShown() {
        return playerKit.getVisibility() == VISIBLE;
    }

    public void toggleControls() {
        if (isControllerShown()) {
            hideController();
        } else {
            playerKit.setVisibility(VISIBLE);
            // Removing the task first restarts the 5-second timer on each show.
            handler.removeCallbacks(hideControllerTask);
            handler.postDelayed(hideControllerTask, CONTROLLER_TIMEOUT_MS);
        }
    }

    public void playpauseonclick() {
        if (mMediaPlayer == null) return;
        // The icon is not changed here; the Paused and Playing events update it.
        if (mMediaPlayer.isPlaying()) mMediaPlayer.pause();
        else if (!playingOnCast) mMediaPlayer.play();
    }

    public void moveBackward() {
        if (mMediaPlayer == null || liveContent) return;
        // Clamped at zero: at 4 s, stepping back lands on 0 rather than −6 s.
        mMediaPlayer.setTime(Math.max(0, mMediaPlayer.getTime() - SEEK_STEP_MS));
    }

    public void moveForward() {
        if (mMediaPlayer == null || liveContent) return;
        long target = mMediaPlayer.getTime() + SEEK_STEP_MS;
        long length = mMediaPlayer.getLength();
        // With a known length the target is clamped. At 115,000 of 120,000 ms, forward gives
        // 120,000; with a length of 0 or less the target is used as is.
        mMediaPlayer.setTime(length > 0 ? Math.min(target, length) : target);
    }

    /** Moves to the next aspect ratio and returns its name. */
    public String toggleVlcAspectRatio() {
        // The index wraps: from Center (4), (4+1)%5 = 0 gives Best Fit; the first call from 0
        // gives Fill.
        aspectIndex = (aspectIndex + 1) % ASPECT_RATIOS.length;
        if (mMediaPlayer != null) mMediaPlayer.setAspectRatio(ASPECT_VALUES[aspectIndex]);
        return ASPECT_RATIOS[aspectIndex];
    }

    /**
     * The subtitle, audio and video tracks the player reports, one MediaTrackModel a kind that has
     * tracks (media type 0 subtitle, 1 audio, 2 video).
     */
    public ArrayList<MediaTrackModel> getTrackInfo(FragmentManager manager) {
        ArrayList<MediaTrackModel> list = new ArrayList<>();
        if (mMediaPlayer == null) return list;
        MediaPlayer.TrackDescription[][] reported = {mMediaPlayer.getSpuTracks(), mMediaPlayer.getAudioTracks(), mMediaPlayer.getVideoTracks()};
        // The loop index is the media type. Kinds with null or empty arrays are skipped, so no
        // subtitles plus one audio and one video track gives two entries, types 1 and 2.
        for (int type = 0; type < reported.length; type++) {
            if (reported[type] != null && reported[type].length > 0) {
                ArrayList<TrackModel> tracks = new ArrayList<>();
                for (MediaPlayer.TrackDescription track : reported[type]) tracks.add(new TrackModel(track.id, track.name));
                list.add(new MediaTrackModel(type, tracks));
            }
        }
        return list;
    }

    /** true while the stream plays on a cast device: local playback stops and stays stopped. */
    public void playingoncast(boolean onCast) {
        // The flag stays set until the next setSource clears it.
        playingOnCast = onCast;
        if (onCast) stop();
    }

    public void seekBarUpdate(long position) {
        // The position is in milliseconds; seeks are ignored for live content or with no player.
        if (mMediaPlayer != null && !liveContent) mMediaPlayer.setTime(position);
    }

    public long getEndtime() {
        // Returns 0 when there is no player.
        return mMediaPlayer == null ? 0 : mMediaPlayer.getLength();
    }

    public long getCurrentProgress() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getTime();
    }

    public void switchPlayer() {
        if (vlcEventChangeListener != null) vlcEventChangeListener.onSwitchPlayer();
    }

    public void exit() {
        if (vlcEventChangeListener != null) vlcEventChangeListener.onExit(isPlaying());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the auto-hide task is cancelled here; the progress loop runs until stop, release or
        // a Stopped/EndReached event.
        handler.removeCallbacks(hideControllerTask);
        super.onDetachedFromWindow();
    }
}
