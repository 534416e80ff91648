/*
 * Shows a dialog with one tab per media track model; each tab lists that model's tracks and
 * reports a tap to the listener passed to createTrackDialog. createTrackDialog fills the static
 * fragments and trackTypes collections, and the pager adapter reads them, so only one set of tabs
 * exists at a time and it must be filled before the dialog's view is built. A shared main-thread
 * handler dismisses the open dialog 10 seconds after the last runnableHideController call.
 * Creation, tab changes, list touches and item focus changes all make that call.
 */
package com.alletec.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaldevan.android.vlcplayer.adapters.TrackAdapter;
import com.jaldevan.android.vlcplayer.common.DialogInterface;
import com.jaldevan.android.vlcplayer.models.MediaTrackModel;
import com.google.android.material.tabs.TabLayout;
import com.dorvobex.player.R;
import com.alletec.player.utils.Logger2;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomDialogs extends DialogFragment {

    /**
     * Static and shared by every instance. createTrackDialog puts keys 0 to n-1 in order, so
     * valueAt(position) in the adapter returns the fragment for that page.
     */
    public static final SparseArray<TrackSelectionViewFragment> fragments = new SparseArray<>();
    /**
     * Parallel to fragments: entry i is model i's media type and supplies the title of page i.
     */
    public static final ArrayList<Integer> trackTypes = new ArrayList<>();
    /**
     * Set by onCreateDialog and cleared by onDismiss. hideRunnable dismisses whatever is stored
     * here, and a null value makes the timer do nothing.
     */
    public static Dialog currentDialog;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Runnable hideRunnable = new Runnable() {
        public void run() {
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
        }
    };

    public static final int TRACK_TYPE_SUBTITLE = 0;
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public Context context;

    public static String getTrackTypeString(Resources resources, int trackType) {
        switch (trackType) {
            case TRACK_TYPE_AUDIO:
                return resources.getString(R.string.audio);
            case TRACK_TYPE_VIDEO:
                return resources.getString(R.string.video);
            case TRACK_TYPE_SUBTITLE:
                return resources.getString(R.string.subtitle);
            // A media type other than the three constants throws here, which makes getPageTitle
            // fail for that page.
            default:
                throw new IllegalArgumentException();
        }
    }

    public static CustomDialogs createTrackDialog(ArrayList<MediaTrackModel> trackModels, DialogInterface.trackRecyclerDialog vlcPlayerActivity) {
        CustomDialogs trackSelectionDialog = new CustomDialogs();
        // Clearing both shared collections drops any earlier dialog's tabs and restarts keys at 0,
        // so map positions and list indexes stay aligned.
        fragments.clear();
        trackTypes.clear();
        for (int i = 0; i < trackModels.size(); i++) {
            TrackSelectionViewFragment trackSelectionViewFragment = new TrackSelectionViewFragment();
            MediaTrackModel trackModel = trackModels.get(i);
            // The fragment only keeps the model and listener here and reads them later, when its
            // view is built.
            trackSelectionViewFragment.init(trackModel, vlcPlayerActivity);
            fragments.put(i, trackSelectionViewFragment);
            trackTypes.add(trackModels.get(i).getMediaType());
        }
        // The 10-second countdown starts at creation, so a dialog shown later closes at that
        // deadline unless something resets it.
        runnableHideController();
        return trackSelectionDialog;
    }

    public static void runnableHideController() {
        // Removing the pending callback first keeps at most one dismissal queued, so each call
        // moves the deadline to 10 seconds from now instead of adding a second one.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 10000);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger2.INSTANCE.logTagged("TAG", "showTrackListDialog:  onConfigurationChanged");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for onCreateView, which hands it to the pager adapter to look up tab titles.
        context = getContext();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Stored statically so hideRunnable can dismiss it from the handler.
        currentDialog = new AppCompatDialog(getActivity(), R.style.ThemeDialog);
        return currentDialog;
    }

    @Override
    public void onDismiss(@NonNull android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the field only while it still points at this dialog, so dismissing an older
        // dialog does not drop a newer one.
        if (currentDialog == dialog) {
            currentDialog = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.vlc_dialog_track_selection, container, false);
        TabLayout tabLayout = rootView.findViewById(R.id.tabVlcTrackSelection);
        ViewPager viewPager = rootView.findViewById(R.id.viewpagerVlcTrack);
        viewPager.setAdapter(new TrackPagerAdapter(context, getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs counts as activity and restarts the dismiss countdown.
                runnableHideController();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return rootView;
    }

    /**
     * Adapter for a pager of track selection views, one per media track type.
     */
    public static final class TrackPagerAdapter extends FragmentPagerAdapter {
        public Context context;

        public TrackPagerAdapter(Context context, FragmentManager fm) {
            super(fm, 1);
            this.context = context;
        }

        @Override
        public int getCount() {
            // If createTrackDialog was given an empty list, the pager has no pages.
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.valueAt(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTrackTypeString(context.getResources(), trackTypes.get(position));
        }
    }

    /**
     * Fragment to show a track selection in tab of the track selection dialog.
     */
    public static final class TrackSelectionViewFragment extends Fragment {
        public DialogInterface.trackRecyclerDialog listener;

        public MediaTrackModel track;
        public Context context;

        /**
         * Creates a new instance.
         */
       public TrackSelectionViewFragment() {
            // Retain instance across activity re-creation.
            setRetainInstance(true);
        }

        public void init(MediaTrackModel trackModel, DialogInterface.trackRecyclerDialog trackRecyclerDialog) {
            this.listener = trackRecyclerDialog;
            this.track = trackModel;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.context = getContext();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View rootView =
                    inflater.inflate(R.layout.vlc_track_selection_fragment, container, false);


            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerVlcMediaTrack);
            TrackAdapter trackAdapter = new TrackAdapter(context, track.getTrackModelList(), new TrackAdapter.BluetoothClickInterface() {
                @Override
                public void onClick(TrackAdapter.TrackViewHolder trackViewHolder, int position) {
                    if (listener != null) {
                        // Reports the tapped track together with its model's media type. Nothing
                        // is sent if init supplied a null listener.
                        listener.onTrackSelected(track.getTrackModelList().get(position), track.getMediaType());
                    }
                }

                @Override
                public void onFocused(TrackAdapter.TrackViewHolder trackViewHolder, int position, boolean hasFocus) {
                    // Any focus change on an item, gained or lost, restarts the countdown.
                    runnableHideController();
                }
            });
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    runnableHideController();
                    // Returning false leaves the touch unconsumed, so the list still scrolls and
                    // its items still get clicks.
                    return false;
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(trackAdapter);
            return rootView;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
        }
    }
}
