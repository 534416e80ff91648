package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds one final reference per view in the activity_setting layout, each set once in the
 * constructor. The class is abstract, so a subclass handles invalidation and binding execution.
 * The static factories return whatever binding the data binding library maps to that layout id.
 */
public abstract class SettingBinding extends ViewDataBinding {

    @o.m0_2
    public final TextView btnClearCache;

    @o.m0_2
    public final TextView btnPlayerReset;

    @o.m0_2
    public final TextView btnRefreshAll;

    @o.m0_2
    public final TextView btnRefreshLiveTv;

    @o.m0_2
    public final TextView btnRefreshMovie;

    @o.m0_2
    public final TextView btnRefreshSeries;

    @o.m0_2
    public final TextView btnResetLanguage;

    @o.m0_2
    public final TextView btnStreamFormatReset;

    /**
     * This is the only btn* field typed as SwitchCompat, so its checked state is readable here.
     * The other btn* fields are plain TextViews with no such state.
     */
    @o.m0_2
    public final SwitchCompat btnSwitchUserConsent;

    @o.m0_2
    public final TextView btnTimeFormatReset;

    @o.m0_2
    public final TextView btnTimeZoneReset;

    @o.m0_2
    public final TextView btnTimeZoneUpdate;

    @o.m0_2
    public final TextView btnUserConsent;

    @o.m0_2
    public final TextView btnVersionUpdate;

    @o.m0_2
    public final TextView btnVersionUpdateBack;

    @o.m0_2
    public final ConstraintLayout clSettingScreen;

    /**
     * The edt* fields are typed TextView, not EditText, so no editable-text API is reachable
     * through them without a cast. Most have a txt* field with the same suffix, such as
     * edtUserName and txtUserName.
     */
    @o.m0_2
    public final TextView edtAccountStatus;

    @o.m0_2
    public final TextView edtActiveConnection;

    @o.m0_2
    public final TextView edtCreatedDate;

    @o.m0_2
    public final TextView edtExpiredDate;

    @o.m0_2
    public final TextView edtIsTrial;

    @o.m0_2
    public final TextView edtMaxConnection;

    @o.m0_2
    public final TextView edtPlayerCatchUp;

    @o.m0_2
    public final TextView edtPlayerCloud;

    @o.m0_2
    public final TextView edtPlayerLiveTv;

    @o.m0_2
    public final TextView edtPlayerMovies;

    @o.m0_2
    public final TextView edtPlayerSeries;

    @o.m0_2
    public final TextView edtPlayerTVGuide;

    @o.m0_2
    public final TextView edtPlaylistName;

    @o.m0_2
    public final TextView edtStreamFormatLiveTv;

    @o.m0_2
    public final TextView edtUserName;

    @o.m0_2
    public final ImageView imgMobile;

    @o.m0_2
    public final ImageView imgRefreshAll;

    @o.m0_2
    public final ImageView imgRefreshLiveTv;

    @o.m0_2
    public final ImageView imgRefreshMovie;

    @o.m0_2
    public final ImageView imgRefreshSeries;

    @o.m0_2
    public final ImageView imgSettingToolbarBack;

    @o.m0_2
    public final ImageView imgTv;

    @o.m0_2
    public final LinearLayout layout12H;

    @o.m0_2
    public final LinearLayout layout24H;

    @o.m0_2
    public final ConstraintLayout layoutAccountInfo;

    @o.m0_2
    public final ConstraintLayout layoutChangeLanguage;

    @o.m0_2
    public final ConstraintLayout layoutCheckUpdate;

    @o.m0_2
    public final ConstraintLayout layoutClearCache;

    @o.m0_2
    public final LinearLayout layoutDefault;

    @o.m0_2
    public final ConstraintLayout layoutDeviceType;

    @o.m0_2
    public final ConstraintLayout layoutExternalPlayer;

    @o.m0_2
    public final FrameLayout layoutFragmentContainer;

    @o.m0_2
    public final ConstraintLayout layoutGeneralSetting;

    @o.m0_2
    public final LinearLayout layoutM3u8;

    @o.m0_2
    public final LinearLayout layoutMobile;

    @o.m0_2
    public final ConstraintLayout layoutParentalControl;

    @o.m0_2
    public final ConstraintLayout layoutPlayerSelection;

    @o.m0_2
    public final ConstraintLayout layoutPrivacyPolicy;

    @o.m0_2
    public final FrameLayout layoutRefreshAll;

    @o.m0_2
    public final ConstraintLayout layoutRefreshData;

    @o.m0_2
    public final FrameLayout layoutRefreshLiveTv;

    @o.m0_2
    public final FrameLayout layoutRefreshMovie;

    @o.m0_2
    public final FrameLayout layoutRefreshSeries;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @o.m0_2
    public final View layoutRight;

    /**
     * This is an included layout exposed as its own binding object rather than as a view. Its
     * views are reached through that object's fields.
     */
    @o.m0_2
    public final NativeAdSmallScreenBinding layoutSettingScreenNAd;

    @o.m0_2
    public final ConstraintLayout layoutStreamFormat;

    @o.m0_2
    public final ConstraintLayout layoutTimeFormat;

    @o.m0_2
    public final LinearLayout layoutTs;

    @o.m0_2
    public final LinearLayout layoutTv;

    @o.m0_2
    public final ConstraintLayout layoutUserConsent;

    /**
     * The radio* fields are ImageViews, not RadioButtons. No group keeps a single one selected, so
     * which one looks chosen depends only on the image code sets on each.
     */
    @o.m0_2
    public final ImageView radio12H;

    @o.m0_2
    public final ImageView radio24H;

    @o.m0_2
    public final ImageView radioActiveCode;

    @o.m0_2
    public final ImageView radioM3u;

    @o.m0_2
    public final ImageView radioMobile;

    @o.m0_2
    public final ImageView radioTv;

    @o.m0_2
    public final ImageView radioXtreamCode;

    @o.m0_2
    public final TextView selectedTimeZone;

    @o.m0_2
    public final TabLayout tabGeneralSetting;

    @o.m0_2
    public final Toolbar toolbarSetting;

    @o.m0_2
    public final TextView txt12H;

    @o.m0_2
    public final TextView txt24H;

    @o.m0_2
    public final TextView txtAccountStatus;

    @o.m0_2
    public final TextView txtActiveCode;

    @o.m0_2
    public final TextView txtActiveConnection;

    @o.m0_2
    public final TextView txtChangeTimeZone;

    @o.m0_2
    public final TextView txtClearCacheMsg;

    @o.m0_2
    public final TextView txtClearCacheTitle;

    @o.m0_2
    public final TextView txtCreatedDate;

    @o.m0_2
    public final TextView txtCurrentVersion;

    @o.m0_2
    public final TextView txtCurrentVersionMsg;

    @o.m0_2
    public final TextView txtDeviceTypeTitle;

    @o.m0_2
    public final TextView txtExpiredDate;

    @o.m0_2
    public final TextView txtIsTrial;

    @o.m0_2
    public final TextView txtM3u;

    @o.m0_2
    public final TextView txtMaxConnection;

    @o.m0_2
    public final TextView txtMobile;

    @o.m0_2
    public final TextView txtPlayerCatchUp;

    @o.m0_2
    public final TextView txtPlayerCloud;

    @o.m0_2
    public final TextView txtPlayerLiveTv;

    @o.m0_2
    public final TextView txtPlayerMovies;

    @o.m0_2
    public final TextView txtPlayerSeries;

    @o.m0_2
    public final TextView txtPlayerTVGuide;

    @o.m0_2
    public final TextView txtPlaylistName;

    @o.m0_2
    public final AppCompatTextView txtSettingToolbar;

    @o.m0_2
    public final TextView txtTv;

    @o.m0_2
    public final TextView txtUserConsentMsg;

    @o.m0_2
    public final TextView txtUserName;

    @o.m0_2
    public final TextView txtXtreamCode;

    /**
     * Despite the vgv prefix this is a RecyclerView. It shows nothing until a layout manager and
     * an adapter are set on it.
     */
    @o.m0_2
    public final RecyclerView vgvChooseLanguage;

    @o.m0_2
    public final ViewPager2 viewpagerGeneralSetting;

    @o.m0_2
    public final WebView wvPrivacyPolicy;

    /**
     * Arguments are assigned to fields in the order given, and most share the type TextView.
     * Swapping two arguments of the same type still compiles but wires the wrong views, so this
     * parameter order must stay in step with every caller.
     */
    public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClearCache, TextView btnPlayerReset, TextView btnRefreshAll, TextView btnRefreshLiveTv, TextView btnRefreshMovie, TextView btnRefreshSeries, TextView btnResetLanguage, TextView btnStreamFormatReset, SwitchCompat btnSwitchUserConsent, TextView btnTimeFormatReset, TextView btnTimeZoneReset, TextView btnTimeZoneUpdate, TextView btnUserConsent, TextView btnVersionUpdate, TextView btnVersionUpdateBack, ConstraintLayout clSettingScreen, TextView edtAccountStatus, TextView edtActiveConnection, TextView edtCreatedDate, TextView edtExpiredDate, TextView edtIsTrial, TextView edtMaxConnection, TextView edtPlayerCatchUp, TextView edtPlayerCloud, TextView edtPlayerLiveTv, TextView edtPlayerMovies, TextView edtPlayerSeries, TextView edtPlayerTVGuide, TextView edtPlaylistName, TextView edtStreamFormatLiveTv, TextView edtUserName, ImageView imgMobile, ImageView imgRefreshAll, ImageView imgRefreshLiveTv, ImageView imgRefreshMovie, ImageView imgRefreshSeries, ImageView imgSettingToolbarBack, ImageView imgTv, LinearLayout layout12H, LinearLayout layout24H, ConstraintLayout layoutAccountInfo, ConstraintLayout layoutChangeLanguage, ConstraintLayout layoutCheckUpdate, ConstraintLayout layoutClearCache, LinearLayout layoutDefault, ConstraintLayout layoutDeviceType, ConstraintLayout layoutExternalPlayer, FrameLayout layoutFragmentContainer, ConstraintLayout layoutGeneralSetting, LinearLayout layoutM3u8, LinearLayout layoutMobile, ConstraintLayout layoutParentalControl, ConstraintLayout layoutPlayerSelection, ConstraintLayout layoutPrivacyPolicy, FrameLayout layoutRefreshAll, ConstraintLayout layoutRefreshData, FrameLayout layoutRefreshLiveTv, FrameLayout layoutRefreshMovie, FrameLayout layoutRefreshSeries, View layoutRight, NativeAdSmallScreenBinding layoutSettingScreenNAd, ConstraintLayout layoutStreamFormat, ConstraintLayout layoutTimeFormat, LinearLayout layoutTs, LinearLayout layoutTv, ConstraintLayout layoutUserConsent, ImageView radio12H, ImageView radio24H, ImageView radioActiveCode, ImageView radioM3u, ImageView radioMobile, ImageView radioTv, ImageView radioXtreamCode, TextView selectedTimeZone, TabLayout tabGeneralSetting, Toolbar toolbarSetting, TextView txt12H, TextView txt24H, TextView txtAccountStatus, TextView txtActiveCode, TextView txtActiveConnection, TextView txtChangeTimeZone, TextView txtClearCacheMsg, TextView txtClearCacheTitle, TextView txtCreatedDate, TextView txtCurrentVersion, TextView txtCurrentVersionMsg, TextView txtDeviceTypeTitle, TextView txtExpiredDate, TextView txtIsTrial, TextView txtM3u, TextView txtMaxConnection, TextView txtMobile, TextView txtPlayerCatchUp, TextView txtPlayerCloud, TextView txtPlayerLiveTv, TextView txtPlayerMovies, TextView txtPlayerSeries, TextView txtPlayerTVGuide, TextView txtPlaylistName, AppCompatTextView txtSettingToolbar, TextView txtTv, TextView txtUserConsentMsg, TextView txtUserName, TextView txtXtreamCode, RecyclerView vgvChooseLanguage, ViewPager2 viewpagerGeneralSetting, WebView wvPrivacyPolicy) {
        // _localFieldCount goes straight to the base class, which sizes its table of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClearCache = btnClearCache;
        this.btnPlayerReset = btnPlayerReset;
        this.btnRefreshAll = btnRefreshAll;
        this.btnRefreshLiveTv = btnRefreshLiveTv;
        this.btnRefreshMovie = btnRefreshMovie;
        this.btnRefreshSeries = btnRefreshSeries;
        this.btnResetLanguage = btnResetLanguage;
        this.btnStreamFormatReset = btnStreamFormatReset;
        this.btnSwitchUserConsent = btnSwitchUserConsent;
        this.btnTimeFormatReset = btnTimeFormatReset;
        this.btnTimeZoneReset = btnTimeZoneReset;
        this.btnTimeZoneUpdate = btnTimeZoneUpdate;
        this.btnUserConsent = btnUserConsent;
        this.btnVersionUpdate = btnVersionUpdate;
        this.btnVersionUpdateBack = btnVersionUpdateBack;
        this.clSettingScreen = clSettingScreen;
        this.edtAccountStatus = edtAccountStatus;
        this.edtActiveConnection = edtActiveConnection;
        this.edtCreatedDate = edtCreatedDate;
        this.edtExpiredDate = edtExpiredDate;
        this.edtIsTrial = edtIsTrial;
        this.edtMaxConnection = edtMaxConnection;
        this.edtPlayerCatchUp = edtPlayerCatchUp;
        this.edtPlayerCloud = edtPlayerCloud;
        this.edtPlayerLiveTv = edtPlayerLiveTv;
        this.edtPlayerMovies = edtPlayerMovies;
        this.edtPlayerSeries = edtPlayerSeries;
        this.edtPlayerTVGuide = edtPlayerTVGuide;
        this.edtPlaylistName = edtPlaylistName;
        this.edtStreamFormatLiveTv = edtStreamFormatLiveTv;
        this.edtUserName = edtUserName;
        this.imgMobile = imgMobile;
        this.imgRefreshAll = imgRefreshAll;
        this.imgRefreshLiveTv = imgRefreshLiveTv;
        this.imgRefreshMovie = imgRefreshMovie;
        this.imgRefreshSeries = imgRefreshSeries;
        this.imgSettingToolbarBack = imgSettingToolbarBack;
        this.imgTv = imgTv;
        this.layout12H = layout12H;
        this.layout24H = layout24H;
        this.layoutAccountInfo = layoutAccountInfo;
        this.layoutChangeLanguage = layoutChangeLanguage;
        this.layoutCheckUpdate = layoutCheckUpdate;
        this.layoutClearCache = layoutClearCache;
        this.layoutDefault = layoutDefault;
        this.layoutDeviceType = layoutDeviceType;
        this.layoutExternalPlayer = layoutExternalPlayer;
        this.layoutFragmentContainer = layoutFragmentContainer;
        this.layoutGeneralSetting = layoutGeneralSetting;
        this.layoutM3u8 = layoutM3u8;
        this.layoutMobile = layoutMobile;
        this.layoutParentalControl = layoutParentalControl;
        this.layoutPlayerSelection = layoutPlayerSelection;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.layoutRefreshAll = layoutRefreshAll;
        this.layoutRefreshData = layoutRefreshData;
        this.layoutRefreshLiveTv = layoutRefreshLiveTv;
        this.layoutRefreshMovie = layoutRefreshMovie;
        this.layoutRefreshSeries = layoutRefreshSeries;
        this.layoutRight = layoutRight;
        this.layoutSettingScreenNAd = layoutSettingScreenNAd;
        this.layoutStreamFormat = layoutStreamFormat;
        this.layoutTimeFormat = layoutTimeFormat;
        this.layoutTs = layoutTs;
        this.layoutTv = layoutTv;
        this.layoutUserConsent = layoutUserConsent;
        this.radio12H = radio12H;
        this.radio24H = radio24H;
        this.radioActiveCode = radioActiveCode;
        this.radioM3u = radioM3u;
        this.radioMobile = radioMobile;
        this.radioTv = radioTv;
        this.radioXtreamCode = radioXtreamCode;
        this.selectedTimeZone = selectedTimeZone;
        this.tabGeneralSetting = tabGeneralSetting;
        this.toolbarSetting = toolbarSetting;
        this.txt12H = txt12H;
        this.txt24H = txt24H;
        this.txtAccountStatus = txtAccountStatus;
        this.txtActiveCode = txtActiveCode;
        this.txtActiveConnection = txtActiveConnection;
        this.txtChangeTimeZone = txtChangeTimeZone;
        this.txtClearCacheMsg = txtClearCacheMsg;
        this.txtClearCacheTitle = txtClearCacheTitle;
        this.txtCreatedDate = txtCreatedDate;
        this.txtCurrentVersion = txtCurrentVersion;
        this.txtCurrentVersionMsg = txtCurrentVersionMsg;
        this.txtDeviceTypeTitle = txtDeviceTypeTitle;
        this.txtExpiredDate = txtExpiredDate;
        this.txtIsTrial = txtIsTrial;
        this.txtM3u = txtM3u;
        this.txtMaxConnection = txtMaxConnection;
        this.txtMobile = txtMobile;
        this.txtPlayerCatchUp = txtPlayerCatchUp;
        this.txtPlayerCloud = txtPlayerCloud;
        this.txtPlayerLiveTv = txtPlayerLiveTv;
        this.txtPlayerMovies = txtPlayerMovies;
        this.txtPlayerSeries = txtPlayerSeries;
        this.txtPlayerTVGuide = txtPlayerTVGuide;
        this.txtPlaylistName = txtPlaylistName;
        this.txtSettingToolbar = txtSettingToolbar;
        this.txtTv = txtTv;
        this.txtUserConsentMsg = txtUserConsentMsg;
        this.txtUserName = txtUserName;
        this.txtXtreamCode = txtXtreamCode;
        this.vgvChooseLanguage = vgvChooseLanguage;
        this.viewpagerGeneralSetting = viewpagerGeneralSetting;
        this.wvPrivacyPolicy = wvPrivacyPolicy;
    }

    /**
     * Uses the default binding component, and the inflated view is not attached to any parent.
     */
    @o.m0_2
    public static SettingBinding inflate(@o.m0_2 LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null. attachToRoot only has an effect when a root is given, as with
     * LayoutInflater.
     */
    @o.m0_2
    public static SettingBinding inflate(@o.m0_2 LayoutInflater inflater,
        @o.o0_2 ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take an explicit component are deprecated. The overloads without it pass
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    @o.m0_2
    public static SettingBinding inflate(@o.m0_2 LayoutInflater inflater, @o.o0_2 ViewGroup root,
        boolean attachToRoot, @o.o0_2 Object component) {
      // inflateInternal is generic in its return type, so the cast to SettingBinding happens at
      // this return. If the layout is bound to a different class, this line throws
      // ClassCastException.
      return ViewDataBinding.inflateInternal(inflater, com.dorvobex.player.R.layout.activity_setting, root, attachToRoot, component);
    }

    @Deprecated
    @o.m0_2
    public static SettingBinding inflate(@o.m0_2 LayoutInflater inflater,
        @o.o0_2 Object component) {
      // Behaves like the three-argument inflate with root null and attachToRoot false. The view is
      // never attached, so the caller must add it.
      return ViewDataBinding.inflateInternal(inflater, com.dorvobex.player.R.layout.activity_setting, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_setting layout.
     */
    public static SettingBinding bind(@o.m0_2 View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingBinding bind(@o.m0_2 View view, @o.o0_2 Object component) {
      // The explicit cast is needed because this bind returns ViewDataBinding. It throws
      // ClassCastException if the view belongs to a layout bound to another class.
      return (SettingBinding)bind(component, view, com.dorvobex.player.R.layout.activity_setting);
    }
}
