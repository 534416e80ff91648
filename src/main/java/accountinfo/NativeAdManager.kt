/*
 * Requests one native ad for the ad unit named in settings and passes it to onLoaded on success,
 * or null on failure. When ads are disabled or no unit is configured, the method returns before
 * building the loader and onLoaded is never invoked.
 */
package accountinfo

import android.app.Activity
import com.alletec.player.extensions.isBlankOrNullText
import com.alletec.player.utils.AppSettings
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions

class NativeAdManager {
    companion object {
        private const val TAG = "NativeAdManager"
        fun getTag(): String {
            return TAG
        }


        fun loadNativeAd(
            from: String,
            context: Activity,
            withVideoOptions: Boolean = false,
            onLoaded: (NativeAd?) -> Unit
        ) {

            val ads_native =
                AppSettings.getSettings().config.ads_native
            if (!AppSettings.getSettings().shouldShowAds() || ads_native.isBlankOrNullText()) {

                return
            }
            val adLoader =
                AdLoader.Builder(context, ads_native)
                    .forNativeAd { nativeAd ->

                        onLoaded(nativeAd)
                    }

            // With video options set, videos start with sound on; without them the SDK defaults
            // apply.
            if (withVideoOptions) {
                val videoOptions = VideoOptions.Builder()
                    .setStartMuted(false)
                    .build()

                val nativeAdOptions = NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()
                adLoader.withNativeAdOptions(nativeAdOptions)
            }

            // The builder calls chain on one AdLoader.Builder, so the native ad options set above
            // still apply to this build and load.
            adLoader.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)

                    onLoaded(null)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                }
            }).build()

                .loadAd(AdRequest.Builder().build())


        }
    }
}
