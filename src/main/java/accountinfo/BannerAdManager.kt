/*
 * Adds an ad-manager banner view to a container the caller supplies, sizes it as an anchored
 * adaptive banner for a width derived from AppConstants.savedPosition, and starts one load. The
 * caller learns the outcome only through onLoaded, which gets the view on success and null on
 * failure; the view stays in the container either way.
 */
package accountinfo

import android.app.Activity
import android.widget.FrameLayout
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppSettings
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView

class BannerAdManager {
    companion object {
        private const val TAG = "BannerAdManager"
        fun getTag(): String {
            return TAG
        }
        fun loadBanner(
            bannerAdView: FrameLayout,
            from :String,
            context: Activity, onLoaded: (AdManagerAdView?) -> Unit
        ) {

            // The view is attached and fills the container in both directions before any ad loads,
            // so the container holds it even if the load later fails.
            val adView = AdManagerAdView(context)
            bannerAdView.addView(
                adView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )


            val adUnitId = AppSettings.getSettings().config.app_tv_banner_mobile
            adView.setAdUnitId(adUnitId)

            // Calculate adaptive banner size
            val scale: Float = context.getResources().getDisplayMetrics().density
            // Worked example: savedPosition 1280 on a density 2.0 screen gives 1080 px, which
            // divides to 540 dp for the size request.
            val recyclerWidthPx: Int = AppConstants.savedPosition - 200
            val dpWidth: Int = (recyclerWidthPx / scale).toInt()

            // The SDK chooses the banner height from this dp width and the current orientation.
            val adSize: AdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, dpWidth)
            adView.setAdSize(adSize)

            adView.setAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()

                }

                override fun onAdClosed() {

                    super.onAdClosed()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    onLoaded(null)
                    super.onAdFailedToLoad(loadAdError)
                }

                override fun onAdImpression() {

                    super.onAdImpression()
                }

                override fun onAdLoaded() {
                    // The view handed back is the one already placed in the container, so the
                    // caller need not add it again.
                    onLoaded(adView)
                    super.onAdLoaded()
                }

                override fun onAdOpened() {
                    super.onAdOpened()

                }
            })

            // Load the ad
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }

    }
}
