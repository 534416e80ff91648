/*
 * Concrete data binding for the fragment_xstream_playlist_login layout. A static table maps twelve
 * view ids to slots 1 to 12. The constructor has mapBindings walk the inflated tree once into a
 * 13-slot array, then casts each slot into the parent constructor and keeps slot 0 as the root
 * ConstraintLayout. With no variables or observables, the dirty flag only tracks whether a rebind
 * was requested, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvobex.player.R;

public class FragmentXstreamPlaylistLoginBindingImpl extends FragmentXstreamPlaylistLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because index 0 of the bindings array is reserved for the root
        // view.
        sViewsWithIds.put(R.id.imgFragmentAppIcon, 1);
        sViewsWithIds.put(R.id.txtTitleM3u, 2);
        sViewsWithIds.put(R.id.txtXstremaName, 3);
        sViewsWithIds.put(R.id.edtXstreamPlaylistName, 4);
        sViewsWithIds.put(R.id.txtXstreamUsername, 5);
        sViewsWithIds.put(R.id.edtXstreamUsername, 6);
        sViewsWithIds.put(R.id.txtXstreamPwd, 7);
        sViewsWithIds.put(R.id.edtXstreamPwd, 8);
        sViewsWithIds.put(R.id.txtXstreamUrl, 9);
        sViewsWithIds.put(R.id.edtXstreamUrl, 10);
        sViewsWithIds.put(R.id.btnXstreamSubmit, 11);
        sViewsWithIds.put(R.id.txtXstreamSkip, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentXstreamPlaylistLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus the twelve id slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentXstreamPlaylistLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // bindings[11], the submit button, comes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root; setRootTag then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a pass scheduled, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs executeBindings later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that guards every write to them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, because the layout defines no variables.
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
            // Clearing the flags is the whole pass, since no view takes its value from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
