/*
 * Holds the views of one catch-up date row. inflate builds the row from its layout and hands the
 * root to bind, which finds the single required text view and throws if it is absent. The root
 * serves as both rootView and layoutCatchUpDate, so those two fields reference the same view.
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

public final class CatchUpDateRowBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutCatchUpDate;
    @androidx.annotation.NonNull
    public final TextView txtCatchUpDate;

    public CatchUpDateRowBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ConstraintLayout layoutCatchUpDate, @androidx.annotation.NonNull TextView txtCatchUpDate) {
        this.rootView = rootView;
        this.layoutCatchUpDate = layoutCatchUpDate;
        this.txtCatchUpDate = txtCatchUpDate;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CatchUpDateRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the row is inflated detached, and no parent layout parameters are
        // applied to it.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CatchUpDateRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false even when attaching, because the inflater would otherwise
        // return the parent and bind would search the wrong tree. The row is added to the parent
        // by hand instead, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.row_catchup_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CatchUpDateRowBinding bind(@androidx.annotation.NonNull View rootView) {
        // The root itself is this layout; a root that is not a ConstraintLayout throws
        // ClassCastException here.
        ConstraintLayout layoutCatchUpDate = (ConstraintLayout) rootView;

        // Kept in a variable so the error message can name the id that was looked up.
        int id = R.id.txtCatchUpDate;
        TextView txtCatchUpDate = ViewBindings.findChildViewById(rootView, R.id.txtCatchUpDate);
        if (txtCatchUpDate == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // Throws NullPointerException whose message ends with the resource name of the missing
            // id.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CatchUpDateRowBinding((ConstraintLayout) rootView, layoutCatchUpDate, txtCatchUpDate);
    }
}
