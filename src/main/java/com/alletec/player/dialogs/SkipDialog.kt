/*
 * Shows a dialog with a title, up to two optional buttons and an ad slot, and runs a countdown
 * that ends by triggering the second button's action on its own. Constructing it through
 * Builder.create builds the views, starts the countdown and shows the dialog. Each button click
 * goes through dismissSafely, which disposes the countdown first, so a click and the automatic
 * action do not both come from the countdown. When ads are enabled, the ad slot holds either a
 * native ad or a banner, chosen by AdSequencer.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import accountinfo.BannerAdManager
import accountinfo.NativeAdManager
import app.databinding.DialogSkipBinding
import com.dorvobex.player.R
import com.alletec.player.extensions.setCardWidth
import com.alletec.player.utils.AdSequencer
import com.alletec.player.utils.AppSettings
import com.alletec.player.utils.Logger2
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable
import com.alletec.player.extensions.setNativeAd

/**
 * create sets the activity before this call; a null activity throws here.
 */
class SkipDialog(builder: Builder) : Dialog(builder.activity!!, R.style.ThemeDialog) {

    private val logTag = SkipDialog::class.java.simpleName
    private var activity: Activity? = null

    private var countdownDisposable: Disposable? = null
    private var shown = false

    class Builder {
        var activity: Activity? = null
        var title: String? = ""
        var message: String? = ""
        var hint: String? = ""
        var footer: String? = ""
        var cancelable: Boolean = true
        var button1Listener: (() -> Unit)? = null
        var button2Listener: (() -> Unit)? = null
        var cancelListener: (() -> Unit)? = null

        fun create(activity: Activity): SkipDialog {
            this.activity = activity
            Logger2.logTagged("TAG", "check activity instance builder=$activity")
            return SkipDialog(this)
        }

        fun withTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun withMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun withCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun withOnButton1Listener(onClickListener: () -> Unit): Builder {
            this.button1Listener = onClickListener
            return this
        }

        fun withOnButton2Listener(onClickListener: () -> Unit): Builder {
            this.button2Listener = onClickListener
            return this
        }

        fun withOnCancelListener(onClickListener: () -> Unit): Builder {
            this.cancelListener = onClickListener
            return this
        }
    }

    init {
        initDialog(builder)
        showSafely()
    }

    fun initDialog(builder: Builder) {
        activity = builder.activity
        val binding: DialogSkipBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_skip, null, false)
        setContentView(binding.root)

        // This flag decides whether back presses and outside touches cancel the dialog, and
        // handleCancel reads the same flag.
        setCancelable(builder.cancelable)
        setOnCancelListener { handleCancel(builder, it) }

        binding.dialogMainBg.setCardWidth()

        binding.txtDialogTitle.text = builder.title

        // A button is shown only when its listener was set; otherwise it is removed from the
        // layout.
        if (builder.button1Listener != null) {
            binding.txtDialogBtn1.visibility = View.VISIBLE
            binding.txtDialogBtn1.setOnClickListener { handleButton1Click(builder, it) }
        } else {
            binding.txtDialogBtn1.visibility = View.GONE
        }

        if (builder.button2Listener != null) {
            binding.txtDialogBtn2.visibility = View.VISIBLE
            // The label starts at 10 so it matches the first tick, which arrives one second later
            // and also shows 10.
            binding.txtDialogBtn2.text =
                activity?.resources?.getString(R.string.start_in_)?.replace("##", "10")
            binding.txtDialogBtn2.setOnClickListener { view -> handleButton2Click(builder, view) }
        } else {
            binding.txtDialogBtn2.visibility = View.GONE
        }

        // Ticks once a second; on the tenth tick the dialog closes and the second button's action runs
        countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe() {
                // interval emits 0 after the first second, so the label reads 10 at about 1 s and
                // falls to 1 at about 10 s, and the value 10 arrives at about 11 s. When no second
                // listener is set, reaching the end only dismisses the dialog.
                if (it == 10L) {
                    dismissSafely()
                    builder.button2Listener?.invoke()
                } else {
                    binding.txtDialogBtn2.text =
                        activity?.resources?.getString(R.string.start_in_)
                            ?.replace("##", (10 - it).toString())
                }

            }

        // Ads are requested only when there is an activity and ads are enabled; AdSequencer
        // chooses a native ad, and otherwise a banner is used.
        if (activity != null && AppSettings.getInstance().isAdsEnabled()) {
            if (AdSequencer.getInstance().shouldShowAd()) {
                binding.layoutNativeAdsSkipDialog.root.visibility = View.VISIBLE
                NativeAdManager.loadNativeAd("Skip_Dialog", activity!!, true) { nativeAd ->
                    binding.layoutNativeAdsSkipDialog.shimmerNativeAdg.visibility = View.GONE
                    if (nativeAd != null) {
                        binding.layoutNativeAdsSkipDialog.nativeAds.visibility = View.VISIBLE
                        binding.layoutNativeAdsSkipDialog.nativeAds.setNativeAd(
                            nativeAd,
                            AppSettings.getInstance().config.ads_native_button
                        )
                    }
                }
            } else {
                binding.layoutBannerAdsSkipDialog.root.visibility = View.VISIBLE
                BannerAdManager.loadBanner(
                    binding.layoutBannerAdsSkipDialog.bannerAdView,
                    "Skip_Dialog",
                    activity!!
                ) { adView ->
                    binding.layoutBannerAdsSkipDialog.shimmerBannerAdView.visibility =
                        View.GONE
                    // A null adView means no banner loaded, so the view is removed rather than
                    // left empty.
                    binding.layoutBannerAdsSkipDialog.bannerAdView.visibility =
                        if (adView == null) View.GONE else View.VISIBLE
                }
            }
        }
    }

    private fun handleCancel(builder: Builder, di: DialogInterface) {
        // super.onBackPressed is called only when cancelable, while the cancel listener is called
        // in either case.
        if (builder.cancelable) {
            super.onBackPressed()
        }
        if (builder.cancelListener != null) {
            builder.cancelListener?.invoke()
        }
    }

    private fun handleButton1Click(builder: Builder, view: View) {
        // Dismissing first disposes the countdown, so the automatic second-button action cannot
        // follow this click.
        dismissSafely()
        if (builder.button1Listener != null) {
            builder.button1Listener?.invoke()
        }
    }

    private fun handleButton2Click(builder: Builder, view: View) {
        // The countdown is stopped before this listener runs, so its own end cannot call the same
        // action again.
        dismissSafely()
        if (builder.button2Listener != null) {
            builder.button2Listener?.invoke()
        }
    }

    /**
     * Throws if activity is null. The countdown is disposed first; beyond that it does nothing
     * when the activity is finishing or destroyed or the dialog is not showing.
     */
    fun dismissSafely() {
        countdownDisposable?.dispose()
        countdownDisposable = null
        val act = activity!!
        if (act.isFinishing || act.isDestroyed || !isShowing) return
        try {
            // shown is cleared only when dismissal gets past the activity and isShowing checks.
            shown = false
            countdownDisposable?.dispose()
            countdownDisposable = null
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun showSafely() {
        val act = activity
        // Skips a second show and any show on a finishing or destroyed activity; shown becomes
        // true only if show() returns without throwing.
        if (act == null || act.isFinishing || act.isDestroyed || isShowing) return
        try {
            show().also { shown = true }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
