/*
 * Abstract data-binding class for the M3U playlist login layout, giving typed access to its ten
 * views: three TextInputLayouts, three TextInputEditTexts, three TextViews and an ImageView. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_m3u_playlist_login. The non-deprecated Default and WithRoot forms only supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvobex.player.R;

public abstract class FragmentM3uPlaylistLoginBinding extends ViewDataBinding {
    /**
     * Declared as a TextView rather than a Button, so any click handling has to be attached to it
     * by the caller.
     */
    @NonNull
    public final TextView btnAddPlaylistSubmit;
    @NonNull
    public final TextInputEditText edtEpgUrl;
    @NonNull
    public final TextInputEditText edtPlayListName;
    @NonNull
    public final TextInputEditText edtPlaylistUrl;
    @NonNull
    public final ImageView imgFragmentAppIcon;
    /**
     * The TextInputLayout fields are container views for text input, separate from the
     * TextInputEditText fields that carry the entered text.
     */
    @NonNull
    public final TextInputLayout txtEpgUrl;
    @NonNull
    public final TextView txtM3unSkip;
    @NonNull
    public final TextInputLayout txtPlaylistName;
    @NonNull
    public final TextInputLayout txtPlaylistUrl;
    @NonNull
    public final TextView txtTitleM3u;

    /**
     * Parameters follow the order of the field declarations, so a subclass must pass the views in
     * exactly this order. Swapping two views of the same type still compiles but binds the wrong
     * view.
     */
    public FragmentM3uPlaylistLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView btnAddPlaylistSubmit
    , TextInputEditText edtEpgUrl
    , TextInputEditText edtPlayListName
    , TextInputEditText edtPlaylistUrl
    , ImageView imgFragmentAppIcon
    , TextInputLayout txtEpgUrl
    , TextView txtM3unSkip
    , TextInputLayout txtPlaylistName
    , TextInputLayout txtPlaylistUrl
    , TextView txtTitleM3u
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddPlaylistSubmit = btnAddPlaylistSubmit;
        this.edtEpgUrl = edtEpgUrl;
        this.edtPlayListName = edtPlayListName;
        this.edtPlaylistUrl = edtPlaylistUrl;
        this.imgFragmentAppIcon = imgFragmentAppIcon;
        this.txtEpgUrl = txtEpgUrl;
        this.txtM3unSkip = txtM3unSkip;
        this.txtPlaylistName = txtPlaylistName;
        this.txtPlaylistUrl = txtPlaylistUrl;
        this.txtTitleM3u = txtTitleM3u;
    }

    @Deprecated
    @NonNull
    public static FragmentM3uPlaylistLoginBinding inflateWithComponent(@NonNull LayoutInflater inflater
        , @Nullable Object _bindingComponent) {
        // Detached inflate with no parent, so the root's layout_ attributes are not applied until
        // it is added somewhere.
        return ViewDataBinding.<FragmentM3uPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_m3u_playlist_login, null, false, _bindingComponent);
    }

    @NonNull
    public static FragmentM3uPlaylistLoginBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return FragmentM3uPlaylistLoginBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentM3uPlaylistLoginBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // Passing a parent with attachToRoot false gives the root layout params from that parent
        // without adding the root to it.
        return FragmentM3uPlaylistLoginBinding.inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentM3uPlaylistLoginBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentM3uPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_m3u_playlist_login, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static FragmentM3uPlaylistLoginBinding bindWithComponent(@NonNull View _root, @Nullable Object _bindingComponent) {
        // The view must come from fragment_m3u_playlist_login, because that layout id decides
        // which generated class is built.
        return (FragmentM3uPlaylistLoginBinding) ViewDataBinding.<FragmentM3uPlaylistLoginBinding>bind(_bindingComponent, _root, R.layout.fragment_m3u_playlist_login);
    }

    public static FragmentM3uPlaylistLoginBinding bindDefault(@NonNull View _root) {
        return FragmentM3uPlaylistLoginBinding.bindWithComponent(_root, DataBindingUtil.getDefaultComponent());
    }
}
