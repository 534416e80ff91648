/*
 * Shows one renderer's track groups as checkable rows and keeps the chosen state: whether the
 * renderer is disabled and which (group, track) overrides are selected. Callers set the option
 * flags, then call init, which copies the incoming overrides and rebuilds every row. Each row
 * click updates that state, refreshes all check marks and hands the listener an unmodifiable copy
 * of the overrides.
 */
package com.alletec.player.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The list of one renderer's tracks in the track selection dialog (a vertical list of choices):
 * an optional "Disabled" row and one row a track; picking a row tells the listener the renderer's
 * new state (off, or the chosen track as an override).
 */
public class TrackSelectionView extends LinearLayout {

    public interface TrackSelectionListener {
        void onTrackSelectionChanged(boolean isDisabled, List<DefaultTrackSelector.SelectionOverride> overrides);
    }

    private boolean showDisableOption;
    private boolean allowMultipleOverrides;
    private boolean allowAdaptiveSelections;
    private boolean isDisabled;
    private final List<DefaultTrackSelector.SelectionOverride> overrides = new ArrayList<>();
    private TrackSelectionListener listener;
    private TrackGroupArray groups = TrackGroupArray.EMPTY;
    private CheckedTextView disableView;
    private final List<CheckedTextView> trackViews = new ArrayList<>();

    public TrackSelectionView(Context context) {
        this(context, null);
    }

    public TrackSelectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Read only when build creates rows, so a change takes effect on the next init.
     */
    public void setShowDisableOption(boolean show) {
        showDisableOption = show;
    }

    public void setAllowMultipleOverrides(boolean allow) {
        allowMultipleOverrides = allow;
    }

    public void setAllowAdaptiveSelections(boolean allow) {
        allowAdaptiveSelections = allow;
    }

    /**
     * rendererIndex must be a valid index into trackInfo.rendererTrackGroups. The overrides are
     * copied into this view's own list, so the caller's list is not changed by later clicks.
     */
    public void init(MappingTrackSelector.MappedTrackInfo trackInfo, int rendererIndex, boolean isDisabled,
                     List<DefaultTrackSelector.SelectionOverride> overrides,
                     Comparator<?> trackComparator, TrackSelectionListener listener) {
        this.groups = trackInfo.rendererTrackGroups[rendererIndex];
        this.isDisabled = isDisabled;
        this.overrides.clear();
        this.overrides.addAll(overrides);
        this.listener = listener;
        build();
    }

    private void build() {
        // Clearing the old rows first keeps repeated init calls from stacking duplicate rows.
        removeAllViews();
        trackViews.clear();
        if (showDisableOption) {
            disableView = row("Disabled");
            // Picking Disabled turns the renderer off and drops every override.
            disableView.setOnClickListener(v -> {
                isDisabled = true;
                overrides.clear();
                changed();
            });
        }
        for (int g = 0; g < groups.length; g++) {
            TrackGroup group = groups.get(g);
            for (int t = 0; t < group.length; t++) {
                CheckedTextView view = row(group.getLabel(t));
                // Example: the second track of the first group gives SelectionOverride(0, 1). The
                // tag lets refreshChecks match each row against the overrides list through
                // SelectionOverride equality.
                final DefaultTrackSelector.SelectionOverride choice = new DefaultTrackSelector.SelectionOverride(g, t);
                view.setTag(choice);
                view.setOnClickListener(v -> {
                    isDisabled = false;
                    // In single-choice mode the list is emptied first, so clicking an already
                    // checked track clears and then re-adds it, leaving it selected. In multiple
                    // mode the next line toggles only that track.
                    if (!allowMultipleOverrides) overrides.clear();
                    if (!overrides.remove(choice)) overrides.add(choice);
                    changed();
                });
                trackViews.add(view);
            }
        }
        refreshChecks();
    }

    private CheckedTextView row(String label) {
        CheckedTextView view = new CheckedTextView(getContext());
        view.setText(label);
        view.setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
        view.setFocusable(true);
        view.setClickable(true);
        addView(view);
        return view;
    }

    private void refreshChecks() {
        if (disableView != null) disableView.setChecked(isDisabled);
        for (CheckedTextView view : trackViews) {
            // A track row is checked only while the renderer is enabled and its override is in the
            // list.
            view.setChecked(!isDisabled && overrides.contains(view.getTag()));
        }
    }

    private void changed() {
        refreshChecks();
        // The listener gets a snapshot, so it cannot alter this view's list and later clicks do
        // not change what it received.
        if (listener != null) listener.onTrackSelectionChanged(isDisabled, Collections.unmodifiableList(new ArrayList<>(overrides)));
    }

    public boolean getIsDisabled() {
        return isDisabled;
    }

    /**
     * Returns the live internal list, unlike the copy handed to the listener.
     */
    public List<DefaultTrackSelector.SelectionOverride> getOverrides() {
        return overrides;
    }
}
