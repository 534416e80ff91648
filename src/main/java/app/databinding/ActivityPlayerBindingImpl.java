/*
 * Binds the player screen's layout to typed view references, with no binding expressions to
 * evaluate. The static table gives each id'd view a slot in a 49-entry array. The short
 * constructor has mapBindings fill that array from the inflated tree. The long constructor casts
 * each slot to the type the parent class expects and passes them up. A single dirty bit then
 * drives the rebind cycle: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding {

    /**
     * No included layouts are registered here, so mapBindings treats slots 2 and 3 like any other
     * id'd view, and the constructor wraps them itself.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 2 to 48 with no gaps. Slots 0 and 1 are missing because mapBindings fills
        // them from the binding tags on the root and one other view. A new id'd view needs its own
        // unused slot here and a matching increase of the 49 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPlayerNAd, 2);
        sViewsWithIds.put(R.id.includeAdsLayout, 3);
        sViewsWithIds.put(R.id.exoPlayer, 4);
        sViewsWithIds.put(R.id.vlcPlayer, 5);
        sViewsWithIds.put(R.id.purplePlayer, 6);
        sViewsWithIds.put(R.id.dummyPlayerView, 7);
        sViewsWithIds.put(R.id.clPlayerController, 8);
        sViewsWithIds.put(R.id.toolbarMoviePlayer, 9);
        sViewsWithIds.put(R.id.imgMoviePlayerToolbarBack, 10);
        sViewsWithIds.put(R.id.txtMoviePlayerToolbar, 11);
        sViewsWithIds.put(R.id.imgMoviePlayerToolbarCast, 12);
        sViewsWithIds.put(R.id.tvSeekPosition, 13);
        sViewsWithIds.put(R.id.tvSeekDuration, 14);
        sViewsWithIds.put(R.id.btnMovieRewind, 15);
        sViewsWithIds.put(R.id.btnMoviePlayPause, 16);
        sViewsWithIds.put(R.id.btnMovieFastForward, 17);
        sViewsWithIds.put(R.id.seekbarMovie, 18);
        sViewsWithIds.put(R.id.btnMovieSmallScreen, 19);
        sViewsWithIds.put(R.id.btnMovieAudioTrack, 20);
        sViewsWithIds.put(R.id.btnMovieVideoTrack, 21);
        sViewsWithIds.put(R.id.btnMovieSubtitleTrack, 22);
        sViewsWithIds.put(R.id.btnMovieSwitchPlayer, 23);
        sViewsWithIds.put(R.id.btnMovieAspectRatio, 24);
        sViewsWithIds.put(R.id.btnMovieFullScreen, 25);
        sViewsWithIds.put(R.id.clCatchupInfo, 26);
        sViewsWithIds.put(R.id.imgChannelLogo, 27);
        sViewsWithIds.put(R.id.txtChannelNoMobile, 28);
        sViewsWithIds.put(R.id.txtChannelNameMobile, 29);
        sViewsWithIds.put(R.id.txtCatchupProgramTitle, 30);
        sViewsWithIds.put(R.id.clMoviePlayer, 31);
        sViewsWithIds.put(R.id.txtRatioType, 32);
        sViewsWithIds.put(R.id.txtTitleMoviePlayer, 33);
        sViewsWithIds.put(R.id.imgNameTitlePlayer, 34);
        sViewsWithIds.put(R.id.ratingLayout, 35);
        sViewsWithIds.put(R.id.ratingBarDetails, 36);
        sViewsWithIds.put(R.id.txtRating, 37);
        sViewsWithIds.put(R.id.txtDescShowDetails, 38);
        sViewsWithIds.put(R.id.hgvSeasons, 39);
        sViewsWithIds.put(R.id.hgvEpisodes, 40);
        sViewsWithIds.put(R.id.llAdjustIndicatorWrapper_exo, 41);
        sViewsWithIds.put(R.id.adjustIcon_exo, 42);
        sViewsWithIds.put(R.id.adjustProgressBar_exo, 43);
        sViewsWithIds.put(R.id.progressBarPlayer, 44);
        sViewsWithIds.put(R.id.textError, 45);
        sViewsWithIds.put(R.id.dummyViewVast, 46);
        sViewsWithIds.put(R.id.adsPlayerView, 47);
        sViewsWithIds.put(R.id.txtCurrentPlayer, 48);
    }

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings already reports work before the
     * constructor's invalidateAll narrows the value to the single bit 0x1.
     */
    public long mDirtyFlags = -1;

    public ActivityPlayerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 49 is the array length: slot 0 (the root) through slot 48, the highest value in
        // sViewsWithIds. Views that are not found leave their slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    public ActivityPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. Each slot is cast to the exact class the parent
        // constructor declares, so if the layout swaps a view's class, this throws
        // ClassCastException. Slots 3 and 2 hold the roots of included layouts: each is wrapped in
        // its own binding, or passed as null when that view is absent.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ProgressBar) bindings[43]
                , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[47]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[46]
                , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (androidx.recyclerview.widget.RecyclerView) bindings[39]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[34]
                , bindings[3] != null ? AdsLoadingBinding.bindView((View) bindings[3]) : null
                , bindings[2] != null ? NativeAdSmallScreenBinding.bind((View) bindings[2]) : null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.ProgressBar) bindings[44]
                , (com.dorvobex.player.media.PurpleVideoView) bindings[6]
                , (com.alletec.player.customviews.SvgRatingBar) bindings[36]
                , (android.widget.LinearLayout) bindings[35]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[18]
                , (android.widget.TextView) bindings[45]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (com.jaldevan.android.vlcplayer.VLCPlayer) bindings[5]
        );
        // Clears the binding tags that mapBindings read, which leaves those tags free. setRootTag
        // then stores this binding on the root, which lets the library find the binding from the
        // view later.
        this.layoutShowDetails.setTag(null);
        this.flAdsLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field and tag is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses, and it marks everything for rebinding. It is
            // written under the same lock that executeBindings and hasPendingBindings take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no expressions, so running the bindings only clears the flag.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
