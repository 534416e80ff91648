/*
 * Binds the live TV player screen's views through data binding. A static table maps view IDs to
 * slots 2 to 40, and mapBindings fills a 41-slot array from the inflated hierarchy; slots 0 and 1
 * are found through binding tags instead. The second constructor casts each slot to its view type
 * and passes it to the superclass, wrapping slots 2 and 3 in bindings of their own when they are
 * present. The binding declares no variables or observed fields, so invalidateAll only sets a
 * dirty bit and requests a rebind, and executeBindings only clears that bit without writing to any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldevan.android.vlcplayer.VLCPlayer;
import com.dorvobex.player.R;

public class ActivityLiveTvPlayerBindingImpl extends ActivityLiveTvPlayerBinding {

    /**
     * No included-layout table goes to mapBindings; slots 2 and 3 are still wrapped as nested
     * bindings in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slots 0 and 1 do not appear here
     * because mapBindings finds those views by their binding tags.
     */
    @Nullable public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutLiveTvPlayerNAd, 2);
        viewsWithIds.put(R.id.includeAdsLayoutLiveTv, 3);
        viewsWithIds.put(R.id.exoPlayerChannel, 4);
        viewsWithIds.put(R.id.purplePlayerChannel, 5);
        viewsWithIds.put(R.id.vlcPlayerChannel, 6);
        viewsWithIds.put(R.id.viewForPlayer, 7);
        viewsWithIds.put(R.id.hgvEpgChannel, 8);
        viewsWithIds.put(R.id.imgLiveTvFullScreen1, 9);
        viewsWithIds.put(R.id.toolbarLiveTvPlayer, 10);
        viewsWithIds.put(R.id.imgLiveTvPlayerToolbarBack, 11);
        viewsWithIds.put(R.id.txtLiveTvPlayerToolbar, 12);
        viewsWithIds.put(R.id.flLiveTvCast, 13);
        viewsWithIds.put(R.id.mediaRouteButton, 14);
        viewsWithIds.put(R.id.imgLiveTvPlayerToolbarCastOff, 15);
        viewsWithIds.put(R.id.imgLiveTvPlayerToolbarCastOn, 16);
        viewsWithIds.put(R.id.viewChannelInfo, 17);
        viewsWithIds.put(R.id.txtRatioType, 18);
        viewsWithIds.put(R.id.imgChannelLogo, 19);
        viewsWithIds.put(R.id.imgLiveTvParentalControl, 20);
        viewsWithIds.put(R.id.txtChannelNoMobile, 21);
        viewsWithIds.put(R.id.txtChannelNameMobile, 22);
        viewsWithIds.put(R.id.imgLiveTvFavorite, 23);
        viewsWithIds.put(R.id.imgLiveTvRatio, 24);
        viewsWithIds.put(R.id.imgLiveTvSubtitle, 25);
        viewsWithIds.put(R.id.imgLiveTvReminder, 26);
        viewsWithIds.put(R.id.imgLiveTvAudio, 27);
        viewsWithIds.put(R.id.imgLiveTvChannelEpg, 28);
        viewsWithIds.put(R.id.imgLiveTvFullScreen, 29);
        viewsWithIds.put(R.id.groupEpgInfo, 30);
        viewsWithIds.put(R.id.txtNow, 31);
        viewsWithIds.put(R.id.seekbarProgrammeProgress, 32);
        viewsWithIds.put(R.id.txtNowProgrammeDesc, 33);
        viewsWithIds.put(R.id.txtNowTitle, 34);
        viewsWithIds.put(R.id.txtNowTime, 35);
        viewsWithIds.put(R.id.txtNext, 36);
        viewsWithIds.put(R.id.txtNextTitle, 37);
        viewsWithIds.put(R.id.txtNextTime, 38);
        viewsWithIds.put(R.id.dummyViewVastLiveTv, 39);
        viewsWithIds.put(R.id.adsPlayerViewLiveTv, 40);
    }

    public ActivityLiveTvPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array size, the highest slot (40) plus one, so adding an ID with a higher slot
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, includes, viewsWithIds));
    }
    public ActivityLiveTvPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each following index must match
        // viewsWithIds, so bindings[40] holds adsPlayerViewLiveTv cast to StyledPlayerView, and
        // bindings[4] holds exoPlayerChannel.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[40]
            , (android.view.View) bindings[39]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , bindings[3] != null ? AdsLoadingBinding.bindView((android.view.View) bindings[3]) : null
            , bindings[2] != null ? NativeAdSmallScreenBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[14]
            , (com.dorvobex.player.media.PurpleVideoView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[32]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[7]
            , (VLCPlayer) bindings[6]
            );
        // These two views were found by their binding tags, so the tags are cleared once the views
        // are bound. setRootTag then stores this binding on the root view.
        this.adsLayout.setTag(null);
        this.showDetailsLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used, and it stays set until executeBindings clears
                // it. The field itself starts with every bit set.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since the binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the superclass gets a count of 0), so a change never asks for a
        // rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        // Only clears the pending flag; there are no expressions to evaluate, so no view is
        // written.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
