/*
 * Shows a dialog that asks for the parental-control password, checks it against the value stored
 * under the parental-control preference key, and reports the result through callbacks held on the
 * nested Builder. Builder.create stores the activity and builds the dialog. The dialog's init
 * inflates the layout, wires the buttons and a text watcher, loads an ad when ads are enabled, and
 * then shows itself. A correct password is accepted as soon as four characters are typed, or when
 * submit is pressed. Showing and dismissing go through guards that skip a finishing or destroyed
 * activity and catch exceptions.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.DialogParentalControlPasswordBinding
import app.enums.PrefKey
import accountinfo.BannerAdManager
import accountinfo.NativeAdManager
import com.dorvobex.player.R
import com.alletec.player.extensions.setCardWidth
import com.alletec.player.utils.AdSequencer
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AppSettings
import com.alletec.player.utils.Logger2
import com.alletec.player.extensions.setNativeAd

/**
 * The superclass call dereferences builder.activity with !!, so the builder must already hold an
 * activity, which create sets before calling this constructor.
 */
class ParentalPasswordDialog(builder: Builder) : Dialog(builder.activity!!, R.style.ThemeDialog) {

    private val tag = ParentalPasswordDialog::class.java.simpleName
    private var activity: Activity? = null
    private lateinit var dialogBinding: DialogParentalControlPasswordBinding
    private var shown = false

    /**
     * initDialog must run first, because it assigns activity. showSafely does nothing while
     * activity is null, so reversing the two calls would leave the dialog hidden.
     */
    init {
        initDialog(builder)
        showSafely()
    }

    fun initDialog(builder: Builder) {
        this.activity = builder.activity!!
        val layoutInflater = LayoutInflater.from(activity)
        dialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_parental_control_password, null, false)
        setContentView(dialogBinding.root)

        dialogBinding.dialogMainBg.setCardWidth()

        // Cancel dismisses the dialog and then runs onConfirmListener. Every handler reads the
        // listeners from the builder when it fires, so listeners set after create still take
        // effect.
        dialogBinding.btnPCPwdCancel.setOnClickListener { view: View -> onConfirmClick(builder, view) }
        dialogBinding.btnPCPwdSubmit.setOnClickListener { view: View -> onSubmitClick(builder, view) }
        dialogBinding.edtPCPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // The password is checked automatically once four characters are entered.
                    if (it.length == 4) {
                        activity?.let { a ->
                            AppSettings.getInstance().hideKeyboard(a, dialogBinding.edtPCPwd)
                        }
                        // The four typed characters are compared untrimmed. On a match with a
                        // success listener set, that listener runs and the dialog closes. On a
                        // mismatch, or a match with no listener, focus moves to the submit button
                        // and no message appears.
                        if (AppPreferences.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD) == it.toString()) {
                            builder.onSuccessListener?.let { listener ->
                                listener.invoke()
                                dismissSafely()
                                // This return leaves onTextChanged early, so the focus request
                                // below is skipped after a successful match.
                                return
                            }
                        }
                        dialogBinding.btnPCPwdSubmit.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Ads appear only while ads are enabled: a native ad when the sequencer allows
        // one, otherwise a banner.
        if (activity != null && AppSettings.getInstance().isAdsEnabled()) {
            if (AdSequencer.getInstance().shouldShowAd()) {
                dialogBinding.layoutNativeAdsPcPwdDialog.root.visibility = View.VISIBLE
                // The callback always hides the shimmer placeholder. The ad view is shown only for
                // a non-null model, so a failed load leaves the native area with no ad.
                NativeAdManager.loadNativeAd("PcPwd_Dialog", activity!!, true) { nativeAdUnifiedModel ->
                    dialogBinding.layoutNativeAdsPcPwdDialog.shimmerNativeAdg.visibility = View.GONE
                    nativeAdUnifiedModel?.let {
                        dialogBinding.layoutNativeAdsPcPwdDialog.nativeAds.visibility = View.VISIBLE
                        dialogBinding.layoutNativeAdsPcPwdDialog.nativeAds.setNativeAd(
                            it,
                            AppSettings.getInstance().config.ads_native_button
                        )
                    }
                }
            } else {
                dialogBinding.layoutBannerAdsPcPwdDialog.root.visibility = View.VISIBLE
                BannerAdManager.loadBanner(
                    dialogBinding.layoutBannerAdsPcPwdDialog.bannerAdView,
                    "PcPwd_Dialog",
                    activity!!
                ) { bannerAdModel ->
                    dialogBinding.layoutBannerAdsPcPwdDialog.shimmerBannerAdView.visibility = View.GONE
                    // A null banner model hides the banner view, and a loaded one shows it.
                    dialogBinding.layoutBannerAdsPcPwdDialog.bannerAdView.visibility =
                        if (bannerAdModel == null) View.GONE else View.VISIBLE
                }
            }
        }

    }

    private fun onSubmitClick(builder: Builder, view: View) {
        // Surrounding whitespace is trimmed here, so a typed "1234 " is accepted on submit even
        // though the text watcher never matches it.
        val password = dialogBinding.edtPCPwd.text?.trim().toString()
        // An empty entry and a wrong entry each show a different toast, and the dialog stays open
        // in both cases.
        if (password.isEmpty()) {
            Toast.makeText(context, context.resources.getString(R.string.please_enter_password), Toast.LENGTH_SHORT).show()
        } else if (password == AppPreferences.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD)) {
            // This path dismisses the dialog even when no success listener is set, unlike the
            // automatic four-character check.
            builder.onSuccessListener?.invoke()
            dismissSafely()
        } else {
            Toast.makeText(context, context.resources.getString(R.string.please_enter_correct_password), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The dialog is dismissed before the callback runs, so the listener runs after the dialog has
     * closed.
     */
    private fun onConfirmClick(builder: Builder, view: View) {
        dismissSafely()
        builder.onConfirmListener?.invoke()
    }

    fun showSafely() {
        // The dialog is shown only while the activity is alive and the dialog is not already
        // showing. If show throws, the exception is printed and the dialog stays hidden.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            if (!isShowing) {
                try {
                    show()
                    shown = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun dismissSafely() {
        // When the activity is finishing or destroyed, dismiss is skipped entirely.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            if (isShowing) {
                try {
                    shown = false
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    class Builder {

        var activity: Activity? = null
        var onConfirmListener: (() -> Unit)? = null
        var onSuccessListener: (() -> Unit)? = null

        /**
         * Building also displays the dialog, because the dialog's init calls showSafely.
         */
        fun create(activity: Activity): ParentalPasswordDialog {
            this.activity = activity
            Logger2.logTagged("TAG", "check activity instance builder=$activity")
            return ParentalPasswordDialog(this)
        }

        /**
         * Each setter returns the same builder, so calls can be chained before create.
         */
        fun withOnConfirmListener(onClickListener: () -> Unit): Builder {
            onConfirmListener = onClickListener
            return this
        }

        fun withOnSuccessListener(onClickListener: () -> Unit): Builder {
            onSuccessListener = onClickListener
            return this
        }

    }
}
