/*
 * Keeps one app-open ad for the whole process and shows it each time the app comes to the
 * foreground. A single instance is created from the application; building it starts the first
 * load, tracks the latest started or resumed activity, and observes the process lifecycle. A
 * loaded ad stays usable for four hours. After it is dismissed or fails to show, it is dropped and
 * a new load starts. The loading and showing flags live in the companion object, so they are
 * shared state.
 */
package com.prinerex

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.alletec.player.extensions.isBlankOrNullText
import com.alletec.player.utils.AppSettings
import com.alletec.player.utils.MyApplication
import java.util.Date
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenManager private constructor(private val application: MyApplication) :
    Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Loaded but not yet shown ad; null until a load succeeds, and set back to null after it is
     * dismissed or fails to show.
     */
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null

    /**
     * Set on every activity start and resume, and never cleared here; showing needs it to be
     * non-null.
     */
    private var currentActivity: Activity? = null

    /**
     * Epoch milliseconds of the last successful load; it stays 0 until then.
     */
    private var loadTime: Long = 0
    /**
     * Strict comparison: with numHours 4, an ad loaded 3 hours ago gives 10,800,000 < 14,400,000
     * and returns true, while exactly 4 hours returns false.
     */
    fun isWithinHours(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return (dateDifference < numMilliSecondsPerHour * numHours)
    }

    companion object {
        private const val TAG = "AppOpenManager"
        private var showingAd = false
        private var loadingAd = false
        private var instance: AppOpenManager? = null
        /**
         * Only the first call's application is used; later calls return the existing instance and
         * ignore the argument.
         */
        fun getInstance(myApplication: MyApplication): AppOpenManager {
            if (instance == null) {
                instance = AppOpenManager(myApplication)
            }
            return instance!!
        }

        fun isAdShowing(): Boolean {
            return showingAd
        }

        /**
         * Lets other code mark an ad as on screen, so showAdIfAvailable declines until the flag is
         * cleared.
         */
        fun setAdShowing(showAd: Boolean) {
            showingAd = showAd
        }
    }

    private var isInitialized = false

    /**
     * An observer added after the process has started is brought up to the current state, so
     * onStart can fire at once; the load already in flight then makes that call's reload a no-op.
     */
    init {
        isInitialized = true
        loadAppOpenAd()
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun loadAppOpenAd() {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isAdAvailable() || loadingAd) {
            return
        }
        val request = createAdRequest()
        val adsAppOpen = AppSettings.getInstance().adsConfig.ads_app_open
        // A load needs ads enabled and a non-blank ad unit from the settings; otherwise nothing
        // happens and loadingAd stays false.
        val isLoadAd =
            AppSettings.getInstance().isAdsEnabled() && !adsAppOpen.isBlankOrNullText()
        if (isLoadAd) {
            // Set before the asynchronous load so repeated calls return early until a callback
            // clears it.
            loadingAd = true
            AppOpenAd.load(
                application,
                adsAppOpen,
                request,
                1,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(appOpenAd: AppOpenAd) {
                        super.onAdLoaded(appOpenAd)
                        this@AppOpenManager.appOpenAd = appOpenAd
                        // Starts the four-hour window checked by isAdAvailable.
                        loadTime = Date().time
                        loadingAd = false
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        // A failure only clears the flag; the next try comes from a later
                        // showAdIfAvailable or loadAppOpenAd call.
                        loadingAd = false
                    }
                }
            )
        }
    }

    fun createAdRequest(): AdRequest {
        val builder: AdRequest.Builder = AdRequest.Builder()
        return builder.build()
    }

    /**
     * An ad older than four hours is still referenced but counts as unavailable, which lets
     * loadAppOpenAd fetch a replacement.
     */
    fun isAdAvailable(): Boolean {
        return appOpenAd != null && isWithinHours(4)
    }

    /**
     * Returns true once the checks pass, even if no activity is tracked and nothing is shown.
     */
    fun showAdIfAvailable(callback: FullScreenContentCallback? = null): Boolean {
        val isOwnAds = AppSettings.getInstance().isOwnAds
        val isAdAvailable = isAdAvailable()

        if (AppSettings.getInstance().isAdsEnabled() && !AppSettings.getInstance().isOwnAds &&
            !showingAd && isAdAvailable
        ) {
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // The caller's callback is forwarded here and from onAdFailedToShowFullScreenContent.
                        callback?.onAdDismissedFullScreenContent()
                        // Dropping the used ad makes isAdAvailable false, so the next load goes
                        // ahead.
                        appOpenAd = null
                        showingAd = false
                        loadAppOpenAd()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        callback?.onAdFailedToShowFullScreenContent(adError)
                        appOpenAd = null
                        showingAd = false
                        loadAppOpenAd()
                    }

                    override fun onAdShowedFullScreenContent() {
                        showingAd = true
                    }
                }
            if (appOpenAd != null && currentActivity != null) {
                appOpenAd!!.setFullScreenContentCallback(fullScreenContentCallback)
                appOpenAd!!.show(currentActivity!!)
            }
            return true
        } else {
            // When own ads are set, the ad is still loaded but never shown.
            if (AppSettings.getInstance().isAdsEnabled())
                loadAppOpenAd()
            return false
        }
    }

    /**
     * Runs when the process moves to the foreground, not on each activity start.
     */
    override fun onStart(owner: LifecycleOwner) {
        showAdIfAvailable()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
