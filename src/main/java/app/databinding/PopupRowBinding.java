/*
 * Base binding for a popup row that holds three views, which subclasses supply through the
 * constructor. The static inflate and bind methods delegate to the data binding library, which
 * creates the concrete binding for the row layout. The overloads without a component fill in the
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public abstract class PopupRowBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutPopup;
    @androidx.annotation.NonNull
    public final View lineHorizontal;
    @androidx.annotation.NonNull
    public final TextView txtPopupRowTitle;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
     * fields from it.
     */
    public PopupRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutPopup, View lineHorizontal, TextView txtPopupRowTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPopup = layoutPopup;
        this.lineHorizontal = lineHorizontal;
        this.txtPopupRowTitle = txtPopupRowTitle;
    }

    @androidx.annotation.NonNull
    public static PopupRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Detached inflate using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PopupRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PopupRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the row is not attached and no parent layout parameters
        // apply.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_popup, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PopupRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Unlike the view-binding classes above, this forwards attachToRoot to the library rather
        // than attaching by hand.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_popup, root, attachToRoot, component);
    }

    public static PopupRowBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupRowBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Returns the binding for a view inflated from the row layout; the cast assumes the
        // library resolved that layout to this type.
        return (PopupRowBinding) ViewDataBinding.bind(component, view, R.layout.row_popup);
    }
}
