/*
 * Fills the future-program dialog's native ad slot. The shimmer placeholder is always hidden, and
 * the ad view is shown and bound with the configured button setting only when an ad arrived; the
 * class can be passed directly as an ad callback.
 */
package com.alletec.player.activities

import androidx.core.view.isVisible
import com.google.android.gms.ads.nativead.NativeAd
import app.databinding.DialogEpgFutureBinding

class NativeAdBinder(
    private val dialogBinding: DialogEpgFutureBinding,
    private val activity: EpgGuideActivity,
) : (NativeAd?) -> Unit {

    fun bindNativeAd(nativeAd: NativeAd?) {
        dialogBinding.layoutDialogEpgFutureNAd.shimmerNativeAdg.isVisible = false
        if (nativeAd != null) {
            dialogBinding.layoutDialogEpgFutureNAd.nativeAds.isVisible = true
            dialogBinding.layoutDialogEpgFutureNAd.nativeAds.setNativeAd(
                nativeAd,
                activity.settings.appConfig.ads_native_button,
            )
        }
    }

    override fun invoke(nativeAd: NativeAd?) = bindNativeAd(nativeAd)
}
