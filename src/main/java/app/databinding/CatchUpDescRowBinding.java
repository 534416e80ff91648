/*
 * Holds the views of one catch-up description row. inflate builds the row from its layout and
 * passes the root to bind, which looks up three required children in turn and stops at the first
 * missing one. The root is stored twice, as rootView and as layoutCatchUpDesc. Callers reach the
 * row's view through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.player.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CatchUpDescRowBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutCatchUpDesc;
    @androidx.annotation.NonNull
    public final TextView txtCatchUpDescTime;
    @androidx.annotation.NonNull
    public final TextView txtCatchUpDescTitle;
    @androidx.annotation.NonNull
    public final View viewTopMargin;

    public CatchUpDescRowBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ConstraintLayout layoutCatchUpDesc, @androidx.annotation.NonNull TextView txtCatchUpDescTime,
            @androidx.annotation.NonNull TextView txtCatchUpDescTitle, @androidx.annotation.NonNull View viewTopMargin) {
        this.rootView = rootView;
        this.layoutCatchUpDesc = layoutCatchUpDesc;
        this.txtCatchUpDescTime = txtCatchUpDescTime;
        this.txtCatchUpDescTitle = txtCatchUpDescTitle;
        this.viewTopMargin = viewTopMargin;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CatchUpDescRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Detached inflate; the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CatchUpDescRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so that bind receives the row rather than the parent; attaching is
        // done by addView below.
        View root = inflater.inflate(R.layout.row_catchup_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CatchUpDescRowBinding bind(@androidx.annotation.NonNull View rootView) {
        // The root is the description layout, so a non-ConstraintLayout root fails with
        // ClassCastException.
        ConstraintLayout layoutCatchUpDesc = (ConstraintLayout) rootView;

        // Lookups run in a fixed order: time, then title, then the top margin view. If several are
        // missing, only the first one is reported.
        int id = R.id.txtCatchUpDescTime;
        TextView txtCatchUpDescTime = ViewBindings.findChildViewById(rootView, R.id.txtCatchUpDescTime);
        if (txtCatchUpDescTime == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // id is reassigned before each lookup so that the thrown message names the view that
        // failed.
        id = R.id.txtCatchUpDescTitle;
        TextView txtCatchUpDescTitle = ViewBindings.findChildViewById(rootView, R.id.txtCatchUpDescTitle);
        if (txtCatchUpDescTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Worked case: if time and title are found but this view is absent, the exception names
        // this view's resource.
        id = R.id.viewTopMargin;
        View viewTopMargin = ViewBindings.findChildViewById(rootView, R.id.viewTopMargin);
        if (viewTopMargin == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when all three children were found.
        return new CatchUpDescRowBinding((ConstraintLayout) rootView,
                layoutCatchUpDesc,
                txtCatchUpDescTime, txtCatchUpDescTitle, viewTopMargin);
    }
}
