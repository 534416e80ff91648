/*
 * Declares typed fields for the root and two text views of the row_epg_guide_program layout, and
 * routes every inflate and bind call to ViewDataBinding with that layout ID. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The class is abstract, so these methods
 * return the data binding library's concrete binding for the layout, typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;
import com.alletec.player.views.CustomLinearLayout;

public abstract class RowEpgGuideProgramBinding extends ViewDataBinding {

    public final CustomLinearLayout clEpgGuideProgramRoot;

    public final TextView txtEpgGuideProgramTime;

    public final TextView txtEpgGuideProgramTitle;

    public RowEpgGuideProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomLinearLayout clEpgGuideProgramRoot, TextView txtEpgGuideProgramTime,
            TextView txtEpgGuideProgramTitle) {
        // Hands the component, root and observed-field count to ViewDataBinding before storing the
        // three views.
        super(_bindingComponent, _root, _localFieldCount);
        this.clEpgGuideProgramRoot = clEpgGuideProgramRoot;
        this.txtEpgGuideProgramTime = txtEpgGuideProgramTime;
        this.txtEpgGuideProgramTitle = txtEpgGuideProgramTitle;
    }

    @NonNull
    public static RowEpgGuideProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowEpgGuideProgramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowEpgGuideProgramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. A given root with
        // attachToRoot false only supplies layout params.
        return ViewDataBinding.<RowEpgGuideProgramBinding>inflateInternal(inflater, R.layout.row_epg_guide_program, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RowEpgGuideProgramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowEpgGuideProgramBinding>inflateInternal(inflater, R.layout.row_epg_guide_program, null, false, component);
    }

    public static RowEpgGuideProgramBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowEpgGuideProgramBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind creates the binding for the view, and the cast narrows the
        // result to this type.
        return (RowEpgGuideProgramBinding)bind(component, view, R.layout.row_epg_guide_program);
    }
}
