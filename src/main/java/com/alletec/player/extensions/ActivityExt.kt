/*
 * Helpers for showing toasts and starting the app's screens from an Activity. Most launchers build
 * an explicit Intent, add extras or flags, and call startActivity. Selected content models are not
 * put in the intent; they are stored in the AppSettings singleton's selectedModel just before
 * launch. The detail, catch-up, live TV and fetch-data launches run inside the callback passed to
 * InterstitialAdsManager.showInterstitial, so they happen only when that callback runs. The
 * top-level functions that take the activity as a parameter forward to the matching extensions.
 */
package com.alletec.player.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.gson.Gson
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.activities.CatchupDetailActivity
import com.alletec.player.activities.CategoryActivity
import com.alletec.player.activities.DashboardActivityMobile
import com.alletec.player.activities.EpgGuideActivity
import com.alletec.player.activities.EpgGuideCategoryActivity
import com.alletec.player.activities.FetchDataActivity
import com.alletec.player.activities.LiveTvPlayerActivity
import com.alletec.player.activities.LoginActivity
import com.alletec.player.activities.LoginOptionActivity
import com.alletec.player.activities.PlayerActivity
import com.alletec.player.activities.PlaylistActivity
import com.alletec.player.activities.PurchaseActivity
import com.alletec.player.activities.ReminderActivity
import com.alletec.player.activities.ReminderPlayerActivity
import com.alletec.player.activities.SettingActivity
import com.alletec.player.activities.ShowDetailActivity
import com.alletec.player.activities.SplashActivity
import com.alletec.player.models.FetchDataModel
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppSettings
import accountinfo.InterstitialAdsManager
import app.enums.ScreenEvent
import toast.CustomToast
import java.io.Serializable

const val TAG: String = "ActivityExt"

/**
 * Reads a Serializable extra by the reified type. From API 33 it uses the typed overload. Below
 * that it uses the deprecated untyped getter with a safe cast, so a value of another type gives
 * null instead of throwing.
 */
inline fun <reified T : Serializable> Intent.getSerializableExtra(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        this.getSerializableExtra(key) as? T
    }
}

/**
 * Bundle counterpart of getSerializableExtra, with the same API 33 split and the same safe cast on
 * older versions.
 */
inline fun <reified T : Serializable> Bundle.getSerializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        this.getSerializable(key) as? T
    }
}


/**
 * Resolves the string resource here and delegates to the String overload, so both overloads share
 * the same API-level branch.
 */
fun Context.showToast(@StringRes msgId: Int, length: Int = Toast.LENGTH_SHORT) {
    this.showToast(getString(msgId), length)
}

fun Context.showToast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    // Only on API 25 exactly (N_MR1) is CustomToast used. Every other version uses the platform
    // Toast.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
        CustomToast.makeToast(
            this, msg, length
        ).show()
    } else {
        Toast.makeText(this, msg, length).show()
    }
}

/**
 * The JvmName keeps this top-level overload's JVM signature apart from the extension, which
 * compiles to a static method with the same parameters.
 */
@JvmName("showToastIn")
fun showToast(context: Context, msg: String, length: Int = Toast.LENGTH_SHORT) = context.showToast(msg, length)

@JvmName("showToastResIn")
fun showToast(context: Context, @StringRes msgId: Int, length: Int = Toast.LENGTH_SHORT) = context.showToast(msgId, length)

// The same launches called with the activity as the first argument.
@JvmName("launchCatchupDetailsFrom")
fun launchCatchupDetails(activity: Activity, streamType: PSStreamType, baseModel: BaseModel? = null) = activity.launchCatchupDetails(streamType, baseModel)

@JvmName("launchDetailsFrom")
fun launchDetails(activity: Activity, streamType: PSStreamType, baseModel: BaseModel? = null) = activity.launchDetails(streamType, baseModel)

@JvmName("launchLiveTvPlayerFrom")
fun launchLiveTvPlayer(activity: Activity, streamType: PSStreamType, baseModel: BaseModel? = null) = activity.launchLiveTvPlayer(streamType, baseModel)

/**
 * A null package becomes an empty string here, and launchExternalPlayer then turns that into no
 * package restriction.
 */
@JvmName("launchExternalPlayerFrom")
fun launchExternalPlayer(activity: Activity, playerPackage: String?, url: String) = activity.launchExternalPlayer(playerPackage.orEmpty(), url)

/**
 * Arguments are forwarded by position: category becomes whatFrom, playlistId becomes streamId and
 * liveCategorySize becomes position.
 */
@JvmName("launchPlayerFrom")
fun launchPlayer(
    activity: Activity, category: String, streamModel: BaseModel?, playerModel: PlayerModel?,
    playlistId: String, liveCategorySize: Int, backToType: Int? = null
) = activity.launchPlayer(category, streamModel, playerModel, playlistId, liveCategorySize, backToType)

/**
 * The model is stored in AppSettings and the activity started only inside the showInterstitial
 * callback, keyed by the stream type's nm. No extras are added; CatchupDetailActivity gets its
 * content only through selectedModel.
 */
fun Activity.launchCatchupDetails(streamType: PSStreamType, baseModel: BaseModel? = null, position: Int = 0) {
    InterstitialAdsManager.showInterstitial(streamType.nm, this) {
        AppSettings.getInstance().selectedModel = baseModel
        val intent = Intent(this, CatchupDetailActivity::class.java)
        startActivity(intent)
    }
}

fun Activity.launchCategory(streamType: PSStreamType, requestCode: Int = 0) {
    // Both selection flags are reset before the category screen opens, so it starts with nothing
    // selected.
    AppSettings.getInstance().isCategorySelected = false
    AppSettings.getInstance().isSubCategorySelected = false
    val intent = Intent(this, CategoryActivity::class.java)
    intent.putExtra("STREAM_TYPE", streamType)
    startActivity(intent)
}

fun Activity.launchDashboard(forFinishActivities: Boolean) {
    val intent = Intent(this, DashboardActivityMobile::class.java)
    if (forFinishActivities) {
        // CLEAR_TOP finishes any activities above an existing dashboard in the task instead of
        // stacking a second one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
    startActivity(intent)
}

fun Activity.launchDetails(streamType: PSStreamType, baseModel: BaseModel? = null) {
    InterstitialAdsManager.showInterstitial(streamType.nm, this) {
        AppSettings.getInstance().selectedModel = baseModel
        val intent = Intent(this, ShowDetailActivity::class.java)
        // Unlike the catch-up and live TV launches, the stream type also travels as an extra, next
        // to the model stored in AppSettings.
        intent.putExtra("STREAM_TYPE", streamType)
        startActivity(intent)
    }
}

fun Activity.launchEpgGuide(model: BaseModel?) {
    // The model is stored synchronously here, with no interstitial step in between.
    AppSettings.getInstance().selectedModel = model
    startActivity(Intent(this, EpgGuideActivity::class.java))
}

fun Activity.launchEpgGuideCategory() {
    startActivity(
        Intent(
            this,
            EpgGuideCategoryActivity::class.java
        )
    )
}

fun Activity.launchExternalPlayer(playerPackage: String, url: String) {
    val actionView = Intent(Intent.ACTION_VIEW)
    actionView.setPackage(playerPackage.ifEmpty { null })
    actionView
        .setDataAndType(
            Uri.parse(url),
            "video/*"
        )
    // Grants the chosen player read access to the URI, which matters when it is a content URI.
    actionView.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // Failure to start is caught here, for example when the package is not installed or no app
    // handles the type. The user sees a toast with the localized message followed by the exception
    // text.
    try {
        startActivity(actionView)
    } catch (e: Exception) {
        Toast.makeText(
            this,
            this.getString(R.string.selected_player_not_found) + "  " + e.message,
            Toast.LENGTH_SHORT
        ).show()
    }
}

fun Activity.launchFetchData(modal: FetchDataModel, forbackStack: Boolean, finish: Boolean) {
    // Keyed by the FETCH_DATA screen event rather than a stream type.
    InterstitialAdsManager.showInterstitial(ScreenEvent.FETCH_DATA.nm, this) {
        val intent = Intent(this, FetchDataActivity::class.java)
        if (forbackStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        intent.putExtra("FETCH_DATA_MODEL", modal)
        startActivity(intent)
        // finish() runs after startActivity inside the callback, so the caller closes only if the
        // launch itself ran.
        if (finish) {
            finish()
        }
    }
}

fun Activity.launchLiveTvPlayer(streamType: PSStreamType, baseModel: BaseModel? = null) {
    InterstitialAdsManager.showInterstitial(streamType.nm, this) {
        AppSettings.getInstance().selectedModel = baseModel
        val intent = Intent(this, LiveTvPlayerActivity::class.java)
        startActivity(intent)
    }
}

fun Activity.launchLogin(isFromPlaylist: Boolean, isForFinishActivities: Boolean = false, loginType: Int = 0) {
    val intent = Intent(this, LoginActivity::class.java)
    if (isForFinishActivities) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
    // The receiving screen reads these extras under these exact keys, and loginType defaults to 0.
    intent.putExtra("isFromPlaylist", isFromPlaylist)
    intent.putExtra("loginType", loginType)
    startActivity(intent)
}

fun Activity.launchLoginOption(isFromPlaylist: Boolean, isForFinishActivities: Boolean) {
    val intent = Intent(this, LoginOptionActivity::class.java)
    if (isForFinishActivities) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
    intent.putExtra("isFromPlaylist", isFromPlaylist)
    startActivity(intent)
}

fun Activity.launchPlayer(
    whatFrom: String,
    baseModel: BaseModel?,
    playerModel: PlayerModel?,
    streamId: String, position: Int, rcode: Int? = null
) {
    // A null model (catch-up) keeps the channel its screen already stored for the player.
    if (baseModel != null) AppSettings.getInstance().selectedModel = baseModel
    val intent = Intent(this, PlayerActivity::class.java)
    intent.putExtra("whatfrom", whatFrom)
    intent.putExtra("PLAYER_MODEL", playerModel)
    intent.putExtra("Stream_ids", streamId)
    // This is true only when whatFrom is exactly the string "whatfrom".
    intent.putExtra(
        "seriesseasons",
        "whatfrom" == whatFrom
    )
    intent.putExtra("position", position)
    startActivity(intent)
}

fun Activity.launchPlaylist(isFromSetting: Boolean, isCodeVal: Boolean = false) {
    val intent = Intent(this, PlaylistActivity::class.java)
    intent.putExtra("isFromSetting", isFromSetting)
    intent.putExtra("isValidateCode", isCodeVal)
    // CLEAR_TASK takes effect only together with NEW_TASK. With both flags, the current task is
    // emptied and the playlist screen becomes its root, so back does not return to earlier
    // screens.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Activity.launchPurchase() {
    val intent = Intent(this, PurchaseActivity::class.java)
    startActivity(intent)
}

fun Activity.launchReminder() {
    val i = Intent(this, ReminderActivity::class.java)
    startActivity(i)
}

fun Activity.launchReminderPlayer(baseModel: LiveChannelModelForSc, catchup: Boolean) {
    val intent = Intent(this, ReminderPlayerActivity::class.java)
    // The model goes through as a Gson JSON string rather than as a Serializable or Parcelable
    // extra. The receiver must parse it back into LiveChannelModelForSc.
    intent.putExtra(
        "BASE_MODEL",
        Gson().toJson(baseModel)
    ) // pass model
    intent.putExtra("catchup", catchup)
    startActivity(intent)
}

fun Activity.launchSettings(
    isFromDashboard: Boolean = false, isFrom: Int = -1,
    settingItemIndex: Int = -1, isFromSplash: Boolean = false
) {
    val intent = Intent(this, SettingActivity::class.java)
    // isFrom is added only when it is 0 or more, so with the default -1 the extra is absent.
    // settingItemIndex, by contrast, is always added, as -1 by default.
    if (isFrom > -1) {
        intent.putExtra("isFrom", isFrom)
    }
    intent.putExtra("isFromDashboard", isFromDashboard)
    intent.putExtra("isFromSplash", isFromSplash)
    intent.putExtra("settingItemIndex", settingItemIndex)
    startActivity(intent)
}

fun Activity.launchSplash() {
    val intent = Intent(this, SplashActivity::class.java)
    // CLEAR_TOP brings an existing splash instance forward and removes the screens stacked above
    // it.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
}

fun Activity.openWifiSettings() {
    val intent = Intent(
        Settings.ACTION_WIFI_SETTINGS
    )
    this.startActivity(intent)
}
