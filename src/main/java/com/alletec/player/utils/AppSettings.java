package com.alletec.player.utils;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dorvobex.purplesdk.sdkcore.PurpleSDK;
import com.dorvobex.purplesdk.sdkmodels.BaseModel;
import com.dorvobex.purplesdk.sdkmodels.ConfigModel;
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.dorvobex.purplesdk.sdknums.PSPlaylistType;
import com.google.gson.Gson;

import app.enums.PrefKey;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The app's shared settings and session state: the remote config, the current playlist
 * connection, ad/purchase state, and the flags screens use to tell each other what changed.
 * One instance for the whole app (getInstance / getSettings / instance).
 */
public class AppSettings {

    public static final AppSettings instance = new AppSettings();
    public static final Companion Companion = new Companion();

    public static AppSettings getInstance() {
        return instance;
    }

    public static AppSettings getSettings() {
        return instance;
    }

    /** Java callers reach the instance through AppSettings.Companion.getInstance(). */
    public static final class Companion {
        public AppSettings getInstance() {
            return instance;
        }
    }

    private Context context;
    private Activity currentActivity;

    // ---- remote config (mobile.json); every screen reads the same model under its own name ----
    public ConfigModel appConfig = new ConfigModel();

    public ConfigModel getConfig() { return appConfig; }
    public ConfigModel getAdsConfig() { return appConfig; }
    public ConfigModel getAdConfig() { return appConfig; }
    public ConfigModel getAppInfo() { return appConfig; }
    public ConfigModel getLoginConfig() { return appConfig; }
    public ConfigModel getRemoteConfig() { return appConfig; }
    public ConfigModel getRemoteSettings() { return appConfig; }
    public ConfigModel getRemoteSettingModel() { return appConfig; }
    public ConfigModel getConfigModel() { return appConfig; }

    // ---- the current playlist connection; read under several names ----
    private ConnectionInfoModel connectionInfo = new ConnectionInfoModel();

    public ConnectionInfoModel getConnectionInfo() { return connectionInfo; }
    public ConnectionInfoModel getConnection() { return connectionInfo; }
    public ConnectionInfoModel getSubscription() { return connectionInfo; }
    public ConnectionInfoModel getPlaylist() { return connectionInfo; }
    public ConnectionInfoModel getCurrentPlaylist() { return connectionInfo; }
    public ConnectionInfoModel getPlaylistData() { return connectionInfo; }

    public void setConnection(ConnectionInfoModel connection) { saveConnection(connection); }

    // ---- request codes ----
    public int requestInstall = 101;
    public int requestMarket = 102;
    public int installRequestCode = 101;

    // ---- session flags ----
    public boolean syncPending = false;
    public boolean loginInProgress = false;
    public boolean epgFetchPending = false;
    public boolean liveRefreshPending = false;
    public boolean vodRefreshPending = false;
    public boolean seriesRefreshPending = false;
    public boolean interstitialShowing = false;
    /** 0: no prompt yet this run, 1: prompt due, 2: prompt shown. */
    public int feedbackPromptState = 0;
    public int state = 0;

    public boolean isPlaylistChanged = false;
    public boolean isContentChanged = false;
    public boolean isFavouriteChanged = false;
    public boolean favouriteChanged = false;
    public boolean islivetvDataChanged = false;
    public boolean isRefreshFav = false;
    public boolean isRefreshParental = false;
    public boolean reloadAll = false;
    public boolean reloadCategories = false;
    public boolean isCategorySelected = false;
    public boolean isSubCategorySelected = false;

    public boolean isMobileLayout = true;
    public boolean isCompactLayout = false;
    public boolean isOwnAds = false;
    public boolean useVlcPlayer = true;
    public boolean showDummyView = false;
    public boolean dummyViewEnabled = false;

    // ---- selections handed from one screen to the next ----
    public BaseModel selectedModel;
    public BaseModel baseModel;
    public MediaInfoModel selectedMediaInfo;
    public MediaInfoModel mediaInfoModel;
    public String selectedTrailer;
    public Object epg_guide_selected_data;
    /** The catch-up programmes of the chosen date, for the player's next/previous. */
    public java.util.ArrayList<com.dorvobex.purplesdk.sdkmodels.CatchupShowModel> catchupShowList = new java.util.ArrayList<>();
    /** Cast state the live TV screen keeps across stops (0 is moved to 1 on stop). */
    public int castState = 0;

    // ---- change streams ----
    public final BehaviorSubject<BaseModel> favBehaviourSubject = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> parentalBehaviourSubject = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> isVodVisibilityChanged = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> finishSubject = BehaviorSubject.create();
    /** The PSStreamType name FetchDataActivity last refreshed, for the dashboard. */
    public final BehaviorSubject<String> mediaTypeSubject = BehaviorSubject.create();
    public boolean isFetchingEpg = false;

    public BehaviorSubject<BaseModel> getFavouriteSubject() { return favBehaviourSubject; }
    public BehaviorSubject<BaseModel> getFavouriteChannelSubject() { return favBehaviourSubject; }
    public BehaviorSubject<BaseModel> getRefreshFavMutableBSP() { return favBehaviourSubject; }
    public BehaviorSubject<BaseModel> getFavouriteChanges() { return favBehaviourSubject; }
    public BehaviorSubject<Boolean> getRefreshParentalMutableBSP() { return parentalBehaviourSubject; }

    /** Binds the settings to the application and reads back the saved connection. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        AppPreferences.INSTANCE.init(this.context);
        String saved = AppPreferences.INSTANCE.getString(PrefKey.KEY_CONNECTION_INFO_MODEL, "");
        if (!TextUtils.isEmpty(saved)) {
            try {
                connectionInfo = new Gson().fromJson(saved, ConnectionInfoModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The device type chosen in the settings wins over what the device reports.
        String deviceType = AppPreferences.INSTANCE.getString(PrefKey.KEY_DEVICE_TYPE, "");
        isMobileLayout = TextUtils.isEmpty(deviceType) ? !isTvDevice() : "Mobile".equals(deviceType);
        isCompactLayout = context.getResources().getConfiguration().smallestScreenWidthDp < 360;
        syncSettings();
    }

    /** Keeps the resumed activity and the screen size in px the layouts scale by (AppConstants). */
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        AppConstants.savedPosition = metrics.widthPixels;
        AppConstants.savedSection = metrics.heightPixels;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** A new run of the splash flow: nothing is pending yet. */
    public void prepareSession() {
        syncPending = false;
        loginInProgress = false;
        isPlaylistChanged = false;
        isContentChanged = false;
    }

    /** Reads the user's stored settings into the flags the screens check. */
    public void syncSettings() {
        // A daily refresh (general settings, auto updates) is due when its content was not updated today.
        String today = today();
        liveRefreshPending = isRefreshDue(PrefKey.KEY_REFRESH_CHANNELS_DAILY, PrefKey.KEY_LAST_UPDATE_LIVE_TV, today);
        vodRefreshPending = isRefreshDue(PrefKey.KEY_REFRESH_MOVIES_DAILY, PrefKey.KEY_LAST_UPDATE_MOVIE, today);
        seriesRefreshPending = isRefreshDue(PrefKey.KEY_REFRESH_SHOWS_DAILY, PrefKey.KEY_LAST_UPDATE_SERIES, today);
        epgFetchPending = isRefreshDue(PrefKey.KEY_REFRESH_TV_GUIDE_DAILY, PrefKey.KEY_LAST_UPDATE_EPG, today);
    }

    /** Today's date in the form the refresh dates are stored and compared in. */
    public String today() {
        return android.text.format.DateFormat.format("dd-MMM-yyyy", System.currentTimeMillis()).toString();
    }

    private boolean isRefreshDue(PrefKey daily, PrefKey lastUpdate, String today) {
        return AppPreferences.INSTANCE.getBoolean(daily, false) && !today.equals(AppPreferences.INSTANCE.getString(lastUpdate, ""));
    }

    public boolean isFormat() {
        return isFormat24();
    }

    /** The time-format setting, read at each use so that a change shows at once. */
    public boolean isFormat24() {
        return AppSettings2.INSTANCE.getTimeFormat24()
                .equals(AppPreferences.INSTANCE.getString(PrefKey.KEY_SETTINGS_TIME_FORMAT, AppSettings2.INSTANCE.getTimeFormat12()));
    }

    /** The stream format chosen in the settings for live URLs; "default" takes Player Selection's live-TV format ("ts" when unset). */
    public String getStreamFormat() {
        String format = AppPreferences.INSTANCE.getString(PrefKey.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "default");
        return "default".equals(format) ? AppPreferences.INSTANCE.getString(PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts") : format;
    }

    public void onConfigLoaded() {
        ConfigModel config = PurpleSDK.INSTANCE.getConfig();
        if (config != null) appConfig = config;
    }

    public void refreshRemoteConfig() {
        onConfigLoaded();
    }

    public void saveConnection(ConnectionInfoModel connection) {
        if (connection == null) return;
        connectionInfo = connection;
        AppPreferences.INSTANCE.put(PrefKey.KEY_CONNECTION_INFO_MODEL, new Gson().toJson(connection));
    }

    public void saveConnectionInfo(ConnectionInfoModel connection) {
        saveConnection(connection);
    }

    public void setConnectionInfo(ConnectionInfoModel connection) {
        saveConnection(connection);
    }

    /** Forgets the current connection (log out / before a new login). */
    public void resetSession() {
        connectionInfo = new ConnectionInfoModel();
        AppPreferences.INSTANCE.put(PrefKey.KEY_CONNECTION_INFO_MODEL, "");
        selectedModel = null;
        loginInProgress = false;
    }

    public void saveLoginCode(String loginCode) {
        AppPreferences.INSTANCE.put(PrefKey.KEY_ACTIVATION_CODE, loginCode == null ? "" : loginCode);
    }

    /** True once any content type was downloaded or marked up to date (its last-update date is stored). */
    public boolean wasDataFetched() {
        return !TextUtils.isEmpty(AppPreferences.INSTANCE.getString(PrefKey.KEY_LAST_UPDATE_LIVE_TV, ""))
                || !TextUtils.isEmpty(AppPreferences.INSTANCE.getString(PrefKey.KEY_LAST_UPDATE_MOVIE, ""))
                || !TextUtils.isEmpty(AppPreferences.INSTANCE.getString(PrefKey.KEY_LAST_UPDATE_SERIES, ""));
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(connectionInfo.getDomainUrl());
    }

    public boolean isCodeLoginPlaylist(ConnectionInfoModel playlist) {
        return playlist != null && !TextUtils.isEmpty(playlist.getCodeLoginData());
    }

    public boolean isM3uPlaylist() {
        return connectionInfo.getPlaylistType() == PSPlaylistType.M3U;
    }

    public boolean isM3uMode() {
        return isM3uPlaylist();
    }

    /** Marks that settings changed; with reloadAll the lists reload from scratch. */
    public void markChanged() {
        markChanged(false);
    }

    public void markChanged(boolean reloadAll) {
        isContentChanged = true;
        reloadCategories = true;
        if (reloadAll) this.reloadAll = true;
    }

    // ---- purchase / ads ----
    public boolean isFullVersion() {
        return AppPreferences.INSTANCE.getBoolean(PrefKey.KEY_REMOVE_ADS_PURCHASED, false);
    }

    public boolean isAdsEnabled() {
        return appConfig.isAdsEnabled() && !isFullVersion();
    }

    public boolean isNativeAdsEnabled() {
        return isAdsEnabled();
    }

    public boolean shouldShowAds() {
        return isAdsEnabled() && !interstitialShowing;
    }

    /** The expiry warning is skipped for playlists without an expiry date (M3U). */
    public boolean isExpiryCheckSkipped() {
        return isM3uPlaylist();
    }

    // ---- parental control ----
    public boolean isParentalControlEnabled() {
        return !TextUtils.isEmpty(AppPreferences.INSTANCE.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD, ""));
    }

    public boolean getParentalControlEnabled() { return isParentalControlEnabled(); }
    public boolean getParentalEnabled() { return isParentalControlEnabled(); }
    public boolean getParentalPinControl() { return isParentalControlEnabled(); }
    public boolean isParentalPinActive() { return isParentalControlEnabled(); }
    /**
     * Whether the settings' parental area asks for the password before its options (categories,
     * change password): it holds while a password is set, from each opening of the settings
     * until the right password is entered there.
     */
    public boolean parentalLocked = false;
    public boolean isParentalLocked() { return parentalLocked; }

    // ---- device ----
    public boolean isTvDevice() {
        if (context == null) return false;
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public boolean isTvMode() { return isTvDevice(); }
    public boolean isMobile() { return !isTvDevice(); }

    public void hideKeyboard(Activity activity, View view) {
        if (activity == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
