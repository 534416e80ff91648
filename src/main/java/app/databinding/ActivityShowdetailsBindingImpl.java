/*
 * Builds the show-details screen's binding from a view tree that is already inflated. The two
 * static tables tell the binding framework which views to collect, and the constructor casts each
 * collected slot into the typed fields of the superclass. The methods below run the rebind cycle.
 * With no data variables and no observed fields, a rebind only clears the dirty flag, so the class
 * holds view references and nothing more. The dirty flag is the one piece of mutable state, and
 * each method that reads or writes it does so under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvobex.player.R;

/**
 * Binding with no data variables over 32 slots. Slots 0 and 1 (layoutShowDetails, flAdsLayout) are
 * found by tag. Slots 2 to 31 are found by the IDs below.
 */
public class ActivityShowdetailsBindingImpl extends ActivityShowdetailsBinding {

    /**
     * Null, so no slot is filled as an included binding. Slots 2 and 3 are found by ID instead and
     * wrapped in their own bindings in the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array, and mapBindings stores each
        // matching view at that index. An index here must match the cast at the same index in the
        // constructor, or the cast fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeAdsLayout, 2);
        sViewsWithIds.put(R.id.layoutNativeAdShowDetail, 3);
        sViewsWithIds.put(R.id.backdropImageLayout, 4);
        sViewsWithIds.put(R.id.backdropImage, 5);
        sViewsWithIds.put(R.id.adsPlayerView, 6);
        sViewsWithIds.put(R.id.backdropImageShadow, 7);
        sViewsWithIds.put(R.id.posterImageLayout, 8);
        sViewsWithIds.put(R.id.posterImage, 9);
        sViewsWithIds.put(R.id.btnWatchTrailerSD, 10);
        sViewsWithIds.put(R.id.btnWatchNowSD, 11);
        sViewsWithIds.put(R.id.imgFavoriteMovie, 12);
        sViewsWithIds.put(R.id.txtTitleShowDetails, 13);
        sViewsWithIds.put(R.id.imgNameTitle, 14);
        sViewsWithIds.put(R.id.txtRating, 15);
        sViewsWithIds.put(R.id.groupDetails, 16);
        sViewsWithIds.put(R.id.clMovieSeriesInfo, 17);
        sViewsWithIds.put(R.id.txtDescShowDetails, 18);
        sViewsWithIds.put(R.id.txtReleasedYear, 19);
        sViewsWithIds.put(R.id.txtTypeShowDetails, 20);
        sViewsWithIds.put(R.id.txtDurationShowDetails, 21);
        sViewsWithIds.put(R.id.hgvSeasons, 22);
        sViewsWithIds.put(R.id.hgvEpisodes, 23);
        sViewsWithIds.put(R.id.txtNoDataforSeriesEpisodes, 24);
        sViewsWithIds.put(R.id.ratingLayout, 25);
        sViewsWithIds.put(R.id.ratingBarDetails, 26);
        sViewsWithIds.put(R.id.progressLoadSeriesEpisode, 27);
        sViewsWithIds.put(R.id.toolbarMoviePlayer, 28);
        sViewsWithIds.put(R.id.imgMoviePlayerToolbarBack, 29);
        sViewsWithIds.put(R.id.txtMoviePlayerToolbar, 30);
        sViewsWithIds.put(R.id.txtGenreShowDetails, 31);
    }

    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor's
     * invalidateAll narrows it to bit 0.
     */
    public long mDirtyFlags = -1L;


    public ActivityShowdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length: slots 0 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * A view whose type differs from the cast at its slot throws ClassCastException here. Slots 2
     * and 3 are checked for null first; if either view is absent, that included binding is left
     * null rather than passed to its bind method.
     */
    public ActivityShowdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , bindings[2] != null ? AdsLoadingBinding.bindView((android.view.View) bindings[2]) : null
            , bindings[3] != null ? NativeAdSmallScreenBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (com.alletec.player.customviews.SkyRoundCornerLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (com.alletec.player.customviews.SvgRatingBar) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 31 is not a superclass constructor argument, so txtGenreShowDetails is assigned
        // here after super returns.
        this.txtGenreShowDetails = (android.widget.TextView) bindings[31];
        // The tags used to find slots 0 and 1 are cleared now that those views are mapped.
        this.flAdsLayout.setTag(null);
        this.layoutShowDetails.setTag(null);
        // Stores this binding on the root view so that the framework can look it up again from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind pass, even though executeBindings
        // has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until executeBindings resets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value passed is not stored; the result is true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no observed field exists and the answer is
        // always false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty flag, because the layout has no expressions to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
