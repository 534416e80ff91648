/*
 * Builds the whole guide grid at once from an EPGAdapter. A vertical ScrollView holds a
 * fixed-width channel column beside a HorizontalScrollView of rows, so channel names scroll up and
 * down with their rows but stay put sideways. Each refresh clears both columns, reads the time
 * window from the adapter and lays out half-hour marks, a now line and one absolutely placed cell
 * per programme, with x computed by timeToX. Cell handlers read the listener fields at event time,
 * so listeners can be set before or after a build. The loading flag dims the grid and blocks
 * touches to it.
 */
package com.alletec.player.epg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

/**
 * The TV-guide grid of EpgGuideActivity: channels down the left, their programmes across a time
 * line (one hour = PX_PER_HOUR dp), all rows scrolling together. The views come from an
 * EPGAdapter; a tap on a programme goes to the cell-click listener when one is set, else to the
 * item listener, which also hears of focus moves.
 */
public class EPGView extends FrameLayout {

    public interface OnEPGItemSelectedListener {
        void onItemSelected(View view, LiveChannelModel channel, EPGModelDescription program);

        void onItemClicked(LiveChannelModel channel, EPGModelDescription program);
    }

    public interface OnCellClickListener {
        void onCellClick(EpgCell cell, int channelPosition, int programPosition, View view);

        void onCellLongClick(EpgCell cell, int position);
    }

    public interface OnEpgLoadedListener {
        void onEpgLoaded();
    }

    public static final int PX_PER_HOUR = 240;
    public static final int CHANNEL_WIDTH = 120;
    public static final int ROW_HEIGHT = 64;
    public static final int TIMELINE_HEIGHT = 32;
    /**
     * Half an hour in ms. Timeline marks sit on multiples of it counted from the epoch.
     */
    private static final long TIMELINE_STEP_MS = 30 * 60 * 1000L;

    private EPGAdapter<?, ?> adapter;
    private OnEPGItemSelectedListener itemListener;
    private OnCellClickListener cellListener;
    private OnEpgLoadedListener loadedListener;
    private final ScrollView vertical;
    private final HorizontalScrollView horizontal;
    private final LinearLayout channelColumn;
    private final LinearLayout programRows;
    private final float density;
    /**
     * The window is read from the adapter on every build, and timeToX measures from startTime.
     */
    private long startTime;
    private long endTime;
    private boolean loading;

    public EPGView(Context context) {
        this(context, null);
    }

    public EPGView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EPGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        density = getResources().getDisplayMetrics().density;
        vertical = new ScrollView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        channelColumn = new LinearLayout(context);
        channelColumn.setOrientation(LinearLayout.VERTICAL);
        horizontal = new HorizontalScrollView(context);
        programRows = new LinearLayout(context);
        programRows.setOrientation(LinearLayout.VERTICAL);
        horizontal.addView(programRows);
        // The channel column keeps a fixed width, while the scroller takes all the remaining width
        // through weight 1.
        content.addView(channelColumn, new LinearLayout.LayoutParams(dp(CHANNEL_WIDTH), ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(horizontal, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        vertical.addView(content);
        addView(vertical, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float v) {
        return Math.round(v * density);
    }

    /**
     * Attaching hands the adapter this view, then the grid is rebuilt at once and scrolled to the
     * current time. A null adapter leaves an empty grid.
     */
    public void setAdapter(EPGAdapter<?, ?> adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.attach(this);
        refresh(true);
    }

    public EPGAdapter<?, ?> getAdapter() {
        return adapter;
    }

    public void setmOnEPGItemSelectedListener(OnEPGItemSelectedListener listener) {
        this.itemListener = listener;
    }

    public void setOnCellClickListener(OnCellClickListener listener) {
        this.cellListener = listener;
    }

    public void setOnEpgLoadedListener(OnEpgLoadedListener listener) {
        this.loadedListener = listener;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /** x of a time on the grid, in px. */
    public int timeToX(long time) {
        // Times before startTime clamp to x 0. At density 2, one hour is 480 px, so a time 90
        // minutes after start gives 5,400,000 * 480 / 3,600,000 = 720 px. The product is computed
        // in long.
        return (int) ((Math.max(time, startTime) - startTime) * dp(PX_PER_HOUR) / 3_600_000L);
    }

    /** Empties the grid until the next redraw. */
    public void resetData() {
        // Clears the views only; startTime and endTime keep their last values.
        channelColumn.removeAllViews();
        programRows.removeAllViews();
    }

    /** Draws the adapter's current rows, keeping the scroll position. */
    public void redraw() {
        refresh(false);
    }

    /** While loading, the grid is dimmed and takes no touches. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        // Only the scroll content is dimmed; the touch blocking happens in onInterceptTouchEvent.
        vertical.setAlpha(loading ? 0.4f : 1f);
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        // Returning true while loading takes every touch away from the children, so no cell
        // receives clicks.
        return loading || super.onInterceptTouchEvent(ev);
    }

    /** Builds the grid again from the adapter; scrollToNow moves the view to the current time. */
    public void refresh(boolean scrollToNow) {
        channelColumn.removeAllViews();
        programRows.removeAllViews();
        // With no adapter the grid stays empty and the loaded listener is not called.
        if (adapter == null) return;
        build(adapter);
        if (scrollToNow) {
            long from = System.currentTimeMillis() - 30 * 60 * 1000L; // now - 30 min, back to the timeline mark at or before it
            // If now is 17 minutes past a mark, from falls 13 minutes past the previous mark and
            // is floored to that mark, which is 47 minutes back. Posting waits until the new rows
            // are laid out before scrolling.
            final int x = timeToX(from - from % TIMELINE_STEP_MS);
            horizontal.post(() -> horizontal.scrollTo(x, 0));
        }
        if (loadedListener != null) loadedListener.onEpgLoaded();
    }

    /**
     * Generic so that the channel and programme values the adapter returns can be passed back to
     * its own view methods with their types intact.
     */
    private <C, P> void build(EPGAdapter<C, P> a) {
        startTime = a.getTimelineStartTime("refresh");
        endTime = a.getTimelineEndTime();
        // Width of every row and of the timeline, in px.
        int width = timeToX(endTime);

        // Blank spacer the height of the timeline, so the first channel lines up with the first
        // programme row.
        channelColumn.addView(new View(getContext()), new LinearLayout.LayoutParams(dp(CHANNEL_WIDTH), dp(TIMELINE_HEIGHT)));
        FrameLayout timeline = new FrameLayout(getContext());
        // Rounds startTime up to the next mark. With startTime 10 minutes past a mark, t starts 20
        // minutes later; when startTime is on a mark, the outer modulo makes the step 0.
        for (long t = startTime + (TIMELINE_STEP_MS - startTime % TIMELINE_STEP_MS) % TIMELINE_STEP_MS; t < endTime; t += TIMELINE_STEP_MS) {
            View mark = a.getTimelineView(t, null, timeline);
            // The width is the difference of two x values, so rounding does not accumulate from
            // mark to mark. The last mark can reach past the row width.
            LayoutParams lp = new LayoutParams(timeToX(t + TIMELINE_STEP_MS) - timeToX(t), dp(TIMELINE_HEIGHT));
            lp.leftMargin = timeToX(t);
            timeline.addView(mark, lp);
        }
        long now = System.currentTimeMillis();
        // The now line appears only while the current time is inside the window, and it is not
        // moved until the next build.
        if (now >= startTime && now <= endTime) {
            View line = a.getNowLineView(null, timeline);
            LayoutParams lp = new LayoutParams(dp(2), dp(TIMELINE_HEIGHT));
            lp.leftMargin = timeToX(now);
            timeline.addView(line, lp);
        }
        programRows.addView(timeline, new LinearLayout.LayoutParams(width, dp(TIMELINE_HEIGHT)));

        for (int ch = 0; ch < a.getChannelCount(); ch++) {
            final C channel = a.getChannel(ch);
            channelColumn.addView(a.getChannelView(channel, null, channelColumn),
                    new LinearLayout.LayoutParams(dp(CHANNEL_WIDTH), dp(ROW_HEIGHT)));
            FrameLayout row = new FrameLayout(getContext());
            for (int pr = 0; pr < a.getProgramCount(ch); pr++) {
                // Programmes are clipped to the window. A programme lying wholly outside it, or
                // one of zero length, ends up with to <= from and is skipped.
                long from = Math.max(a.getProgramStartTime(ch, pr), startTime);
                long to = Math.min(a.getProgramEndTime(ch, pr), endTime);
                if (to <= from) continue;
                final P program = a.getProgram(ch, pr);
                final View cell = a.getProgramView(program, null, row, ch, pr);
                // The cell keeps the unclipped times, so a programme that began before the window
                // still reports its real start.
                final EpgCell epgCell = new EpgCell(ch, pr, a.getProgramStartTime(ch, pr), a.getProgramEndTime(ch, pr));
                final int channelPosition = ch;
                final int programPosition = pr;
                cell.setFocusable(true);
                cell.setClickable(true);
                // The cell listener wins over the item listener, and with neither set a click does
                // nothing.
                cell.setOnClickListener(v -> {
                    if (cellListener != null) {
                        cellListener.onCellClick(epgCell, channelPosition, programPosition, v);
                    } else if (itemListener != null) {
                        itemListener.onItemClicked(asChannel(channel), asProgram(program));
                    }
                });
                cell.setOnLongClickListener(v -> {
                    // Returning false leaves the long press unconsumed when no cell listener is
                    // set.
                    if (cellListener == null) return false;
                    cellListener.onCellLongClick(epgCell, channelPosition);
                    return true;
                });
                cell.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus && itemListener != null) itemListener.onItemSelected(v, asChannel(channel), asProgram(program));
                });
                LayoutParams lp = new LayoutParams(timeToX(to) - timeToX(from), dp(ROW_HEIGHT));
                lp.leftMargin = timeToX(from);
                row.addView(cell, lp);
            }
            programRows.addView(row, new LinearLayout.LayoutParams(width, dp(ROW_HEIGHT)));
        }
    }

    /**
     * Anything other than a LiveChannelModel becomes null, so the item listener receives null for
     * adapters of other types.
     */
    private static LiveChannelModel asChannel(Object channel) {
        return channel instanceof LiveChannelModel ? (LiveChannelModel) channel : null;
    }

    private static EPGModelDescription asProgram(Object program) {
        return program instanceof EPGModelDescription ? (EPGModelDescription) program : null;
    }
}
