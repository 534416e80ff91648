/*
 * Keeps at most one preloaded interstitial ad and one pending result callback in companion-level
 * state that all callers share. loadInterstitial fetches an ad only when settings allow ads and an
 * ad unit is configured. The show methods either report FAILED at once, or put up a loading
 * dialog, show the ad a second later and dismiss the dialog half a second after that. The
 * full-screen callback attached on load reports CLOSE or FAILED to the pending callback, toggles
 * the ad-allowed preference and the interstitialShowing flag around the display, and preloads the
 * next ad after a dismissal.
 */
package accountinfo

import ads.AdsLifeCycle
import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.enums.AdCloseResult
import app.screenshots.AppPreferences
import com.alletec.player.extensions.isBlankOrNullText
import com.alletec.player.utils.AdSequencer
import com.alletec.player.utils.AdsLoadingDialog
import com.alletec.player.utils.AppSettings
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

class InterstitialAdsManager {
    companion object {

        private const val TAG = "InterstitialAdsManager"
        /**
         * Non-null only between a successful load and the moment the ad is shown, fails to show or
         * is dismissed; isInterstitialReady judges readiness from this field alone.
         */
        private var interstitialAd: InterstitialAd? = null

        /**
         * Holds the result callback of the most recent show request; a later show call overwrites
         * it, and every path that reports a result clears it first, so each registration runs at
         * most once.
         */
        private var callback: ((AdCloseResult) -> Unit)? = null

        private var loading = false

     private var from = ""


        /**
         * True only while a loaded ad is held; it says nothing about whether a load is in
         * progress.
         */
        fun isInterstitialReady(): Boolean {
            return interstitialAd != null
        }

        fun loadInterstitial(activity: Activity) {

            val ads_interstitial =
                AppSettings.getSettings().config.ads_interstitial
            // When ads are disabled or no ad unit is configured, nothing is requested and the held
            // ad is left as it was.
            if (!AppSettings.getSettings().shouldShowAds() || ads_interstitial.isBlankOrNullText()) {

                return
            }

            loading = true


            InterstitialAd.load(activity,
                ads_interstitial, AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // The fullScreenContentCallback will be notified when
                        // the ad shows or dismisses full screen content.
                        super.onAdLoaded(interstitialAd)
                        loading = false
                        // Replaces any ad held before; the full-screen callback below is attached
                        // to this one.
                        this@Companion.interstitialAd = interstitialAd
                        if (this@Companion.interstitialAd != null)
                            this@Companion.interstitialAd!!.setFullScreenContentCallback(object :
                                FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    // Allow ads again, preload the next interstitial and report CLOSE.
                                    AppPreferences.getInstance().setAdAllowed(true)

                                    loading = false

                                    // The ad is cleared before loadInterstitial runs, so readiness
                                    // stays false until the new load completes.
                                    this@Companion.interstitialAd = null
                                    loadInterstitial(activity)
                                    AppSettings.getSettings().interstitialShowing = false

                                    // The field is copied and cleared before the call, so the
                                    // callback can start another show and that request's new
                                    // callback is not wiped afterwards.
                                    val closeCallback = callback
                                    callback = null
                                    closeCallback?.invoke(AdCloseResult.CLOSE)
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    // Called when fullscreen content failed to show.

                                    AppPreferences.getInstance().setAdAllowed(true)

                                    loading = false

                                    // A failed show also drops the ad, but unlike a dismissal it
                                    // neither preloads a replacement nor resets
                                    // interstitialShowing.
                                    this@Companion.interstitialAd = null
                                    val failCallback = callback
                                    callback = null
                                    failCallback?.invoke(AdCloseResult.FAILED)
                                }

                                override fun onAdImpression() {
                                    loading = false
                                }

                                override fun onAdShowedFullScreenContent() {
                                    // Block other ads while this one is on screen and drop the used ad.


                                    AppPreferences.getInstance().setAdAllowed(false)

                                    AppSettings.getSettings().interstitialShowing = true
                                    from = ""
                                    loading = false
                                    // Clearing the ad as soon as it is on screen makes
                                    // isInterstitialReady false, so a second show request during
                                    // the display reports FAILED instead of reusing this ad.
                                    this@Companion.interstitialAd = null


                                }
                            })

                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        // Handle the error
                        super.onAdFailedToLoad(error)
                        loading = false
                        val errorCode: Int = error.code
                        val errorMessage: String = error.message.toString()

                        interstitialAd = null

                    }
                }
            )
        }

        fun showInterstitial(
            isFrom: String,
            activity: Activity,
            adsCallback: (AdCloseResult) -> Unit
        ) {
            from = isFrom
            callback = adsCallback


            // Example: with ads enabled but no ad held, a fresh load starts and FAILED is reported
            // at once; with ads disabled, FAILED is reported without loading.
            if (!AppSettings.getSettings().shouldShowAds() || !isInterstitialReady()) {
                if (AppSettings.getSettings().shouldShowAds() && !isInterstitialReady()) {
                    loadInterstitial(activity)
                }
                callback = null
                adsCallback(AdCloseResult.FAILED)
                return
            }
            val loader = AdsLoadingDialog(activity)
            loader.showSafely()
            // The dialog stays up 1000 ms before the ad is shown and 500 ms after, and the result
            // arrives later from the full-screen events, not from this method.
            Handler(Looper.getMainLooper()).postDelayed({
                showAdAndDismissAfterDelay(activity, loader)
            }, 1000)
        }


        fun showInterstitialGated(
            isFrom: String,
            activity: Activity,
            adsCallback: (AdCloseResult) -> Unit
        ) {
            from = isFrom
            callback = adsCallback


            if (!AppSettings.getSettings().shouldShowAds() || !isInterstitialReady()) {
                if (AppSettings.getSettings().shouldShowAds() && !isInterstitialReady()) {
                    loadInterstitial(activity)
                }
                callback = null
                adsCallback(AdCloseResult.FAILED)
                return
            }

            // Past the readiness check, the ad is shown only when AdSequencer reports the next
            // sequence as zero; otherwise FAILED is reported and the held ad is kept for a later
            // request.
            if (AdSequencer.getInstance().isNextSequenceZero()) {
                val loader = AdsLoadingDialog(activity)
                loader.showSafely()
                Handler(Looper.getMainLooper()).postDelayed({
                    showAdAndHideAfterDelay(activity, loader)
                }, 1000)
            } else {

                callback = null
                adsCallback(AdCloseResult.FAILED)
            }


        }

        /** The ad flow for a screen event, reported to an AdsLifeCycle: complete once it is over (shown or skipped). */
        fun showAd(isFrom: String, activity: Activity, adsLifeCycle: AdsLifeCycle) {
            // The AdCloseResult is ignored, so onAdsComplete(true) follows CLOSE and FAILED alike.
            showInterstitial(isFrom, activity) { adsLifeCycle.onAdsComplete(true) }
        }

        /**
         * The ad is read when this delayed task runs, not when the task was posted a second
         * earlier.
         */
        private fun showAdAndDismissAfterDelay(activity: Activity, loader: AdsLoadingDialog) {
            // Show the ad
            interstitialAd?.show(activity)

            // Delay for 500ms before dismissing the loader
            Handler(Looper.getMainLooper()).postDelayed({
                // Dismiss the loading dialog
                dismissLoader(loader)
            }, 500) // 500ms delay
        }

        private fun dismissLoader(loader: AdsLoadingDialog) {
            // Dismiss the loading dialog
            loader.dismissSafely()
        }


        private fun showAdAndHideAfterDelay(activity: Activity, loader: AdsLoadingDialog) {
            // Show the ad
            interstitialAd?.show(activity)

            // Delay for 500ms before dismissing the loader
            Handler(Looper.getMainLooper()).postDelayed({
                // Dismiss the loading dialog
                hideLoader(loader)
            }, 500) // 500ms delay
        }

        private fun hideLoader(loader: AdsLoadingDialog) {
            // Dismiss the loading dialog
            loader.dismissSafely()
        }
    }

    fun interface InterstitialCallback {
        fun onResult(result: AdCloseResult)
    }
}
