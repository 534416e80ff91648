/*
 * Declares an abstract data binding for the activity_setting layout, with one public final field
 * for each view it exposes. A subclass fills all of them through the single constructor after
 * mapping the inflated layout. The static inflate methods go through
 * ViewDataBinding.inflateInternal with that layout resource, and the bind methods through
 * ViewDataBinding.bind. Each uses DataBindingUtil's default component when none is passed. Callers
 * read views through these fields instead of looking them up by id.
 */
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

public abstract class SettingBinding extends ViewDataBinding {

    /**
     * Fields are listed alphabetically by name, and the constructor takes them in the same order.
     * A subclass must pass its views in exactly that order, because swapping two arguments of the
     * same type compiles but binds the wrong view.
     */
    @androidx.annotation.NonNull
    public final TextView btnClearCache;

    /**
     * Every btn field is a TextView except btnSwitchUserConsent, so clicks on them go through
     * ordinary click listeners set by the caller.
     */
    @androidx.annotation.NonNull
    public final TextView btnPlayerReset;

    @androidx.annotation.NonNull
    public final TextView btnRefreshAll;

    @androidx.annotation.NonNull
    public final TextView btnRefreshLiveTv;

    @androidx.annotation.NonNull
    public final TextView btnRefreshMovie;

    @androidx.annotation.NonNull
    public final TextView btnRefreshSeries;

    @androidx.annotation.NonNull
    public final TextView btnResetLanguage;

    @androidx.annotation.NonNull
    public final TextView btnStreamFormatReset;

    /**
     * The only SwitchCompat here, so it is the one btn field with a checked state that can be read
     * or listened to.
     */
    @androidx.annotation.NonNull
    public final SwitchCompat btnSwitchUserConsent;

    @androidx.annotation.NonNull
    public final TextView btnTimeFormatReset;

    @androidx.annotation.NonNull
    public final TextView btnTimeZoneReset;

    @androidx.annotation.NonNull
    public final TextView btnTimeZoneUpdate;

    @androidx.annotation.NonNull
    public final TextView btnUserConsent;

    @androidx.annotation.NonNull
    public final TextView btnVersionUpdate;

    @androidx.annotation.NonNull
    public final TextView btnVersionUpdateBack;

    /**
     * Held by reference like the other containers, so showing or hiding it affects every child
     * view inside it.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clSettingScreen;

    /**
     * Declared as TextView, like every edt field, so callers get TextView methods without a cast.
     */
    @androidx.annotation.NonNull
    public final TextView edtAccountStatus;

    @androidx.annotation.NonNull
    public final TextView edtActiveConnection;

    @androidx.annotation.NonNull
    public final TextView edtCreatedDate;

    @androidx.annotation.NonNull
    public final TextView edtExpiredDate;

    @androidx.annotation.NonNull
    public final TextView edtIsTrial;

    @androidx.annotation.NonNull
    public final TextView edtMaxConnection;

    @androidx.annotation.NonNull
    public final TextView edtPlayerCatchUp;

    @androidx.annotation.NonNull
    public final TextView edtPlayerCloud;

    @androidx.annotation.NonNull
    public final TextView edtPlayerLiveTv;

    @androidx.annotation.NonNull
    public final TextView edtPlayerMovies;

    @androidx.annotation.NonNull
    public final TextView edtPlayerSeries;

    @androidx.annotation.NonNull
    public final TextView edtPlayerTVGuide;

    @androidx.annotation.NonNull
    public final TextView edtPlaylistName;

    @androidx.annotation.NonNull
    public final TextView edtStreamFormatLiveTv;

    @androidx.annotation.NonNull
    public final TextView edtUserName;

    /**
     * The img fields are plain ImageViews, so any drawable or click behaviour on them is set by
     * the caller.
     */
    @androidx.annotation.NonNull
    public final ImageView imgMobile;

    @androidx.annotation.NonNull
    public final ImageView imgRefreshAll;

    @androidx.annotation.NonNull
    public final ImageView imgRefreshLiveTv;

    @androidx.annotation.NonNull
    public final ImageView imgRefreshMovie;

    @androidx.annotation.NonNull
    public final ImageView imgRefreshSeries;

    @androidx.annotation.NonNull
    public final ImageView imgSettingToolbarBack;

    @androidx.annotation.NonNull
    public final ImageView imgTv;

    /**
     * layout12H and layout24H are LinearLayouts, while most other layout fields are
     * ConstraintLayouts.
     */
    @androidx.annotation.NonNull
    public final LinearLayout layout12H;

    @androidx.annotation.NonNull
    public final LinearLayout layout24H;

    /**
     * The layout fields mix ConstraintLayout, LinearLayout, FrameLayout and a plain View. Code
     * that handles several of them together should treat them as View or ViewGroup.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutAccountInfo;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutChangeLanguage;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutCheckUpdate;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutClearCache;

    @androidx.annotation.NonNull
    public final LinearLayout layoutDefault;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutDeviceType;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutExternalPlayer;

    /**
     * A FrameLayout, the type commonly used as a host into which other views are added at run
     * time.
     */
    @androidx.annotation.NonNull
    public final FrameLayout layoutFragmentContainer;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutGeneralSetting;

    @androidx.annotation.NonNull
    public final LinearLayout layoutM3u8;

    @androidx.annotation.NonNull
    public final LinearLayout layoutMobile;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutParentalControl;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutPlayerSelection;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutPrivacyPolicy;

    /**
     * The four layoutRefresh fields are FrameLayouts, unlike the ConstraintLayout
     * layoutRefreshData.
     */
    @androidx.annotation.NonNull
    public final FrameLayout layoutRefreshAll;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutRefreshData;

    @androidx.annotation.NonNull
    public final FrameLayout layoutRefreshLiveTv;

    @androidx.annotation.NonNull
    public final FrameLayout layoutRefreshMovie;

    @androidx.annotation.NonNull
    public final FrameLayout layoutRefreshSeries;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @androidx.annotation.NonNull
    public final View layoutRight;

    /**
     * A nested binding for an included layout rather than a single view. Its own fields give
     * access to the views inside the include, and the subclass must supply it as non-null.
     */
    @androidx.annotation.NonNull
    public final NativeAdSmallScreenBinding layoutSettingScreenNAd;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutStreamFormat;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutTimeFormat;

    @androidx.annotation.NonNull
    public final LinearLayout layoutTs;

    @androidx.annotation.NonNull
    public final LinearLayout layoutTv;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutUserConsent;

    /**
     * The radio fields are ImageViews, not RadioButtons, so they hold no checked state; any
     * selection must be tracked outside these views.
     */
    @androidx.annotation.NonNull
    public final ImageView radio12H;

    @androidx.annotation.NonNull
    public final ImageView radio24H;

    @androidx.annotation.NonNull
    public final ImageView radioActiveCode;

    @androidx.annotation.NonNull
    public final ImageView radioM3u;

    @androidx.annotation.NonNull
    public final ImageView radioMobile;

    @androidx.annotation.NonNull
    public final ImageView radioTv;

    @androidx.annotation.NonNull
    public final ImageView radioXtreamCode;

    /**
     * A TextView like the txt fields, although its name carries no prefix.
     */
    @androidx.annotation.NonNull
    public final TextView selectedTimeZone;

    /**
     * The only TabLayout; it is exposed directly, and any linking to the ViewPager2 below is left
     * to the caller.
     */
    @androidx.annotation.NonNull
    public final TabLayout tabGeneralSetting;

    /**
     * An androidx appcompat Toolbar, not the platform android.widget.Toolbar.
     */
    @androidx.annotation.NonNull
    public final Toolbar toolbarSetting;

    @androidx.annotation.NonNull
    public final TextView txt12H;

    @androidx.annotation.NonNull
    public final TextView txt24H;

    @androidx.annotation.NonNull
    public final TextView txtAccountStatus;

    @androidx.annotation.NonNull
    public final TextView txtActiveCode;

    @androidx.annotation.NonNull
    public final TextView txtActiveConnection;

    @androidx.annotation.NonNull
    public final TextView txtChangeTimeZone;

    @androidx.annotation.NonNull
    public final TextView txtClearCacheMsg;

    @androidx.annotation.NonNull
    public final TextView txtClearCacheTitle;

    @androidx.annotation.NonNull
    public final TextView txtCreatedDate;

    @androidx.annotation.NonNull
    public final TextView txtCurrentVersion;

    @androidx.annotation.NonNull
    public final TextView txtCurrentVersionMsg;

    @androidx.annotation.NonNull
    public final TextView txtDeviceTypeTitle;

    @androidx.annotation.NonNull
    public final TextView txtExpiredDate;

    @androidx.annotation.NonNull
    public final TextView txtIsTrial;

    @androidx.annotation.NonNull
    public final TextView txtM3u;

    @androidx.annotation.NonNull
    public final TextView txtMaxConnection;

    @androidx.annotation.NonNull
    public final TextView txtMobile;

    @androidx.annotation.NonNull
    public final TextView txtPlayerCatchUp;

    @androidx.annotation.NonNull
    public final TextView txtPlayerCloud;

    @androidx.annotation.NonNull
    public final TextView txtPlayerLiveTv;

    @androidx.annotation.NonNull
    public final TextView txtPlayerMovies;

    @androidx.annotation.NonNull
    public final TextView txtPlayerSeries;

    @androidx.annotation.NonNull
    public final TextView txtPlayerTVGuide;

    @androidx.annotation.NonNull
    public final TextView txtPlaylistName;

    /**
     * The only AppCompatTextView; it still works anywhere a TextView is expected, since it extends
     * TextView.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView txtSettingToolbar;

    @androidx.annotation.NonNull
    public final TextView txtTv;

    @androidx.annotation.NonNull
    public final TextView txtUserConsentMsg;

    @androidx.annotation.NonNull
    public final TextView txtUserName;

    @androidx.annotation.NonNull
    public final TextView txtXtreamCode;

    /**
     * A RecyclerView, so it shows nothing until the caller sets an adapter and a layout manager.
     */
    @androidx.annotation.NonNull
    public final RecyclerView vgvChooseLanguage;

    /**
     * A ViewPager2, which also needs an adapter set by the caller before it shows any page.
     */
    @androidx.annotation.NonNull
    public final ViewPager2 viewpagerGeneralSetting;

    /**
     * A WebView, which loads no content until the caller gives it a URL or data.
     */
    @androidx.annotation.NonNull
    public final WebView wvPrivacyPolicy;

    /**
     * _bindingComponent and _localFieldCount go straight to ViewDataBinding. Every other argument
     * is assigned to the field of the same name with no null check, so the NonNull annotations
     * hold only if the subclass passes non-null views.
     */
    public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClearCache, TextView btnPlayerReset, TextView btnRefreshAll, TextView btnRefreshLiveTv, TextView btnRefreshMovie, TextView btnRefreshSeries, TextView btnResetLanguage, TextView btnStreamFormatReset, SwitchCompat btnSwitchUserConsent, TextView btnTimeFormatReset, TextView btnTimeZoneReset, TextView btnTimeZoneUpdate, TextView btnUserConsent, TextView btnVersionUpdate, TextView btnVersionUpdateBack, ConstraintLayout clSettingScreen, TextView edtAccountStatus, TextView edtActiveConnection, TextView edtCreatedDate, TextView edtExpiredDate, TextView edtIsTrial, TextView edtMaxConnection, TextView edtPlayerCatchUp, TextView edtPlayerCloud, TextView edtPlayerLiveTv, TextView edtPlayerMovies, TextView edtPlayerSeries, TextView edtPlayerTVGuide, TextView edtPlaylistName, TextView edtStreamFormatLiveTv, TextView edtUserName, ImageView imgMobile, ImageView imgRefreshAll, ImageView imgRefreshLiveTv, ImageView imgRefreshMovie, ImageView imgRefreshSeries, ImageView imgSettingToolbarBack, ImageView imgTv, LinearLayout layout12H, LinearLayout layout24H, ConstraintLayout layoutAccountInfo, ConstraintLayout layoutChangeLanguage, ConstraintLayout layoutCheckUpdate, ConstraintLayout layoutClearCache, LinearLayout layoutDefault, ConstraintLayout layoutDeviceType, ConstraintLayout layoutExternalPlayer, FrameLayout layoutFragmentContainer, ConstraintLayout layoutGeneralSetting, LinearLayout layoutM3u8, LinearLayout layoutMobile, ConstraintLayout layoutParentalControl, ConstraintLayout layoutPlayerSelection, ConstraintLayout layoutPrivacyPolicy, FrameLayout layoutRefreshAll, ConstraintLayout layoutRefreshData, FrameLayout layoutRefreshLiveTv, FrameLayout layoutRefreshMovie, FrameLayout layoutRefreshSeries, View layoutRight, NativeAdSmallScreenBinding layoutSettingScreenNAd, ConstraintLayout layoutStreamFormat, ConstraintLayout layoutTimeFormat, LinearLayout layoutTs, LinearLayout layoutTv, ConstraintLayout layoutUserConsent, ImageView radio12H, ImageView radio24H, ImageView radioActiveCode, ImageView radioM3u, ImageView radioMobile, ImageView radioTv, ImageView radioXtreamCode, TextView selectedTimeZone, TabLayout tabGeneralSetting, Toolbar toolbarSetting, TextView txt12H, TextView txt24H, TextView txtAccountStatus, TextView txtActiveCode, TextView txtActiveConnection, TextView txtChangeTimeZone, TextView txtClearCacheMsg, TextView txtClearCacheTitle, TextView txtCreatedDate, TextView txtCurrentVersion, TextView txtCurrentVersionMsg, TextView txtDeviceTypeTitle, TextView txtExpiredDate, TextView txtIsTrial, TextView txtM3u, TextView txtMaxConnection, TextView txtMobile, TextView txtPlayerCatchUp, TextView txtPlayerCloud, TextView txtPlayerLiveTv, TextView txtPlayerMovies, TextView txtPlayerSeries, TextView txtPlayerTVGuide, TextView txtPlaylistName, AppCompatTextView txtSettingToolbar, TextView txtTv, TextView txtUserConsentMsg, TextView txtUserName, TextView txtXtreamCode, RecyclerView vgvChooseLanguage, ViewPager2 viewpagerGeneralSetting, WebView wvPrivacyPolicy) {
        // Must come first, as Java requires, so the base class holds the root and component before
        // any field is set.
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

    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      // Uses whatever component DataBindingUtil holds as default, which may be null, and inflates
      // with no parent.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
      // Picks up the default component and forwards to the four-argument overload with the
      // caller's parent and attach flag.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
      // inflateInternal inflates activity_setting and returns the binding built for it; its
      // generic return type supplies the SettingBinding type without a cast.
      return ViewDataBinding.inflateInternal(inflater, com.dorvobex.player.R.layout.activity_setting, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
      // Same as above but with no parent and attachToRoot false, so the root is returned detached.
      return ViewDataBinding.inflateInternal(inflater, com.dorvobex.player.R.layout.activity_setting, null, false, component);
    }

    public static SettingBinding bind(@androidx.annotation.NonNull View view) {
      // Binds a view tree that already exists instead of inflating a new one.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
      // ViewDataBinding.bind returns the base type, so the result is cast to SettingBinding here.
      // The view is looked up against the activity_setting layout id.
      return (SettingBinding)bind(component, view, com.dorvobex.player.R.layout.activity_setting);
    }
}
