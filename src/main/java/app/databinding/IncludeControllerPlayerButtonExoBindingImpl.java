/*
 * Binds a layout of five buttons to typed fields, with no variables or expressions. A static table
 * gives each button three slots: a FrameLayout, an icon ImageView and a label TextView.
 * mapBindings fills those slots from the inflated tree, and the constructor casts them and passes
 * them to IncludeControllerPlayerButtonExoBinding. The dirty flag is a single bit: the constructor
 * sets it and requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvobex.player.R;

public class IncludeControllerPlayerButtonExoBindingImpl extends IncludeControllerPlayerButtonExoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 15 in triples. For example, btn_aspect_exo is at 13, its icon at 14
        // and txtAspectExo at 15. Slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_audio_track_exo, 1);
        sViewsWithIds.put(R.id.btn_audio_track_exo_icon, 2);
        sViewsWithIds.put(R.id.txtAudioTrackExo, 3);
        sViewsWithIds.put(R.id.btn_video_track_exo, 4);
        sViewsWithIds.put(R.id.btn_video_track_exo_icon, 5);
        sViewsWithIds.put(R.id.txtVideoTrackExo, 6);
        sViewsWithIds.put(R.id.btn_switchtoplayer_exo, 7);
        sViewsWithIds.put(R.id.btn_switchtoplayer_exo_icon, 8);
        sViewsWithIds.put(R.id.txtSwitchPlayerExoExo, 9);
        sViewsWithIds.put(R.id.btn_subtitle_track_exo, 10);
        sViewsWithIds.put(R.id.btn_subtitle_track_exo_icon, 11);
        sViewsWithIds.put(R.id.txtSubtitleTrackExo, 12);
        sViewsWithIds.put(R.id.btn_aspect_exo, 13);
        sViewsWithIds.put(R.id.btn_aspect_exo_icon, 14);
        sViewsWithIds.put(R.id.txtAspectExo, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeControllerPlayerButtonExoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slot 0 plus the 15 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public IncludeControllerPlayerButtonExoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so slots 13 and 14
        // come first. The 0 means no observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a rebind, so
        // hasPendingBindings stays true until executeBindings clears the flags.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
