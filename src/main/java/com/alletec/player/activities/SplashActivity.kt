/*
 * Runs the launch screen: it plays a bundled video, then loads remote configuration and sends the
 * user to language setup, a terms agreement, an update prompt, login or the dashboard. Control
 * starts in setupVideoSplash; the video's completion or error listener, or a resume after a pause,
 * calls startMainFlow, which subscribes to the view model and requests config. onConfigResult then
 * either runs first-time setup (openLanguageSettings, showTermsAgreement, onAgreeClick) or goes
 * straight to checkVersionAndProceed, whose branches end in navigateByLoginType or an update
 * action. navigateByLoginType reads the saved connection and opens a login screen or the
 * dashboard, or re-authenticates, with login results returning through onLoginResult.
 */
package com.alletec.player.activities

import ads.AdsLifeCycle
import accountinfo.InterstitialAdsManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.alletec.player.common.AutoDownloadFileFromServer
import com.alletec.player.common.UpdateDialog
import com.alletec.player.dialogs.ConfirmDialog
import com.alletec.player.extensions.isBlankOrNullText
import com.alletec.player.extensions.launchDashboard
import com.alletec.player.extensions.launchLogin
import com.alletec.player.extensions.launchLoginOption
import com.alletec.player.extensions.showToast
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils.UtilMethods2
import com.alletec.player.viewmodels.AuthViewModel
import app.databinding.ActivitySplashBinding
import app.enums.PrefKey
import app.enums.ScreenEvent
import java.io.File
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Extends BaseActivity; the settings object used throughout for config, subscription and session
 * state is not declared in this class.
 */
class SplashActivity : BaseActivity() {

    private lateinit var splashBinding: ActivitySplashBinding
    /**
     * Resolved lazily on first access; its authResult and config LiveData drive onLoginResult and
     * onConfigResult.
     */
    private val splashViewModel: AuthViewModel by viewModel()
    /**
     * Keeps a reference to the dialog built in showUpdateDialog for the activity's lifetime.
     */
    private var popupWindow: UpdateDialog? = null
    /**
     * Keeps the downloader created in checkVersionAndProceed referenced by the activity.
     */
    private var autoDownloader: AutoDownloadFileFromServer? = null

    /**
     * Set by startMainFlow so that onResume does not start the flow a second time once it has run.
     */
    private var mainFlowStarted = false
    /**
     * Set when the privacy link opens an external viewer, so coming back from it does not restart
     * the main flow.
     */
    private var privacyOpened = false

    /**
     * Read only in onResume; while true, a resume never starts the main flow.
     */
    private var skipAutoStart = false

    /**
     * Registered as a field initializer because the result API requires registration before the
     * activity starts. Whatever the result, the terms agreement is shown next; only RESULT_OK
     * records that a default language was chosen, so openLanguageSettings skips the settings
     * screen next time.
     */
    private val consentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            AppPreferences.put(PrefKey.KEY_USER_SELECT_DEFAULT_LANGUAGE, true)
        }
        showTermsAgreement()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A splash launched into an existing task closes itself, so the screens already running in
        // that task are not restarted.
        if (!isTaskRoot) {
            finish()
            return
        }
        // Starts loading an interstitial while the video plays.
        InterstitialAdsManager.loadInterstitial(this)
        splashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // Must run before setupVideoSplash, because the video listeners lead into startMainFlow,
        // which calls into settings.
        settings.init(this)
        setupVideoSplash()
    }

    /**
     * Records a pause; after one, onResume hides the video and starts the flow itself instead of
     * waiting for the video listeners.
     */
    private var wasPaused = false

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    public override fun onResume() {
        if (wasPaused) {
            splashBinding.videoView.visibility = View.GONE
        }
        super.onResume()
        // Example: the user leaves during the video and returns, so wasPaused is true and
        // mainFlowStarted is false, and the flow starts here. Returning from the privacy page
        // leaves privacyOpened true, so nothing restarts.
        if (wasPaused && !mainFlowStarted && !skipAutoStart && !privacyOpened) {
            startMainFlow()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.logTagged("app1234_treeUri", "onActivityResult")

        // Only request code 3 is handled: the returned URI is stored as a string for the external
        // storage location; a missing intent or URI leaves the preference unchanged.
        if (requestCode == 3) {
            val uri = data?.data
            if (uri != null) {
                uri.toString().let { Logger2.logTagged("app1234_treeUri", it) }
                AppPreferences.put(
                    PrefKey.KEY_EXTERNAL_STORAGE_URL,
                    uri.toString()
                )
            }
        }
    }

    private fun observeViewModel() {
        // Both observers are tied to this activity's lifecycle, so their callbacks stop once it is
        // destroyed.
        getSplashViewModel().authResult.observe(this) { onLoginResult(it) }
        getSplashViewModel().config.observe(this) { onConfigResult(it) }
    }

    /**
     * Anything that is not a PSError, including null, is treated as a successful login.
     */
    private fun onLoginResult(result: Any?) {
        if (result is PSError) {
            result.t?.printStackTrace()
            // Only error code 4 leaves the splash, opening login and finishing; other codes show a
            // toast and the splash stays on screen.
            when (result.errorCode) {
                1 -> showToast(R.string.something_went_wrong_toast)
                2 -> showToast(R.string.internal_server_error)
                4 -> {
                    showToast(R.string.error_account_no_longer_active)
                    launchLogin(false)
                    finish()
                }
                else -> showToast(R.string.something_went_wrong_toast)
            }
        } else {
            onLoginSuccess()
        }
    }

    /**
     * For a stored account, logs in again at most once per day of the year and otherwise reuses
     * the saved connection; without a username it sends the user to the login options.
     */
    private fun refreshToken() {
        Logger2.logMessage(
            "userName=${AppPreferences.getString(PrefKey.UserName, "")}  "
        )
        // if not present userName this mean dont have account already do
        val username =  settings.subscription.username
        if (!username.isNullOrEmpty()) {
            // Compares only the day of the year: if the stored value and today are both 45, login
            // is skipped; if today is 46, 46 is stored and login runs.
            val today = Calendar.getInstance()[Calendar.DAY_OF_YEAR]
            if (today != AppPreferences.getInt(PrefKey.CurrentDate)) {
                AppPreferences.put(PrefKey.CurrentDate, today)
                splashBinding.splashLoader.visibility = View.VISIBLE
                // Marks a sync as pending before login starts; the result comes back through
                // onLoginResult.
                settings.syncPending = true
                getSplashViewModel().login()
            } else {
                onLoginSuccess()
            }
        } else {
            splashBinding.splashLoader.visibility = View.GONE
            launchLoginOption(
                false, false
            )
            finish()
        }
    }

    /**
     * Runs for every config emission. A ConfigModel continues the flow; any other value shows an
     * alert whose OK button closes the splash.
     */
    private fun onConfigResult(result: Any?) {
        try {
            if (result is ConfigModel) {
                settings.onConfigLoaded()
                // KEY_USER_FIRST_TIME defaults to true, so a fresh install goes through language
                // and terms setup until onAgreeClick clears it.
                if (AppPreferences.getBoolean(PrefKey.KEY_USER_FIRST_TIME, true)) {
                    openLanguageSettings()
                } else {
                    // Returning users go to the version check with 2000 as its delay argument.
                    checkVersionAndProceed(2000)
                }
            } else {
                splashBinding.splashLoader.visibility = View.GONE
                val dialog = ConfirmDialog.ConfirmDialogBuilder()
                dialog.title = resources.getString(R.string.alert)
                dialog.message = resources.getString(R.string.something_went_wrong)
                dialog.setPositiveButton(
                    resources.getString(R.string.ok)
                ) { closeSplash() }
                    .show(this)
            }
        } catch (e: Exception) {
            // Exceptions from settings or dialog building are only printed, and the screen stays
            // as it is.
            e.printStackTrace()
        }
    }

    /**
     * Shows the loader and, for returning users with ads enabled, the ads message, then starts the
     * flow; onVideoError does the same.
     */
    private fun onVideoCompleted(mp: MediaPlayer) {
        splashBinding.splashLoader.visibility = View.VISIBLE
        if (!AppPreferences.getBoolean(PrefKey.KEY_USER_FIRST_TIME, true)
            && settings.shouldShowAds()
        ) {
            splashBinding.txtAdsShowingMsg.visibility = View.VISIBLE
        }
        startMainFlow()
    }

    private fun onVideoError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        splashBinding.splashLoader.visibility = View.VISIBLE
        if (!AppPreferences.getBoolean(PrefKey.KEY_USER_FIRST_TIME, true)
            && settings.shouldShowAds()
        ) {
            splashBinding.txtAdsShowingMsg.visibility = View.VISIBLE
        }
        startMainFlow()
        // Returning true tells MediaPlayer the error is handled, so its completion listener is not
        // called and the flow is not started twice.
        return true
    }

    /**
     * Waits 500 ms on the main looper, then asks the ad manager to show the splash interstitial.
     * The callback runs only when the ad reports completed as true.
     */
    private fun showAdThenRun(onAdsComplete: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            InterstitialAdsManager.showAd(
                ScreenEvent.SPLASH.nm,
                this,
                object : AdsLifeCycle {
                    override fun onLoadedStatus(status: Int, count: Int) {
                    }
                    override fun onAdsComplete(completed: Boolean) {
                        if (completed) {
                            onAdsComplete.invoke()
                        }
                    }

                })
        }, 500)
    }

    private fun skipUpdate() {}

    private fun onLoginSuccess() {
        try {
            // Returns without navigating when the SDK has no saved connection; otherwise the
            // connection is stored in settings before the dashboard opens.
            val connectionInfo = PurpleSDK.getConnection() ?: return
            settings.saveConnection(connectionInfo)
            splashBinding.splashLoader.visibility = View.GONE
            launchDashboard(true)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun showUpdateDialog(apkUrl: String?) {
        // The callback passed to UpdateDialog reruns the version check when the update is forced,
        // which offers the update again; otherwise it continues navigation with code 9.
        popupWindow = UpdateDialog(this, apkUrl, false, null, 0,
            {
                val forceUpdate = settings.appConfig.version_force_update
                if (forceUpdate) {
                    checkVersionAndProceed()
                } else {
                    navigateByLoginType(9)
                }
                Unit
            }, false)
    }

    /**
     * Plays the splash video; the main flow starts once it completes or fails.
     */
    private fun setupVideoSplash() {
        // Every overlay starts hidden; the loader, the ads message and the agreement group are
        // shown later by the flow.
        splashBinding.txtAdsShowingMsg.visibility      = View.GONE
        splashBinding.grpIAgree.visibility    = View.GONE
        splashBinding.splashLoader.visibility          = View.GONE

        // Init VideoView
        val video = Uri.parse("android.resource://$packageName/${R.raw.splash_video}")

        splashBinding.videoView.apply {
            setVideoURI(video)
            start()                                     // auto-play
            setOnCompletionListener { mp: MediaPlayer -> onVideoCompleted(mp) }
            // Completion and error both lead into startMainFlow, so a clip that fails to play
            // still moves the app on.
            setOnErrorListener { mp, what, extra -> onVideoError(mp, what, extra) }
        }
    }

    private fun startMainFlow() {
        // Set first, so a resume while config is loading does not start the flow again.
        mainFlowStarted = true

        settings.prepareSession()
        // Observers are registered before loadConfig so that its result reaches onConfigResult.
        observeViewModel()                 // start observing
        getSplashViewModel().loadConfig()
        settings.syncSettings()
    }

    /** Proceed to the appropriate next step based on update status. */
    private fun checkVersionAndProceed(delay: Long = 0L) {
        // When version checking is off, navigation continues directly with code 7.
        if (settings.appConfig.is_version_check_on) {
            // A config reporting version_code up to 20000065 together with version_name 4.2.3 is
            // treated as needing no update prompt.
            if (settings.appConfig.version_code <= 20000065 && "4.2.3" == settings.appConfig.version_name) {
                navigateByLoginType(
                    1, delay
                )
            } else {
                // Branches on which URLs are set: neither continues, only the APK URL uses the
                // local download or install, and a page URL shows the update dialog.
                if (isBlankOrNullText(settings.appConfig.version_url)
                    && isBlankOrNullText(settings.appConfig.version_url_apk)
                ) {
                    // Nothing to show – just proceed
                    navigateByLoginType(
                        2, delay
                    )
                }
                // Have an APK URL to download / install
                else if (isBlankOrNullText(settings.appConfig.version_url)
                    && !isBlankOrNullText(settings.appConfig.version_url_apk)
                ) {
                    val appFolder = "/" + resources.getString(R.string.app_name)
                    // Example: package p with version_name 5.0 and version_code 7 gives p5.0_7.apk
                    // inside the app-name folder of the download path; an existing file counts as
                    // already downloaded.
                    val apkName =
                        this.packageName + settings.appConfig.version_name + "_" + settings.appConfig.version_code + ".apk"
                    val apkFile = File(File(UtilMethods2.buildDownloadPath(this, appFolder)).toString() + "/" + apkName)
                    // APK already downloaded – offer install
                    if (apkFile.exists()) {
                        val dialog = ConfirmDialog.ConfirmDialogBuilder()
                        // A forced update gets the mandatory-update title and, further down, an
                        // empty negative label.
                        if (settings.appConfig.version_force_update) {
                            dialog.title = resources.getString(R.string.mandatory_update)
                        } else {
                            dialog.title = resources.getString(R.string.update)
                        }
                        dialog.message = settings.appConfig.version_message
                        val updateText = resources.getString(R.string.update)
                        dialog.setPositiveButton(
                            updateText, {
                                val intent = Intent("android.intent.action.VIEW")
                                intent.action = "android.intent.action.VIEW"
                                intent.addFlags(268435456)
                                intent.addCategory("android.intent.category.DEFAULT")
                                // From API 24 a file URI cannot be handed to another app, so a
                                // FileProvider content URI under this package's .provider
                                // authority is used; older versions take the plain file URI.
                                if (Build.VERSION.SDK_INT >= 24) {
                                    intent.setDataAndType(
                                        FileProvider.getUriForFile(this, this.packageName + ".provider", apkFile),
                                        "application/vnd.android.package-archive"
                                    )
                                    intent.addFlags(1)
                                } else {
                                    intent.setDataAndType(
                                        Uri.fromFile(apkFile),
                                        "application/vnd.android.package-archive"
                                    )
                                }

                                // If the installer cannot be launched, the error is logged and a
                                // toast is shown; this action does not navigate further.
                                try {
                                    this.startActivityForResult(
                                        intent, settings.requestInstall
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    Toast.makeText(this, "Something went wrong while updating Apk.", 0).show()
                                }
                            })
                        var negativeText: String
                        if (settings.appConfig.version_force_update) {
                            negativeText = ""
                        } else {
                            negativeText = resources.getString(R.string.cancel)
                        }

                        // Cancel continues navigation with code 3.
                        dialog.setNegativeButton(
                            negativeText, {
                                navigateByLoginType(
                                    3, delay
                                )
                            })
                            .show(this)
                    } else {
                        // File not found – start the downloader and continue
                        autoDownloader = AutoDownloadFileFromServer(
                            this,
                            settings.appConfig.version_url_apk,
                            apkName,
                            0,
                            {},
                            false
                        )
                        // The downloader is built with the APK URL and file name, and navigation
                        // continues at once with code 4 without waiting for the file.
                        navigateByLoginType(
                            4, delay
                        )
                    }
                } else {
                    // Update URL available – offer update
                    val updateDialog = ConfirmDialog.ConfirmDialogBuilder()
                    if (settings.appConfig.version_force_update) {
                        updateDialog.title = resources.getString(R.string.mandatory_update)
                    } else {
                        updateDialog.title = resources.getString(R.string.update)
                    }
                    updateDialog.message = settings.appConfig.version_message
                    val updateText = resources.getString(R.string.update)
                    updateDialog.setPositiveButton(
                        updateText
                    ) {
                        // With only an APK URL this opens UpdateDialog. With only a page URL it
                        // opens the store listing, and if no app handles the market link it opens
                        // version_url instead. With both URLs set it calls skipUpdate.
                        if (isBlankOrNullText(settings.appConfig.version_url)) {
                            showUpdateDialog(settings.appConfig.version_url_apk)
                        } else if (isBlankOrNullText(settings.appConfig.version_url_apk)) {
                            try {
                                this.startActivityForResult(
                                    Intent(
                                        "android.intent.action.VIEW",
                                        Uri.parse("market://details?id=com.dorvobex.player")
                                    ),
                                    settings.requestMarket
                                )
                            } catch (e: ActivityNotFoundException) {
                                this.startActivityForResult(
                                    Intent(
                                        "android.intent.action.VIEW",
                                        Uri.parse(settings.appConfig.version_url)
                                    ),
                                    settings.requestMarket
                                )
                            }
                        } else
                            skipUpdate()
                    }

                    val negativeText: String
                    if (settings.appConfig.version_force_update) negativeText =
                        "" else negativeText = resources.getString(R.string.cancel)

                    // Declining continues with code 6. Cancelling opens an exit confirmation where
                    // yes finishes the activity and no only closes the confirmation.
                    val shownDialog = updateDialog.setNegativeButton(
                        negativeText
                    ) { navigateByLoginType(6, delay) }
                        .setOnCancelListener {
                            val dialog = ConfirmDialog.ConfirmDialogBuilder()
                            dialog.title = resources.getString(R.string.exit)
                            dialog.message = resources.getString(R.string.are_you_sure)
                            dialog.setPositiveButton(
                                resources.getString(R.string.yes)
                            ) { finish() }
                                .setNegativeButton(
                                    resources.getString(R.string.no)
                                ) { }
                                .show(this)
                        }
                    // Set on the built dialog before show(this), so the setting applies when the
                    // prompt appears.
                    shownDialog.cancelable = false
                    shownDialog.show(this)
                }
            }
        } else {
            navigateByLoginType(7, delay)
        }
    }

    /**
     * On the JVM the getter is named authViewModel; Kotlin code in this class calls it as
     * getSplashViewModel.
     */
    @JvmName("authViewModel")
    private fun getSplashViewModel() = splashViewModel

    private fun closeSplash() {
        finish()
    }

    // UI helpers

    private fun showTermsAgreement() {
        splashBinding.splashLoader.visibility = View.GONE
        splashBinding.grpIAgree.visibility = View.VISIBLE

        // Both links take their target from web_privacy_policy in config, and the text is parsed
        // as HTML in legacy mode.
        val term = HtmlCompat.fromHtml(
            "I agree to the <a href=" + settings.appConfig.web_privacy_policy + "><b>Terms of Service</b></a> and <a href=" + settings.appConfig.web_privacy_policy + "><b>Privacy Policy</b></a>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )


        splashBinding.txtIAgreeMsg.text = term
        splashBinding.txtIAgreeMsg.setLinksClickable(true)
        // The agree button starts disabled and dimmed to 0.7 until the checkbox is ticked in
        // onAgreeCheckedChanged.
        splashBinding.btnIAgree.isEnabled = false
        splashBinding.btnIAgree.alpha = 0.7f

        // A tap anywhere on the message opens the privacy URL through onPrivacyPolicyClick.
        splashBinding.txtIAgreeMsg.setOnClickListener { onPrivacyPolicyClick(it) }
        splashBinding.checkBoxIAgree.setOnCheckedChangeListener { b, c ->
            onAgreeCheckedChanged(
                b,
                c
            )
        }
        splashBinding.btnIAgree.setOnClickListener { onAgreeClick(it) }
        splashBinding.btnExit.setOnClickListener { onDeclineClick(it) }
    }

    private fun openLanguageSettings() {
        // Until a default language has been picked, the settings screen opens at index 7 with
        // isFromSplash set; its result returns through consentLauncher, which then shows the
        // terms.
        if (!AppPreferences.getBoolean(PrefKey.KEY_USER_SELECT_DEFAULT_LANGUAGE)) {
            val intent = Intent(this, SettingActivity::class.java)
            intent.putExtra("isFromSplash", true)
            intent.putExtra("settingItemIndex", 7)
            consentLauncher.launch(intent)
        } else {
            showTermsAgreement()
        }
    }

    // Misc listeners

    private fun onPrivacyPolicyClick(view: View?) {
        // Set before leaving, so onResume does not start the main flow when the user comes back.
        privacyOpened = true
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(settings.appConfig.web_privacy_policy)
        }
        startActivity(intent)
    }

    private fun onAgreeCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        splashBinding.btnIAgree.isEnabled = isChecked
        splashBinding.btnIAgree.alpha = if (isChecked) 1f else 0.7f
    }

    private fun onAgreeClick(view: View?) {
        // Clearing the first-time flag makes later launches skip language and terms, and show the
        // ads message after the video when ads are on.
        AppPreferences.put(PrefKey.KEY_USER_FIRST_TIME, false)
        splashBinding.splashLoader.visibility = View.VISIBLE
        splashBinding.grpIAgree.visibility = View.GONE
        if (settings.shouldShowAds()) splashBinding.txtAdsShowingMsg.visibility = View.VISIBLE
        checkVersionAndProceed()

    }

    private fun onDeclineClick(view: View?) {
        // Declining saves nothing, so the agreement appears again on the next launch.
        finish()
    }

    private fun openLoginOption() {
        // Passes false and then true, whereas refreshToken passes false for both flags.
        launchLoginOption(false, true)
        finish()
    }

    /** Continue to the next screen based on the saved login state. */
    private fun navigateByLoginType(
        fromWhere: Int,
        delay: Long = 0L
    ) {
        // fromWhere only feeds this log line, where it identifies the calling branch.
        Logger2.logMessage(
            "login >>> fromWhere=$fromWhere    KEY_IS_LAUNCH_PLAYLIST=${
                AppPreferences.getBoolean(
                    PrefKey.KEY_IS_LAUNCH_PLAYLIST
                )
            }    KEY_LOGIN_MODE=${
                AppPreferences.getString(PrefKey.KEY_LOGIN_MODE)
            }"
        )
        // The launch-playlist preference takes priority over any saved connection and opens login.
        if (AppPreferences.getBoolean(PrefKey.KEY_IS_LAUNCH_PLAYLIST, false)) {
            launchLogin(false)
            finish()
        } else {
            val connectionInfo:ConnectionInfoModel? = PurpleSDK.getConnection()
            // With no saved connection the user goes to the login options screen.
            if (connectionInfo == null) {
                splashBinding.splashLoader.visibility = View.GONE
                openLoginOption()
            } else {
                settings.saveConnection(connectionInfo)
                when (connectionInfo.loginType) {
                    com.dorvobex.purplesdk.sdknums.PSLoginType.QR_CODE, com.dorvobex.purplesdk.sdknums.PSLoginType.MAC_KEY, com.dorvobex.purplesdk.sdknums.PSLoginType.ACTIVATE_DEVICE, com.dorvobex.purplesdk.sdknums.PSLoginType.USER_ID_PIN -> {
                        splashBinding.splashLoader.visibility = View.GONE
                        // Device-bound login types re-authenticate by playlist type: XSTREAM
                        // through the once-a-day refreshToken, and M3U through an immediate login
                        // whose result reaches onLoginResult.
                        if (settings.subscription.playlistType == PSPlaylistType.XSTREAM) refreshToken()
                        else if (settings.subscription.playlistType == PSPlaylistType.M3U) {
                            getSplashViewModel().login()
                        }
                    }

                    com.dorvobex.purplesdk.sdknums.PSLoginType.M3U -> {
                        // M3U logins open the dashboard directly without re-authenticating.
                        launchDashboard(true); finish()
                    }

                    // Credential and code logins use the once-a-day refresh in refreshToken.
                    com.dorvobex.purplesdk.sdknums.PSLoginType.XSTREAM,
                    com.dorvobex.purplesdk.sdknums.PSLoginType.CODELOGIN,
                    com.dorvobex.purplesdk.sdknums.PSLoginType.LOGIN_WITH_CODE,
                        -> refreshToken()

                    else -> {
                        // Any other login type falls back to the login options screen.
                        splashBinding.splashLoader.visibility = View.GONE
                        openLoginOption()
                        finish()
                    }
                }
            }
        }
    }
}
