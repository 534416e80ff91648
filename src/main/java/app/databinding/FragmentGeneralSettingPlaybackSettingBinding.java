/*
 * Gives the playback settings fragment typed access to three choice rows and the resume-playback
 * text. Each row is a LinearLayout with an ImageView and a label. inflate builds the layout and
 * passes its root to bind. bind finds each required child by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only a complete set of views reaches
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.player.R;

public final class FragmentGeneralSettingPlaybackSettingBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LinearLayout layoutAskAtVideoStartup;

    public final LinearLayout layoutNo;

    public final LinearLayout layoutYes;

    public final ImageView radioAskAtVideoStartup;

    public final ImageView radioNo;

    public final ImageView radioYes;

    public final TextView txtAskAtVideoStartup;

    public final TextView txtNo;

    public final TextView txtResumePlayback;

    public final TextView txtYes;

    /**
     * Only stores the references; bind checks that each is non-null before calling this.
     */
    public FragmentGeneralSettingPlaybackSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutAskAtVideoStartup, @NonNull LinearLayout layoutNo,
            @NonNull LinearLayout layoutYes, @NonNull ImageView radioAskAtVideoStartup,
            @NonNull ImageView radioNo, @NonNull ImageView radioYes,
            @NonNull TextView txtAskAtVideoStartup, @NonNull TextView txtNo,
            @NonNull TextView txtResumePlayback, @NonNull TextView txtYes) {
        this.rootView = rootView;
        this.layoutAskAtVideoStartup = layoutAskAtVideoStartup;
        this.layoutNo = layoutNo;
        this.layoutYes = layoutYes;
        this.radioAskAtVideoStartup = radioAskAtVideoStartup;
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.txtAskAtVideoStartup = txtAskAtVideoStartup;
        this.txtNo = txtNo;
        this.txtResumePlayback = txtResumePlayback;
        this.txtYes = txtYes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGeneralSettingPlaybackSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGeneralSettingPlaybackSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so a parent only lends layout params. The root is added only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_general_setting_playback_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGeneralSettingPlaybackSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup so a break leaves it naming the missing view. If radioNo
        // and txtYes are both absent, radioNo is reported because it is checked first.
        missingId: {
            id = R.id.layoutAskAtVideoStartup;
            LinearLayout layoutAskAtVideoStartup = ViewBindings.findChildViewById(rootView, id);
            if (layoutAskAtVideoStartup == null) {
                break missingId;
            }

            id = R.id.layoutNo;
            LinearLayout layoutNo = ViewBindings.findChildViewById(rootView, id);
            if (layoutNo == null) {
                break missingId;
            }

            id = R.id.layoutYes;
            LinearLayout layoutYes = ViewBindings.findChildViewById(rootView, id);
            if (layoutYes == null) {
                break missingId;
            }

            id = R.id.radioAskAtVideoStartup;
            ImageView radioAskAtVideoStartup = ViewBindings.findChildViewById(rootView, id);
            if (radioAskAtVideoStartup == null) {
                break missingId;
            }

            id = R.id.radioNo;
            ImageView radioNo = ViewBindings.findChildViewById(rootView, id);
            if (radioNo == null) {
                break missingId;
            }

            id = R.id.radioYes;
            ImageView radioYes = ViewBindings.findChildViewById(rootView, id);
            if (radioYes == null) {
                break missingId;
            }

            id = R.id.txtAskAtVideoStartup;
            TextView txtAskAtVideoStartup = ViewBindings.findChildViewById(rootView, id);
            if (txtAskAtVideoStartup == null) {
                break missingId;
            }

            id = R.id.txtNo;
            TextView txtNo = ViewBindings.findChildViewById(rootView, id);
            if (txtNo == null) {
                break missingId;
            }

            id = R.id.txtResumePlayback;
            TextView txtResumePlayback = ViewBindings.findChildViewById(rootView, id);
            if (txtResumePlayback == null) {
                break missingId;
            }

            id = R.id.txtYes;
            TextView txtYes = ViewBindings.findChildViewById(rootView, id);
            if (txtYes == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a layout with a different top element
            // fails with ClassCastException even after every child was found.
            return new FragmentGeneralSettingPlaybackSettingBinding((ConstraintLayout) rootView,
                    layoutAskAtVideoStartup, layoutNo, layoutYes, radioAskAtVideoStartup, radioNo,
                    radioYes, txtAskAtVideoStartup, txtNo, txtResumePlayback, txtYes);
        }
        // Reached only through a break; converts the failing ID into its full resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
