/*
 * Concrete binding for the QR code login layout. mapBindings fills a 10-slot array from the static
 * id table. The second constructor passes those slots to QrCodeLoginBinding, wrapping the included
 * header through IncludeHeaderLogoBinding.bind, and then schedules a first rebind. One dirty bit
 * tracks pending work, and with no variables or observed fields, executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class QrCodeLoginBindingImpl extends QrCodeLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, and these nine ids take slots 1 to 9, which gives the array length
        // 10 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.txtScanQr, 2);
        sViewsWithIds.put(R.id.txtScanQrMsg, 3);
        sViewsWithIds.put(R.id.imgQrCodeFrame, 4);
        sViewsWithIds.put(R.id.imgQrCode, 5);
        sViewsWithIds.put(R.id.txtQRCode, 6);
        sViewsWithIds.put(R.id.txtSteps, 7);
        sViewsWithIds.put(R.id.btnQrCodeRetry, 8);
        sViewsWithIds.put(R.id.btnLoginSkip, 9);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public QrCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public QrCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 9 is btnLoginSkip, slot 8
        // btnQrCodeRetry, slot 5 imgQrCode and slot 4 imgQrCodeFrame. Slot 1 is bound through
        // IncludeHeaderLogoBinding only when it is non-null.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (bindings[1] != null) ? IncludeHeaderLogoBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // Slot 0 holds the root, which is also kept here as rootLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and calls requestRebind, so executeBindings runs after
        // construction.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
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
            // Clearing to 0 is all the binding work there is; hasPendingBindings reads this value.
            mDirtyFlags = 0;
        }
    }
}
