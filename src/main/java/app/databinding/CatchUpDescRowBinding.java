package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.player.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * View binding for row_catchup_desc. The root doubles as the layoutCatchUpDesc container.
 */
public final class CatchUpDescRowBinding implements ViewBinding {
    @annotation.NonNull
    public final ConstraintLayout rootView;
    @annotation.NonNull
    public final ConstraintLayout layoutCatchUpDesc;
    @annotation.NonNull
    public final TextView txtCatchUpDescTime;
    @annotation.NonNull
    public final TextView txtCatchUpDescTitle;
    @annotation.NonNull
    public final View viewTopMargin;

    public CatchUpDescRowBinding(@annotation.NonNull ConstraintLayout rootView,
            @annotation.NonNull ConstraintLayout layoutCatchUpDesc, @annotation.NonNull TextView txtCatchUpDescTime,
            @annotation.NonNull TextView txtCatchUpDescTitle, @annotation.NonNull View viewTopMargin) {
        this.rootView = rootView;
        this.layoutCatchUpDesc = layoutCatchUpDesc;
        this.txtCatchUpDescTime = txtCatchUpDescTime;
        this.txtCatchUpDescTitle = txtCatchUpDescTitle;
        this.viewTopMargin = viewTopMargin;
    }

    @annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @annotation.NonNull
    public static CatchUpDescRowBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @annotation.NonNull
    public static CatchUpDescRowBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached. A null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.row_catchup_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @annotation.NonNull
    public static CatchUpDescRowBinding bind(@annotation.NonNull View rootView) {
        // Throws ClassCastException if the root isn't a ConstraintLayout. This object is the same
        // one later passed as rootView.
        ConstraintLayout layoutCatchUpDesc = (ConstraintLayout) rootView;

        // The message is built from id while the lookup uses the literal. Both must name the same
        // view or the error will report the wrong one.
        int id = R.id.txtCatchUpDescTime;
        TextView txtCatchUpDescTime = ViewBindings.findChildViewById(rootView, R.id.txtCatchUpDescTime);
        if (txtCatchUpDescTime == null) {
            // The first missing view stops the bind, and its resource name goes into the
            // exception.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.txtCatchUpDescTitle;
        TextView txtCatchUpDescTitle = ViewBindings.findChildViewById(rootView, R.id.txtCatchUpDescTitle);
        if (txtCatchUpDescTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // viewTopMargin is looked up as a plain View, so any view type with this id satisfies it.
        id = R.id.viewTopMargin;
        View viewTopMargin = ViewBindings.findChildViewById(rootView, R.id.viewTopMargin);
        if (viewTopMargin == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // All three lookups succeeded, so every field is non-null.
        return new CatchUpDescRowBinding((ConstraintLayout) rootView,
                layoutCatchUpDesc,
                txtCatchUpDescTime, txtCatchUpDescTitle, viewTopMargin);
    }
}
