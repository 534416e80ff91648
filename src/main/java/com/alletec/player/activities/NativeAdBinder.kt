package com.alletec.player.activities

import androidx.core.view.isVisible
import ads.NativeAdModel2
import app.databinding.DialogEpgFutureBinding

class NativeAdBinder(
    private val dialogBinding: DialogEpgFutureBinding,
    private val activity: EpgGuideActivity,
) : (NativeAdModel2?) -> Unit {

    /**
     * The shimmer placeholder is hidden whether or not an ad arrived. With null, the ad view keeps
     * its previous visibility.
     */
    fun bindNativeAd(nativeAd: NativeAdModel2?) {
        dialogBinding.layoutDialogEpgFutureNAd.shimmerNativeAdg.isVisible = false
        if (nativeAd != null) {
            dialogBinding.layoutDialogEpgFutureNAd.nativeAds.isVisible = true
            dialogBinding.layoutDialogEpgFutureNAd.nativeAds.setNativeAd(
                nativeAd,
                activity.settings.appConfig.ads_native_button,
            )
        }
    }

    override fun invoke(nativeAd: NativeAdModel2?) = bindNativeAd(nativeAd)
}
