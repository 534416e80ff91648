/*
 * Builds a modal reminder that shows plan, activation and expiry text, with one button that closes
 * it and then runs a caller callback. A nested builder collects the values, and its create call
 * stores the activity and constructs the dialog. The dialog's initializer inflates and binds the
 * layout and ad slot, then shows itself at once. When ads are enabled, AdSequencer picks a native
 * ad or a banner for the slot, each loaded asynchronously behind a shimmer placeholder. Show and
 * dismiss skip a finishing or destroyed activity and swallow exceptions.
 */
package com.alletec.player.dialogs

import accountinfo.BannerAdManager
import accountinfo.NativeAdManager
import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvobex.player.R
import com.alletec.player.extensions.nullToEmpty
import com.alletec.player.utils.AdSequencer
import com.alletec.player.utils.AppSettings
import com.alletec.player.utils.Logger2
import app.databinding.DialogReminderBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.alletec.player.extensions.setNativeAd

/**
 * The superclass constructor reads builder.activity!!, so a builder whose activity was never set
 * throws before init runs; create sets it first.
 */
class ReminderDialog(builder: ReminderDialogBuilder) : Dialog(builder.activity!!, R.style.ThemeDialog) {
    var activity: Activity? = null
    private lateinit var dialogBinding: DialogReminderBinding
    var isShown = false
    private val tag = ReminderDialog::class.java.simpleName

    init {
        initDialog(builder)
        // Construction alone displays the dialog, so create returns a dialog that is already
        // visible.
        showSafely()
    }

    fun dismissSafely() {
        // Dismissing against a dead activity window can throw, hence the guard; isShown is cleared
        // before dismiss, so it reads false even if dismiss then throws.
        if (!activity!!.isFinishing && !activity!!.isDestroyed && isShowing) {
            try {
                isShown = false
                dismiss()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    fun initDialog(builder: ReminderDialogBuilder) {
        activity = builder.activity
        val layoutInflater = LayoutInflater.from(activity)
        // No parent and no attach, because setContentView attaches the root on the next line.
        dialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_reminder, null, false)
        this@ReminderDialog.setContentView(dialogBinding.root)
        setCancelable(builder.cancelable)
        dialogBinding.currentPlanText.setText(builder.planText.nullToEmpty())
        dialogBinding.activatedOnText.setText(builder.activatedText.nullToEmpty())
        dialogBinding.expiredOnText.setText(builder.expiredText.nullToEmpty())
        // The dialog closes before the listener runs; with no listener the button only closes it.
        dialogBinding.txtDialogBtn1.setOnClickListener {
            dismissSafely()
            builder.onClickListener?.invoke()
        }

        // Ads are only shown when they are enabled in the app settings
        if (activity != null && AppSettings.instance.isAdsEnabled()) {
            //----------For Native Ads----------------
            if (AdSequencer.instance.shouldShowAd()) {
                // The container becomes visible before loading, so the shimmer placeholder shows
                // while the request is pending.
                dialogBinding.layoutNativeAdsReminderDialog.root.visibility = View.VISIBLE
                // The callback hides the shimmer whether or not an ad came back; the ad view is
                // revealed only for a non-null ad.
                NativeAdManager.loadNativeAd("Expiry_Reminder_Dialog", activity!!, true) { nativeAd: NativeAd? ->
                    dialogBinding.layoutNativeAdsReminderDialog.shimmerNativeAdg.visibility = View.GONE
                    if (nativeAd != null) {
                        dialogBinding.layoutNativeAdsReminderDialog.nativeAds.visibility = View.VISIBLE
                        dialogBinding.layoutNativeAdsReminderDialog.nativeAds.setNativeAd(nativeAd, AppSettings.instance.appConfig.ads_native_button)
                    }
                }
            }
            //----------For Banner Ads----------------
            else {
                dialogBinding.layoutBannerAdsReminderDialog.root.visibility = View.VISIBLE
                val flBannerAdView: FrameLayout = dialogBinding.layoutBannerAdsReminderDialog.bannerAdView
                // Same pattern as the native path: hide the shimmer, then show the banner frame on
                // success or hide it on failure.
                BannerAdManager.loadBanner(flBannerAdView, "Expiry_Reminder_Dialog", activity!!) { ad: AdManagerAdView? ->
                    dialogBinding.layoutBannerAdsReminderDialog.shimmerBannerAdView.visibility = View.GONE
                    if (ad == null) {
                        dialogBinding.layoutBannerAdsReminderDialog.bannerAdView.visibility = View.GONE

                    } else {
                        dialogBinding.layoutBannerAdsReminderDialog.bannerAdView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun showSafely() {
        // The isShowing check keeps a second call from showing the dialog again.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed && !isShowing) {
            try {
                this@ReminderDialog.show()
                // Set only after show returns normally, so a thrown show leaves isShown unchanged.
                isShown = true
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    class ReminderDialogBuilder {
        var activity: Activity? = null
        var onClickListener: (() -> Unit)? = null
        var cancelable = true
        var title: String? = ""
        var message: String? = ""
        var planText: String? = ""
        var activatedText: String? = ""
        var expiredText: String? = ""
        var note: String? = ""
        var extraText: String? = ""

        /**
         * Entry point for callers: stores the activity the dialog's superclass needs, then
         * constructing the dialog also shows it.
         */
        fun create(activity: Activity): ReminderDialog {
            this.activity = activity
            Logger2.logTagged("TAG", "check activity instance builder=$activity")
            return ReminderDialog(this)
        }

        fun withTitle(title: String?): ReminderDialogBuilder {
            this.title = title
            return this
        }

        fun withMessage(message: String?): ReminderDialogBuilder {
            this.message = message
            return this
        }

        /**
         * These three values feed the plan, activated and expired text views.
         */
        fun setPlanInfo(plan: String, activated: String, expired: String): ReminderDialogBuilder {
            planText = plan
            activatedText = activated
            expiredText = expired
            return this
        }

        fun withOnClickListener(onClickListener: () -> Unit): ReminderDialogBuilder {
            this.onClickListener = onClickListener
            return this
        }
    }
}
