/*
 * Plain view binding, not data binding, for the row_category layout: inflate builds the view and
 * bind looks up each required child by id with ViewBindings.findChildViewById. The root is a
 * ConstraintLayout that serves as both rootView and layoutCategory. If any of the five looked-up
 * children is missing, bind throws a NullPointerException naming the first one it failed to find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowCategoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bgView;

    @NonNull
    public final AppCompatImageView imgLockCategory;

    /**
     * Same object as rootView; bind fills both from the root view.
     */
    @NonNull
    public final ConstraintLayout layoutCategory;

    @NonNull
    public final TextView txtCategoryCount;

    @NonNull
    public final TextView txtCategoryName;

    @NonNull
    public final View viewDivider;

    public RowCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
            @NonNull AppCompatImageView imgLockCategory, @NonNull ConstraintLayout layoutCategory,
            @NonNull TextView txtCategoryCount, @NonNull TextView txtCategoryName,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.imgLockCategory = imgLockCategory;
        this.layoutCategory = layoutCategory;
        this.txtCategoryCount = txtCategoryCount;
        this.txtCategoryName = txtCategoryName;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so that bind receives the row's own root;
        // parent still supplies layout parameters, and attachment happens by hand below.
        View root = inflater.inflate(R.layout.row_category, parent, false);
        // Requires a non-null parent when attachToParent is true; inflate(inflater) passes null
        // with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCategoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checks run in field order, so if both bgView and viewDivider were missing, the
            // message would name bgView.
            id = R.id.bgView;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.imgLockCategory;
            AppCompatImageView imgLockCategory = ViewBindings.findChildViewById(rootView, id);
            if (imgLockCategory == null) {
                break missingId;
            }

            // Not looked up: the root itself is this view, so the cast fails unless the root is a
            // ConstraintLayout.
            ConstraintLayout layoutCategory = (ConstraintLayout) rootView;

            id = R.id.txtCategoryCount;
            TextView txtCategoryCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCategoryCount == null) {
                break missingId;
            }

            id = R.id.txtCategoryName;
            TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (txtCategoryName == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new RowCategoryBinding((ConstraintLayout) rootView, bgView, imgLockCategory,
                    layoutCategory, txtCategoryCount, txtCategoryName, viewDivider);
        }
        // getResourceName turns the numeric id into a package:type/name string, for example one
        // ending in id/txtCategoryName, and throws if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
