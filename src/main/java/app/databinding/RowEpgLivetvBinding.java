/*
 * Abstract data-binding class for a live TV channel row layout, exposing twelve views: four plain
 * Views, three ImageViews, two ConstraintLayouts and three TextViews. Its static factories
 * delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.row_epg_livetv. The non-deprecated ones pass DataBindingUtil.getDefaultComponent() as
 * the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public abstract class RowEpgLivetvBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only generic View operations such as background, visibility or
     * selection state are available without a cast.
     */
    @NonNull
    public final View bgChannel;
    @NonNull
    public final View cardBorder;
    @NonNull
    public final ImageView imgChannel;
    @NonNull
    public final ImageView imgFavoriteHomeLivetv;
    @NonNull
    public final ImageView imgLockHomeLiveTv;
    @NonNull
    public final ConstraintLayout layoutMainChannel;
    @NonNull
    public final ConstraintLayout layoutRowChannel;
    @NonNull
    public final TextView txtChannelDivider;
    @NonNull
    public final TextView txtChannelName;
    @NonNull
    public final TextView txtChannelNo;
    @NonNull
    public final View viewLeft;
    @NonNull
    public final View viewRight;

    /**
     * Views must be passed in field order. Several share a type (four Views, three ImageViews,
     * three TextViews), so a mix-up compiles and binds the wrong view.
     */
    public RowEpgLivetvBinding(Object _bindingComponent, View _root, int _localFieldCount
    , View bgChannel
    , View cardBorder
    , ImageView imgChannel
    , ImageView imgFavoriteHomeLivetv
    , ImageView imgLockHomeLiveTv
    , ConstraintLayout layoutMainChannel
    , ConstraintLayout layoutRowChannel
    , TextView txtChannelDivider
    , TextView txtChannelName
    , TextView txtChannelNo
    , View viewLeft
    , View viewRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgChannel = bgChannel;
        this.cardBorder = cardBorder;
        this.imgChannel = imgChannel;
        this.imgFavoriteHomeLivetv = imgFavoriteHomeLivetv;
        this.imgLockHomeLiveTv = imgLockHomeLiveTv;
        this.layoutMainChannel = layoutMainChannel;
        this.layoutRowChannel = layoutRowChannel;
        this.txtChannelDivider = txtChannelDivider;
        this.txtChannelName = txtChannelName;
        this.txtChannelNo = txtChannelNo;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }

    @Deprecated
    @NonNull
    public static RowEpgLivetvBinding inflateWithComponent(@NonNull LayoutInflater inflater
        , @Nullable Object _bindingComponent) {
        // Detached inflate with no parent, so the row root's layout attributes are not applied
        // until it gets a parent.
        return ViewDataBinding.<RowEpgLivetvBinding>inflateInternal(inflater, R.layout.row_epg_livetv, null, false, _bindingComponent);
    }

    @NonNull
    public static RowEpgLivetvBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return RowEpgLivetvBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowEpgLivetvBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // Giving a parent with attachToRoot false yields layout params from that parent while
        // leaving the row unattached.
        return RowEpgLivetvBinding.inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowEpgLivetvBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<RowEpgLivetvBinding>inflateInternal(inflater, R.layout.row_epg_livetv, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static RowEpgLivetvBinding bindWithComponent(@NonNull View _root, @Nullable Object _bindingComponent) {
        // Rebinds a tree already inflated from row_epg_livetv, and the library uses that layout id
        // to choose the returned binding object.
        return (RowEpgLivetvBinding) ViewDataBinding.<RowEpgLivetvBinding>bind(_bindingComponent, _root, R.layout.row_epg_livetv);
    }

    public static RowEpgLivetvBinding bindDefault(@NonNull View _root) {
        // Non-deprecated entry point that only supplies the default component.
        return RowEpgLivetvBinding.bindWithComponent(_root, DataBindingUtil.getDefaultComponent());
    }
}
