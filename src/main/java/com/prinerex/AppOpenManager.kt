package com.prinerex

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.g0_2
import androidx.lifecycle.k_2
import androidx.lifecycle.w0_2
import com.alletec.player.extensions.isBlankOrNullText
import com.alletec.player.utils.AppSettings
import com.alletec.player.utils.MyApplication
import java.util.Date
import sg.g_2
import sg.n_2
import sg.o_2

class AppOpenManager private constructor(private val application: MyApplication) :
    Application.ActivityLifecycleCallbacks, k_2 {

    private var appOpenAd: ug.a_2? = null
    private var loadCallback: ug.a_2.a_3? = null

    private var currentActivity: Activity? = null

    private var loadTime: Long = 0
    /**
     * True while fewer than numHours hours have passed since loadTime, e.g. 4 hours = 14,400,000
     * ms. With loadTime still 0, the gap is the whole epoch time, so it is false.
     */
    fun isWithinHours(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return (dateDifference < numMilliSecondsPerHour * numHours)
    }

    companion object {
        private const val TAG = "AppOpenManager"
        private var showingAd = false
        /**
         * Guards against starting a second load while one is pending. Both load callbacks clear
         * it.
         */
        private var loadingAd = false
        private var instance: AppOpenManager? = null
        /**
         * Not synchronized. Only the first call's application is kept; later arguments are
         * ignored.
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

        fun setAdShowing(showAd: Boolean) {
            showingAd = showAd
        }
    }

    private var isInitialized = false

    init {
        isInitialized = true
        loadAppOpenAd()
        application.registerActivityLifecycleCallbacks(this)
        w0_2.h().lifecycle.a(this)
    }

    fun loadAppOpenAd() {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isAdAvailable() || loadingAd) {
            return
        }
        val request = createAdRequest()
        val adsAppOpen = AppSettings.getInstance().adsConfig.ads_app_open
        val isLoadAd =
            AppSettings.getInstance().isAdsEnabled() && !adsAppOpen.isBlankOrNullText()
        if (isLoadAd) {
            // Set before load starts, so calls made while it is pending return early.
            loadingAd = true
            ug.a_2.load(
                application,
                adsAppOpen,
                request,
                1,
                object : ug.a_2.a_3() {
                    override fun onAdLoaded(appOpenAd: ug.a_2) {
                        super.onAdLoaded(appOpenAd)
                        this@AppOpenManager.appOpenAd = appOpenAd
                        // Starts the 4-hour freshness window checked by isAdAvailable.
                        loadTime = Date().time
                        loadingAd = false
                    }

                    override fun onAdFailedToLoad(loadAdError: o_2) {
                        super.onAdFailedToLoad(loadAdError)
                        loadingAd = false
                    }
                }
            )
        }
    }

    fun createAdRequest(): g_2 {
        val builder: g_2.a_2 = g_2.a_2()
        return builder.build()
    }

    fun isAdAvailable(): Boolean {
        return appOpenAd != null && isWithinHours(4)
    }

    fun showAdIfAvailable(callback: n_2? = null): Boolean {
        val isOwnAds = AppSettings.getInstance().isOwnAds
        val isAdAvailable = isAdAvailable()

        // All must hold: ads enabled, not own ads, nothing showing, and a fresh ad.
        if (AppSettings.getInstance().isAdsEnabled() && !AppSettings.getInstance().isOwnAds &&
            !showingAd && isAdAvailable
        ) {
            val fullScreenContentCallback: n_2 =
                object : n_2() {
                    override fun b() {
                        // The caller's callback is forwarded only here, not from c.
                        callback?.b()
                        // Drop the ad that was used, then preload the next one.
                        appOpenAd = null
                        showingAd = false
                        loadAppOpenAd()
                    }

                    override fun c(adError: sg.a_2) {
                        appOpenAd = null
                        showingAd = false
                        loadAppOpenAd()
                    }

                    override fun e() {
                        // Blocks further shows until b or c clears it.
                        showingAd = true
                    }
                }
            // Returns true once the checks pass, even when no activity has been recorded and
            // nothing is shown.
            if (appOpenAd != null && currentActivity != null) {
                appOpenAd!!.setFullScreenContentCallback(fullScreenContentCallback)
                appOpenAd!!.show(currentActivity!!)
            }
            return true
        } else {
            if (AppSettings.getInstance().isAdsEnabled())
                // Safe to call repeatedly: loadAppOpenAd returns early if an ad is fresh or
                // loading.
                loadAppOpenAd()
            return false
        }
    }

    override fun g(owner: g0_2) {
        showAdIfAvailable()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Never cleared, so it keeps the last started or resumed activity.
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

    override fun a(owner: g0_2) {
    }

    override fun b(owner: g0_2) {
    }

    override fun d(owner: g0_2) {
    }

    override fun e(owner: g0_2) {
    }

    override fun f(owner: g0_2) {
    }
}
