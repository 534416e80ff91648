/*
 * Builds a tabbed dialog for choosing which tracks each renderer of a DefaultTrackSelector plays,
 * and writes the choices back when OK is pressed. newInstance reads the selector's current mapped
 * track info and calls setupFragments. setupFragments makes one page fragment per renderer that
 * has tracks of type 1, 2 or 3, seeding each page with that renderer's disabled flag and existing
 * override. The pages update their own fields as the user edits. The OK handler reads those fields
 * back through isRendererDisabled and getOverrides to rebuild the selector's parameters. A static
 * main-thread handler dismisses the open dialog 10 seconds after the last runnableHideController
 * call.
 */
package com.alletec.player.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvobex.player.R;
import com.alletec.player.utils.AppConstants;
import com.alletec.player.utils.AppSettings;
import com.alletec.player.utils.TrackSelectionView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import com.google.android.exoplayer2.source.TrackGroupArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A dialog for selecting the tracks of each renderer of a {@link DefaultTrackSelector}.
 */
public final class TrackSelectionDialog extends DialogFragment {

    /**
     * Shared by all instances. runnableHideController reposts hideRunnable on it, and the dialog
     * closes 10 seconds after the last repost.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Runnable hideRunnable = new Runnable() {
        public void run() {
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
        }
    };
    /**
     * Static so hideRunnable can reach it; onCreateDialog sets it and onDismiss clears it.
     */
    public static AppCompatDialog currentDialog;
    private static final int TRACK_TYPE_AUDIO = 1;
    private static final int TRACK_TYPE_VIDEO = 2;
    private static final int TRACK_TYPE_TEXT = 3;
    /**
     * Keyed by page position, not renderer index. Only setupFragments fills it, and it must run
     * before onCreateView because the pager adapter reads this map.
     */
    public final SparseArray<TrackSelectionViewFragment> fragments;
    /**
     * Parallel to fragments: the entry at a position is that page's renderer track type, used for
     * its tab title.
     */
    public final ArrayList<Integer> trackTypes;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnClickListener positiveListener;
    public int titleId;

    /**
     * Creates a new instance.
     */
    public TrackSelectionDialog() {
        fragments = new SparseArray<>();
        trackTypes = new ArrayList<>();

        // Retaining the instance keeps the pages and listeners set by setupFragments across
        // activity re-creation, since nothing here rebuilds them from the saved bundle.
        setRetainInstance(true);
    }

    /**
     * Creates a dialog for a given {@link DefaultTrackSelector}, whose parameters
     * will be graphically edited by the dialog.
     *
     * @param trackSelector         The {@link DefaultTrackSelector}.
     * @param onDismissListener     A {@link DialogInterface.OnDismissListener} to
     *                              be invoked when the dialog is dismissed.
     * @return A new instance.
     */
    public static TrackSelectionDialog newInstance(
            DefaultTrackSelector trackSelector,
            DialogInterface.OnDismissListener onDismissListener) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
                trackSelector.getCurrentMappedTrackInfo();
        // Throws NullPointerException when the selector has not mapped any tracks yet;
        // hasSelectableTracks tells the caller whether mapped info exists.
        Objects.requireNonNull(mappedTrackInfo);
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        // These parameters are captured at creation. The OK handler builds on them, so on OK they
        // replace whatever parameters the selector holds at that moment.
        DefaultTrackSelector.Parameters parameters =
                trackSelector.getParameters();


        dialog.setupFragments(
                R.string.track_selection_title,
                mappedTrackInfo,
                parameters,
                /* allowAdaptiveSelections= */ true,
                /* allowMultipleOverrides= */ false,
                (dialogInterface, which) -> {
                    DefaultTrackSelector.Parameters.Builder builder =
                            new DefaultTrackSelector.Parameters.Builder(parameters);
                    // Every renderer is reset, including ones without a page. Their overrides are
                    // cleared, and because isRendererDisabled returns false when no fragment
                    // exists, they end up enabled.
                    for (int i = 0; i < mappedTrackInfo.rendererCount; i++) {
                        builder.clearSelectionOverrides(i).setRendererDisabled(i, dialog.isRendererDisabled(i));

                        List<DefaultTrackSelector.SelectionOverride> overrides = dialog.getOverrides(i);
                        if (!overrides.isEmpty()) {
                            // Only the first override in the list is applied; any further entries
                            // are ignored.
                            builder.setSelectionOverride(i, mappedTrackInfo.rendererTrackGroups[i], overrides.get(0));
                        }
                    }
                    trackSelector.setParameters(builder);
                },
                onDismissListener);

        return dialog;
    }

    /**
     * Returns whether the renderer is disabled.
     *
     * @param rendererIndex The renderer index.
     * @return Whether the renderer is disabled.
     */
    public boolean isRendererDisabled(int rendererIndex) {
        TrackSelectionViewFragment rendererView = findFragment(rendererIndex);
        // A renderer without a page reports false, meaning enabled.
        return rendererView != null && rendererView.isDisabled;
    }

    /**
     * Returns the selected tracks for the renderer.
     *
     * @param rendererIndex The renderer index.
     * @return The overrides.
     */
    public List<DefaultTrackSelector.SelectionOverride> getOverrides(int rendererIndex) {
        TrackSelectionViewFragment rendererView = findFragment(rendererIndex);
        // An empty list means no override for that renderer.
        return rendererView == null
                ? Collections.emptyList()
                : rendererView.overrides;
    }

    // Fragments are keyed by their page position, so they are looked up by their renderer index.
    private TrackSelectionViewFragment findFragment(int rendererIndex) {
        for (int i = 0; i < fragments.size(); i++) {
            TrackSelectionViewFragment fragment = fragments.valueAt(i);
            if (fragment.rendererIndex == rendererIndex) {
                return fragment;
            }
        }
        return null;
    }

    private void onOkClick(View v) {
        // Runs the listener stored by setupFragments, which for newInstance writes the selection
        // back to the track selector, and then closes the dialog.
        positiveListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
        dismiss();

    }

    public static void runnableHideController() {
        // Cancelling the pending dismissal before reposting keeps a single countdown alive and
        // restarts the 10-second window on each call.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 10000);
    }

    // Internal methods.
    public final void setupFragments(
            int titleId,
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
            DefaultTrackSelector.Parameters parameters,
            boolean allowAdaptiveSelections,
            boolean allowMultipleOverrides,
            DialogInterface.OnClickListener
                    onClickListener,
            DialogInterface.OnDismissListener onDismissListener) {
        // Stores the title and listeners, then appends pages. fragments and trackTypes are not
        // cleared first, so a second call on the same instance adds a second set of pages.
        this.titleId = titleId;
        this.positiveListener = onClickListener;
        this.dismissListener = onDismissListener;
        TrackSelectionViewFragment trackSelectionViewFragment;
        int position = 0;
        // Renderers are walked from the highest index down, so page 0 is the last selectable
        // renderer. Example: renderers 0 video, 1 audio and 2 text, all with tracks, give tabs in
        // the order text, audio, video.
        for (int rendererIndex = mappedTrackInfo.rendererCount -1; rendererIndex>=0; rendererIndex--) {
            if (isRendererSelectable(mappedTrackInfo, rendererIndex)) {
                int rendererType = mappedTrackInfo.rendererTrackTypes[rendererIndex];
                TrackGroupArray trackGroups = mappedTrackInfo.rendererTrackGroups[rendererIndex];
                // Each page starts from the selector's current disabled flag and override for its
                // renderer, so the dialog opens showing the active choice.
                boolean isDisabled = parameters.getRendererDisabled(rendererIndex);

                 trackSelectionViewFragment = new TrackSelectionViewFragment();
                trackSelectionViewFragment.configure(
                        mappedTrackInfo,
                        rendererIndex,
                        isDisabled,
                        parameters.getSelectionOverride(rendererIndex, trackGroups),
                        allowAdaptiveSelections,
                        allowMultipleOverrides);
                // Position advances only for selectable renderers, so keys stay 0 to n-1 with no
                // gaps even when renderers are skipped; findFragment maps them back to renderer
                // indexes.
                fragments.put(position, trackSelectionViewFragment);
                position++;
                trackTypes.add(rendererType);
            }
        }
    }

    public static boolean isRendererSelectable(MappingTrackSelector.MappedTrackInfo trackInfo, int rendererIndex) {
        TrackGroupArray trackGroups = trackInfo.rendererTrackGroups[rendererIndex];
        // A renderer with no track groups offers nothing to pick, whatever its type.
        if (trackGroups.length == 0) {
            return false;
        }
        int trackType = trackInfo.rendererTrackTypes[rendererIndex];
        return isSelectableType(trackType);
    }

    public static boolean isSelectableType(int trackType) {
        // Only track types 1, 2 and 3 get pages. These are also the only types getTrackTypeString
        // accepts, so page titles never reach its exception.
        return trackType == TRACK_TYPE_AUDIO
                || trackType == TRACK_TYPE_VIDEO
                || trackType == TRACK_TYPE_TEXT;
    }

    /**
     * Returns whether there is at least one renderer that can be selected.
     */
    public static boolean hasSelectableTracks(DefaultTrackSelector trackSelector) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        // A null mapped info, before any tracks are mapped, counts as nothing selectable instead
        // of throwing as newInstance does.
        return mappedTrackInfo != null && hasAnySelectableTrack(mappedTrackInfo);
    }

    /**
     * Returns whether there is at least one renderer that can be selected.
     */
    public static boolean hasAnySelectableTrack(MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        for (int i = 0; i < mappedTrackInfo.rendererCount; i++) {
            if (isRendererSelectable(mappedTrackInfo, i)) {
                return true;
            }
        }
        return false;
    }

    public static String getTrackTypeString(Resources resources, int trackType) {
        switch (trackType) {
            case TRACK_TYPE_AUDIO:
                return resources.getString(R.string.exo_track_selection_title_audio);
            case TRACK_TYPE_VIDEO:
                return resources.getString(R.string.exo_track_selection_title_video);
            case TRACK_TYPE_TEXT:
                return resources.getString(R.string.exo_track_selection_title_text);
            default:
                throw new IllegalArgumentException();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Being cancelable lets the back key close the dialog, which still passes through
        // onDismiss. The countdown starts as soon as the dialog is created.
        currentDialog = new AppCompatDialog(getActivity(), R.style.ThemeDialog);
        currentDialog.setCancelable(true);
        runnableHideController();
        return currentDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.track_selection_dialog, container, false);

        // Integer arithmetic scales a 100-unit height against a 1080 reference. For example,
        // savedSection 720 gives 720*100/1080 = 66, with the fraction dropped.
        int buttonsHeight = AppConstants.savedSection * 100 / 1080;
        LinearLayout llButtons = dialogView.findViewById(R.id.llButtons);

        TabLayout tabLayout = dialogView.findViewById(R.id.track_selection_dialog_tab_layout);
        ViewPager viewPager = dialogView.findViewById(R.id.track_selection_dialog_view_pager);


        TextView cancelButton = dialogView.findViewById(R.id.track_selection_dialog_cancel_button);
        TextView okButton = dialogView.findViewById(R.id.track_selection_dialog_ok_button);
        // On TV devices the button row and the tab strip get that fixed height at full width, and
        // button text is set to 15 scaled pixels.
        if (AppSettings.getInstance().isTvDevice()) {
            llButtons.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonsHeight));
            tabLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonsHeight));
            cancelButton.setTextSize(15);
            okButton.setTextSize(15);
        }
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                runnableHideController();
                // Returns false so the pager still handles the touch for swiping; the touch only
                // restarts the countdown.
                return false;
            }
        });
        // The child fragment manager hosts the page fragments inside this dialog fragment.
        viewPager.setAdapter(new TrackPagerAdapter(getChildFragmentManager()));

        tabLayout.setupWithViewPager(viewPager);
        // The tab strip is shown only when there are at least two pages.
        tabLayout.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);

        cancelButton.setOnClickListener(v -> onCancelClick(v));
        okButton.setOnClickListener(v -> onOkClick(v));


        return dialogView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the static reference only while it still points at this dialog, so a newer dialog
        // is not lost.
        if (currentDialog == dialog) {
            currentDialog = null;
        }
        // Every dismissal, whether from OK, cancel, back or the timer, is forwarded to the
        // listener passed to setupFragments.
        dismissListener.onDismiss(dialog);
    }

    private void onCancelClick(View view) {
        dismiss();

    }

    /**
     * Adapter for a pager of track selection views, one per renderer.
     */
    public final class TrackPagerAdapter extends FragmentPagerAdapter {

        public TrackPagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.valueAt(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the enclosing dialog's resources and its trackTypes list, which this inner
            // class can reach directly.
            return getTrackTypeString(getResources(), trackTypes.get(position));
        }
    }

    /**
     * Fragment to show a track selection in tab of the track selection dialog.
     */
    public static final class TrackSelectionViewFragment extends Fragment
            implements TrackSelectionView.TrackSelectionListener {

        public MappingTrackSelector.MappedTrackInfo trackInfo;
        public int rendererIndex;
        public boolean isDisabled;
        public List<DefaultTrackSelector.SelectionOverride> overrides;
        public boolean allowAdaptiveSelections;
        public boolean allowMultipleOverrides;

        /**
         * Creates a new instance.
         */
        public TrackSelectionViewFragment() {
            // Retain instance across activity re-creation.
            setRetainInstance(true);
        }

        @Override
        public View onCreateView(
                LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View rootView =
                    inflater.inflate(R.layout.exo_track_selection_dialognew, container, /* attachToRoot= */ false);
            TrackSelectionView trackSelectionView = rootView.findViewById(R.id.exo_track_selection_view);
            // Shows the option to disable the renderer; choosing it reaches isDisabled through
            // onTrackSelectionChanged.
            trackSelectionView.setShowDisableOption(true);
            trackSelectionView.setAllowMultipleOverrides(allowMultipleOverrides);
            trackSelectionView.setAllowAdaptiveSelections(allowAdaptiveSelections);
            // Passes the fragment's current fields, so a page whose view is rebuilt shows the
            // latest edits rather than the starting values.
            trackSelectionView.init(
                    trackInfo, rendererIndex, isDisabled, overrides, null, /* listener= */ this);
            return rootView;
        }

        @Override
        public void onTrackSelectionChanged(boolean isDisabled, @NonNull List<DefaultTrackSelector.SelectionOverride> overrides) {
            // The dialog reads these fields when OK is pressed. Until the user changes something,
            // they hold the values set by configure.
            this.isDisabled = isDisabled;
            this.overrides = overrides;
        }

        // Internal methods.

        public void configure(
                MappingTrackSelector.MappedTrackInfo trackInfo,
                int rendererIndex,
                boolean isDisabled,
                @Nullable DefaultTrackSelector.SelectionOverride override,
                boolean allowAdaptiveSelections,
                boolean allowMultipleOverrides) {
            this.trackInfo = trackInfo;
            this.rendererIndex = rendererIndex;
            this.isDisabled = isDisabled;
            // A missing override becomes an empty list and a present one becomes a one-element
            // list, so overrides is never null for getOverrides.
            this.overrides = override == null ? Collections.emptyList() : Collections.singletonList(override);
            this.allowAdaptiveSelections = allowAdaptiveSelections;
            this.allowMultipleOverrides = allowMultipleOverrides;
        }
    }
}
