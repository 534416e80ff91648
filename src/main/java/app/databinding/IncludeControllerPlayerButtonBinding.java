/*
 * Gives typed access to the player control bar's views: five FrameLayout buttons, five ImageView
 * icons and five TextView labels, all under a ConstraintLayout root. inflateView inflates the
 * include_controller_player_button layout, adds it to a parent when asked, then calls bindView.
 * bindView searches the root for each of the fifteen ids in a fixed order. Only when every one is
 * found does it call the constructor, which stores them in final fields; the first missing id ends
 * the search and raises a NullPointerException naming it. Nothing is cached, so each bindView call
 * repeats all fifteen lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.player.R;

/**
 * A view binding class for the root view with @layout/include_controller_player_button.xml resource file.
 */
public final class IncludeControllerPlayerButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Each of the five FrameLayout fields has a matching Icon ImageView and a txt label. The three
     * are looked up separately, and bindView rejects a layout that has one but lacks another.
     */
    @NonNull
    public final FrameLayout btnAspectExo;
    @NonNull
    public final ImageView btnAspectExoIcon;
    @NonNull
    public final FrameLayout btnAudioTrackExo;
    @NonNull
    public final ImageView btnAudioTrackExoIcon;
    @NonNull
    public final FrameLayout btnSubtitleTrackExo;
    @NonNull
    public final ImageView btnSubtitleTrackExoIcon;
    @NonNull
    public final FrameLayout btnSwitchtoplayerExo;
    @NonNull
    public final ImageView btnSwitchtoplayerExoIcon;
    @NonNull
    public final FrameLayout btnVideoTrackExo;
    @NonNull
    public final ImageView btnVideoTrackExoIcon;
    @NonNull
    public final TextView txtAspectExo;
    @NonNull
    public final TextView txtAudioTrackExo;
    @NonNull
    public final TextView txtSubtitleTrackExo;
    @NonNull
    public final TextView txtSwitchPlayerExo;
    @NonNull
    public final TextView txtVideoTrackExo;

    /**
     * Takes views in the order bindView passes them. Swapping two arguments of the same type, such
     * as two TextViews, still compiles but binds the wrong view to a field.
     */
    public IncludeControllerPlayerButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout btnAspectExo, @NonNull ImageView btnAspectExoIcon,
            @NonNull FrameLayout btnAudioTrackExo, @NonNull ImageView btnAudioTrackExoIcon,
            @NonNull FrameLayout btnSubtitleTrackExo, @NonNull ImageView btnSubtitleTrackExoIcon,
            @NonNull FrameLayout btnSwitchtoplayerExo, @NonNull ImageView btnSwitchtoplayerExoIcon,
            @NonNull FrameLayout btnVideoTrackExo, @NonNull ImageView btnVideoTrackExoIcon,
            @NonNull TextView txtAspectExo, @NonNull TextView txtAudioTrackExo,
            @NonNull TextView txtSubtitleTrackExo, @NonNull TextView txtSwitchPlayerExo,
            @NonNull TextView txtVideoTrackExo) {
        this.rootView = rootView;
        this.btnAspectExo = btnAspectExo;
        this.btnAspectExoIcon = btnAspectExoIcon;
        this.btnAudioTrackExo = btnAudioTrackExo;
        this.btnAudioTrackExoIcon = btnAudioTrackExoIcon;
        this.btnSubtitleTrackExo = btnSubtitleTrackExo;
        this.btnSubtitleTrackExoIcon = btnSubtitleTrackExoIcon;
        this.btnSwitchtoplayerExo = btnSwitchtoplayerExo;
        this.btnSwitchtoplayerExoIcon = btnSwitchtoplayerExoIcon;
        this.btnVideoTrackExo = btnVideoTrackExo;
        this.btnVideoTrackExoIcon = btnVideoTrackExoIcon;
        this.txtAspectExo = txtAspectExo;
        this.txtAudioTrackExo = txtAudioTrackExo;
        this.txtSubtitleTrackExo = txtSubtitleTrackExo;
        this.txtSwitchPlayerExo = txtSwitchPlayerExo;
        this.txtVideoTrackExo = txtVideoTrackExo;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeControllerPlayerButtonBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from one and stays
        // detached.
        return inflateView(inflater, null, false);
    }

    @NonNull
    public static IncludeControllerPlayerButtonBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the parent only supplies layout params. When
        // attachToParent is true the add happens next, and it needs a non-null parent or addView
        // throws.
        View root = inflater.inflate(R.layout.include_controller_player_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

    @NonNull
    public static IncludeControllerPlayerButtonBinding bindView(@NonNull View rootView) {
        // Keeps the id of the current lookup, so a break leaves it pointing at the missing view.
        int id;
        // A null from any lookup breaks out of this block before the constructor runs. For
        // example, if btn_audio_track_exo_icon is absent, the search stops there and the later ten
        // ids are never checked.
        missingId: {
            // ViewBindings.findChildViewById searches the views under rootView, so ids nested
            // inside the button frames are still found.
            id = R.id.btn_aspect_exo;
            FrameLayout btnAspectExo = ViewBindings.findChildViewById(rootView, id);
            if (btnAspectExo == null) {
                break missingId;
            }

            id = R.id.btn_aspect_exo_icon;
            ImageView btnAspectExoIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnAspectExoIcon == null) {
                break missingId;
            }

            id = R.id.btn_audio_track_exo;
            FrameLayout btnAudioTrackExo = ViewBindings.findChildViewById(rootView, id);
            if (btnAudioTrackExo == null) {
                break missingId;
            }

            id = R.id.btn_audio_track_exo_icon;
            ImageView btnAudioTrackExoIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnAudioTrackExoIcon == null) {
                break missingId;
            }

            id = R.id.btn_subtitle_track_exo;
            FrameLayout btnSubtitleTrackExo = ViewBindings.findChildViewById(rootView, id);
            if (btnSubtitleTrackExo == null) {
                break missingId;
            }

            id = R.id.btn_subtitle_track_exo_icon;
            ImageView btnSubtitleTrackExoIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnSubtitleTrackExoIcon == null) {
                break missingId;
            }

            id = R.id.btn_switchtoplayer_exo;
            FrameLayout btnSwitchtoplayerExo = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchtoplayerExo == null) {
                break missingId;
            }

            id = R.id.btn_switchtoplayer_exo_icon;
            ImageView btnSwitchtoplayerExoIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchtoplayerExoIcon == null) {
                break missingId;
            }

            id = R.id.btn_video_track_exo;
            FrameLayout btnVideoTrackExo = ViewBindings.findChildViewById(rootView, id);
            if (btnVideoTrackExo == null) {
                break missingId;
            }

            id = R.id.btn_video_track_exo_icon;
            ImageView btnVideoTrackExoIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnVideoTrackExoIcon == null) {
                break missingId;
            }

            id = R.id.txtAspectExo;
            TextView txtAspectExo = ViewBindings.findChildViewById(rootView, id);
            if (txtAspectExo == null) {
                break missingId;
            }

            id = R.id.txtAudioTrackExo;
            TextView txtAudioTrackExo = ViewBindings.findChildViewById(rootView, id);
            if (txtAudioTrackExo == null) {
                break missingId;
            }

            id = R.id.txtSubtitleTrackExo;
            TextView txtSubtitleTrackExo = ViewBindings.findChildViewById(rootView, id);
            if (txtSubtitleTrackExo == null) {
                break missingId;
            }

            id = R.id.txtSwitchPlayerExo;
            TextView txtSwitchPlayerExo = ViewBindings.findChildViewById(rootView, id);
            if (txtSwitchPlayerExo == null) {
                break missingId;
            }

            id = R.id.txtVideoTrackExo;
            TextView txtVideoTrackExo = ViewBindings.findChildViewById(rootView, id);
            if (txtVideoTrackExo == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root fails here
            // with a ClassCastException.
            return new IncludeControllerPlayerButtonBinding((ConstraintLayout) rootView,
                    btnAspectExo, btnAspectExoIcon, btnAudioTrackExo, btnAudioTrackExoIcon,
                    btnSubtitleTrackExo, btnSubtitleTrackExoIcon, btnSwitchtoplayerExo,
                    btnSwitchtoplayerExoIcon, btnVideoTrackExo, btnVideoTrackExoIcon, txtAspectExo,
                    txtAudioTrackExo, txtSubtitleTrackExo, txtSwitchPlayerExo, txtVideoTrackExo);
        }
        // Converts the numeric id into its full resource name so the exception message says which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
