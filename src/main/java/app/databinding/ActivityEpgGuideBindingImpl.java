/*
 * Wires the views of the EPG guide layout into the binding base class and keeps a dirty-flag word
 * that records whether a rebind is pending. Construction maps the inflated tree into a 28-slot
 * array, with index 0 for the root and indexes 1 to 27 from the id table. It then passes those
 * slots to the base constructor, cast to their view types. invalidateAll sets the flags and asks
 * for a rebind, while executeBindings only clears them because no expression writes to any view.
 * hasPendingBindings reads the same flags, and all three methods touch them under the lock on this
 * instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldevan.android.vlcplayer.VLCPlayer;
import com.dorvobex.player.R;
import com.alletec.player.epg.EPGView;

public class ActivityEpgGuideBindingImpl extends ActivityEpgGuideBinding {

    /**
     * No included layouts, so mapBindings has no nested binding slots to fill.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // maps view ids to their index in the bindings array
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each index here must match the slot the second constructor casts. Changing one side
        // alone puts the wrong view in a field or throws ClassCastException.
        sViewsWithIds.put(R.id.vlcPlayerEpgGuide, 1);
        sViewsWithIds.put(R.id.viewForPlayer, 2);
        sViewsWithIds.put(R.id.txtRatioType, 3);
        sViewsWithIds.put(R.id.imgLiveTvFullScreen1, 4);
        sViewsWithIds.put(R.id.viewEPgChannelInfo, 5);
        sViewsWithIds.put(R.id.imgChannelLogo, 6);
        sViewsWithIds.put(R.id.txtChannelNoMobile, 7);
        sViewsWithIds.put(R.id.txtChannelNameMobile, 8);
        sViewsWithIds.put(R.id.txtPlayingProgramTitle, 9);
        sViewsWithIds.put(R.id.txtPlayingProgramTime, 10);
        sViewsWithIds.put(R.id.imgLiveTvFavorite, 11);
        sViewsWithIds.put(R.id.imgLiveTvRatio, 12);
        sViewsWithIds.put(R.id.imgLiveTvSubtitle, 13);
        sViewsWithIds.put(R.id.imgLiveTvParentalControl, 14);
        sViewsWithIds.put(R.id.imgLiveTvReminder, 15);
        sViewsWithIds.put(R.id.imgLiveTvAudio, 16);
        sViewsWithIds.put(R.id.imgLiveTvChannelEpg, 17);
        sViewsWithIds.put(R.id.imgLiveTvFullScreen, 18);
        sViewsWithIds.put(R.id.epg_view, 19);
        sViewsWithIds.put(R.id.epgGuideLoading, 20);
        sViewsWithIds.put(R.id.epgNowIndicator, 21);
        sViewsWithIds.put(R.id.viewDevider, 22);
        sViewsWithIds.put(R.id.viewLineBottom, 23);
        sViewsWithIds.put(R.id.toolbarEpgGuide, 24);
        sViewsWithIds.put(R.id.imgEpgGuideToolbarBack, 25);
        sViewsWithIds.put(R.id.txtEpgGuideToolbar, 26);
        sViewsWithIds.put(R.id.imgRefreshEpg, 27);
    }

    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    // state
    public long mDirtyFlags = -1;

    /**
     * Size 28 covers the root at index 0 plus the 27 ids in sViewsWithIds, so adding an id also
     * needs a larger size.
     */
    public ActivityEpgGuideBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public ActivityEpgGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false. Slots go in the base class parameter order, not index order: slot 20
        // comes first and slot 1 comes last.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[20]
                , (TextView) bindings[21]
                , (EPGView) bindings[19]
                , (ImageView) bindings[6]
                , (ImageView) bindings[25]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[11]
                , (ImageView) bindings[18]
                , (ImageView) bindings[4]
                , (ImageView) bindings[14]
                , (ImageView) bindings[12]
                , (ImageView) bindings[15]
                , (ImageView) bindings[13]
                , (ImageView) bindings[27]
                , (Toolbar) bindings[24]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (AppCompatTextView) bindings[26]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (View) bindings[22]
                , (ConstraintLayout) bindings[5]
                , (View) bindings[2]
                , (View) bindings[23]
                , (VLCPlayer) bindings[1]
        );
        // Slot 0 is the root of the mapped tree.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root under the library's own tag key, so the binding can be
        // looked up from the view.
        setRootTag(root);
        // Replaces the initial -1 with 0x1, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    /**
     * The lock keeps this write from racing the clear in executeBindings, and requestRebind
     * schedules that call.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs. For example, flags of -1 or 1 report
     * pending, and 0 does not.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; no view is written. After this, hasPendingBindings returns false
     * until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
